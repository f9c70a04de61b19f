/*
 * Shows one of three FeedbackDialog prompts at a time (agreement, feedback or consent) on the
 * given activity. Before showing a new dialog it closes the previously tracked one, and it keeps
 * the new one in dialog. Button answers go to a FeedbackViewModel that is built lazily and given
 * this controller as its prompt. The feedback dialog also records an analytics event before it
 * submits the rating. dismissPrompt closes the tracked dialog, and onHostDestroyed does nothing.
 */
package exercise.feedback

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import app.res.StyleIds
import app.res.StyleableIds
import app.res.ViewIds
import analytics.AnalyticsTracker
import viewmodel.FeedbackViewModel
import prompt.FeedbackPrompt
import prompt.FeedbackResponse
import prompt.AppComponents
import dialogs.FeedbackDialog

/**
 * Shows the agreement, feedback and consent dialogs and passes the answers on to the feedback state.
 */
class FeedbackDialogController(
    private val activity: AppCompatActivity,
    private val analyticsTracker: AnalyticsTracker
) : FeedbackPrompt {

    companion object

    /**
     * Holds the last dialog shown by any show method; each show replaces it, and it is never reset
     * to null here.
     */
    private var dialog: FeedbackDialog? = null
    /**
     * Built on first access, from a button callback or from currentResponse, not when the
     * controller is constructed.
     */
    private val state: FeedbackViewModel by lazy { createState() }

    /**
     * Always false, whatever has already been shown.
     */
    override fun canShowAgain(): Boolean = false

    override fun showAgreementDialog() {
        // Closes the dialog from an earlier show call, so at most one tracked dialog is open.
        dismissCurrentDialog()
        val dialog = FeedbackDialog(
            context = activity,
            titleRes = StyleIds.AGREEMENT_TITLE,
            bodyRes = StyleIds.AGREEMENT_BODY,
            positiveRes = StyleIds.AGREEMENT_POSITIVE,
            negativeRes = StyleIds.AGREEMENT_NEGATIVE,
            dialogAttrsRes = StyleableIds.DIALOG_ATTRS
        )
        dialog.bindButtons(
            onPositive = { state.submitConsent(FeedbackResponse.ConsentChoice.AGREED) },
            onNegative = { state.submitConsent(FeedbackResponse.ConsentChoice.DECLINED) }
        )
        // The optional image button dismisses only this dialog and submits no answer.
        dialog.findViewById<ImageButton>(ViewIds.onButtonClick)?.setOnClickListener { dismissAgreementDialog(dialog, it) }
        dialog.show()
        // Stored after show so that the next show call or dismissPrompt can close it.
        this.dialog = dialog
    }

    /**
     * triggeredByConfigChange is not read.
     */
    override fun showFeedbackDialog(triggeredByConfigChange: Boolean) {
        dismissCurrentDialog()
        val dialog = FeedbackDialog(
            context = activity,
            titleRes = StyleIds.FEEDBACK_TITLE,
            bodyRes = StyleIds.FEEDBACK_BODY,
            positiveRes = StyleIds.FEEDBACK_POSITIVE,
            negativeRes = StyleIds.FEEDBACK_NEGATIVE,
            dialogAttrsRes = StyleableIds.DIALOG_ATTRS
        )
        // Each answer is tracked as HOME_FEEDBACK with FEEDBACK set to GOOD or COULD_BE_BETTER
        // before the rating reaches the state.
        dialog.bindButtons(
            onPositive = {
                analyticsTracker.trackEvent("HOME_FEEDBACK", mapOf("FEEDBACK" to "GOOD"))
                state.submitRating(FeedbackResponse.FeedbackRating.POSITIVE)
            },
            onNegative = {
                analyticsTracker.trackEvent("HOME_FEEDBACK", mapOf("FEEDBACK" to "COULD_BE_BETTER"))
                state.submitRating(FeedbackResponse.FeedbackRating.CRITICAL)
            }
        )
        dialog.findViewById<ImageButton>(ViewIds.onButtonClick)?.setOnClickListener { dismissFeedbackDialog(dialog, it) }
        dialog.show()
        this.dialog = dialog
    }

    override fun showConsentDialog() {
        dismissCurrentDialog()
        val dialog = FeedbackDialog(
            context = activity,
            titleRes = StyleIds.CONSENT_TITLE,
            bodyRes = StyleIds.CONSENT_BODY,
            positiveRes = StyleIds.CONSENT_POSITIVE,
            negativeRes = StyleIds.CONSENT_NEGATIVE,
            dialogAttrsRes = StyleableIds.DIALOG_ATTRS
        )
        // These are the same consent choices as the agreement dialog; only the text resources
        // differ.
        dialog.bindButtons(
            onPositive = { state.submitConsent(FeedbackResponse.ConsentChoice.AGREED) },
            onNegative = { state.submitConsent(FeedbackResponse.ConsentChoice.DECLINED) }
        )
        dialog.findViewById<ImageButton>(ViewIds.onButtonClick)?.setOnClickListener { dismissConsentDialog(dialog, it) }
        dialog.show()
        this.dialog = dialog
    }

    /**
     * Closes the tracked dialog whatever the flag is.
     */
    override fun dismissPrompt(triggeredByConfigChange: Boolean) {
        dismissCurrentDialog()
    }

    /**
     * Does nothing; the tracked dialog is left as it is.
     */
    override fun onHostDestroyed(triggeredByConfigChange: Boolean) {
    }

    /**
     * Returns the lazily built state itself as the response, creating it on the first call.
     */
    override fun currentResponse(): FeedbackResponse = state

    /**
     * Uses the app's feedback repository and passes this controller as the prompt.
     */
    private fun createState(): FeedbackViewModel {
        return FeedbackViewModel(
            repository = AppComponents.feedbackRepository(),
            prompt = this
        )
    }

    /**
     * Does nothing before the first show; it calls close, while the image-button handlers call
     * dismiss.
     */
    private fun dismissCurrentDialog() = dialog?.close()

    /**
     * The view argument is not used, here or in the two handlers below.
     */
    private fun dismissAgreementDialog(dialog: FeedbackDialog, view: View) {
        dialog.dismiss()
    }

    private fun dismissFeedbackDialog(dialog: FeedbackDialog, view: View) {
        dialog.dismiss()
    }

    private fun dismissConsentDialog(dialog: FeedbackDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Wraps the two lambdas in a DialogListener, so each show method only supplies the positive
     * and negative actions.
     */
    private fun FeedbackDialog.bindButtons(
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ) {
        setDialogListener(object : FeedbackDialog.DialogListener {
            override fun onPositiveClicked() {
                onPositive()
            }

            override fun onNegativeClicked() {
                onNegative()
            }
        })
    }
}

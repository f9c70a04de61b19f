/*
 * Bottom sheet that asks for login consent. The second button publishes a fragment result on the
 * parent fragment manager, carrying a success flag of true, and then closes the sheet. The first
 * button closes it without sending any result, so a listener hears nothing on decline. The request
 * and result keys are private, so a listener must use the same string values.
 */
package nl.talrero.mindfulness.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.FragmentLoginConsentBinding
import app.res.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LoginConsentFragment : BottomSheetDialogFragment() {
    /**
     * The binding needs the inflated view, so it is only read from onViewCreated onward.
     */
    private val ui: FragmentLoginConsentBinding by viewBinding(FragmentLoginConsentBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        layoutInflater.inflate(LayoutIds.fragmentLoginConsent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        ui.secondButton.setOnClickListener { sendLoginResult() }
        ui.firstButton.setOnClickListener { dismiss() }
    }

    /**
     * The result is set before dismiss so it is delivered even though the sheet is closing.
     */
    private fun sendLoginResult() {
        parentFragmentManager.setFragmentResult(
            LOGIN_REQUEST_KEY,
            bundleOf(LOGIN_RESULT_SUCCESSFUL_KEY to true),
        )
        dismiss()
    }

    companion object {
        private const val LOGIN_REQUEST_KEY = "LOGIN_REQUEST_KEY"
        private const val LOGIN_RESULT_SUCCESSFUL_KEY = "LOGIN_RESULT_SUCCESSFUL_KEY"

        fun newInstance(): LoginConsentFragment = LoginConsentFragment()
    }
}

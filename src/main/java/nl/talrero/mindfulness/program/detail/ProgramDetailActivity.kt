/*
 * Hosts the program detail screen as Compose content, backed by a view model keyed on the program
 * id from the launching intent and by a collections view model. Navigation events from the view
 * model go to ProgramDetailNavigator, and its error events can raise a no-connection dialog.
 * Tapping start opens a confirmation dialog, and confirming calls the view model's
 * onSecondaryButtonClicked. Both dialogs are built lazily on first use and checked with isShowing
 * before being shown, so repeated taps or events never stack a second copy.
 */
package nl.talrero.mindfulness.program.detail

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import app.theme.setThemedContent
import linkmodel.LinkSource
import nl.talrero.mindfulness.R
import app.ui.createAlertDialog
import nl.talrero.mindfulness.presentation.collections.CollectionsViewModel
import nl.talrero.mindfulness.presentation.player.ui.ExercisePlayerActivity
import nl.talrero.mindfulness.presentation.program.detail.ProgramDetailViewModel
import nl.talrero.mindfulness.presentation.program.detail.model.ProgramDetailDownloadState
import nl.talrero.mindfulness.program.detail.composables.ProgramDetailScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProgramDetailActivity : ExercisePlayerActivity() {

    private val navigator: ProgramDetailNavigator by lazy {
        ProgramDetailNavigator(this)
    }
    /**
     * The id is read from the intent when the view model is first resolved; getStringExtra yields
     * null if the extra is absent, and that null is passed as the parameter.
     */
    private val viewModel: ProgramDetailViewModel by viewModel {
        parametersOf(intent.getStringExtra(PROGRAM_ID))
    }
    private val collectionsViewModel: CollectionsViewModel by viewModel()

    /**
     * Its positive handler does nothing further, so this dialog only informs the user.
     */
    private val noConnectionDialog: AlertDialog by lazy {
        createAlertDialog(
            title = R.string.program_overview_no_connection,
            message = R.string.program_overview_no_connection_description,
            onPositiveClick = ::onNoConnectionDismissed,
        )
    }

    private val startProgramDialog: AlertDialog by lazy {
        createAlertDialog(
            title = R.string.program_dialog_start_title,
            message = R.string.program_dialog_start_message,
            onPositiveClick = ::onStartProgramConfirmed,
            onNegativeClick = ::onStartProgramCancelled,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemedContent {
            ProgramDetailScreen(
                viewModel = viewModel,
                collectionsViewModel = collectionsViewModel,
                onClickStartProgram = ::onStartProgramClicked,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Observers are registered with this activity as lifecycle owner, so events are only
        // delivered while it is active.
        observeViewModel()
    }

    private fun handleDownloadState(downloadState: ProgramDetailDownloadState) {
        // Only FAILED_NO_CONNECTION gets a reaction here; every other download state is left to
        // the screen.
        when (downloadState) {
            ProgramDetailDownloadState.FAILED_NO_CONNECTION -> {
                // Skipped while the start confirmation is open, so it is not covered, and while
                // this dialog is already up, so repeated failures show a single dialog.
                if (!startProgramDialog.isShowing && !noConnectionDialog.isShowing) {
                    noConnectionDialog.show()
                }
            }
            else -> {
                /* Ignored */
            }
        }
    }

    private fun observeViewModel() {
        viewModel.navigationEvents.observe(this) {
            navigator.performNavigation(it)
        }
        viewModel.errorEvents.observe(this) { downloadState ->
            handleDownloadState(downloadState)
        }
    }

    private fun onStartProgramClicked() {
        // Guards against a second tap showing the confirmation again while it is open.
        if (!startProgramDialog.isShowing) {
            startProgramDialog.show()
        }
    }

    // region Dialogs
    private fun onNoConnectionDismissed(dialog: DialogInterface) = Unit

    private fun onStartProgramConfirmed(dialog: DialogInterface) {
        // Confirming maps to the view model's secondary button action; cancelling does nothing.
        viewModel.onSecondaryButtonClicked()
    }

    private fun onStartProgramCancelled(dialog: DialogInterface) = Unit
    // endregion Dialogs

    companion object {
        /**
         * SINGLE_TOP makes Android reuse an instance already at the top of the task instead of
         * stacking a new one; linkType defaults to null.
         */
        fun createIntent(context: Context, programId: String, linkType: LinkSource? = null): Intent =
            Intent(context, ProgramDetailActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(PROGRAM_ID, programId)
                .putExtra(LINK_TYPE, linkType)
    }
}

/**
 * The same key is written by createIntent and read when building the view model, so both must stay
 * in sync.
 */
private const val PROGRAM_ID = "PROGRAM_ID"
private const val LINK_TYPE = "LINK_TYPE"

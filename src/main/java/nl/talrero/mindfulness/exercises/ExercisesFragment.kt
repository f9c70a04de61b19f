/*
 * Hosts the Compose exercises screen and carries out the one-off navigation its view models emit.
 * The three view models feed ExercisesScreen. Exercise events are collected while the view is
 * started and run against this fragment as the ExerciseListener. Account actions go to the
 * AccountNavigator. The listener callbacks open the login or voucher dialogs, a help web page, or
 * the player.
 */
package nl.talrero.mindfulness.exercises

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalsanix.utility.utils.android.extensions.collectWhenStarted
import com.jalsanix.utility.utils.android.extensions.openUrl
import app.theme.ComposeThemedView as content
import app.exercise2.CompletedExercise
import nl.talrero.mindfulness.account.AccountNavigator
import nl.talrero.mindfulness.account.LoginInformationFragment
import nl.talrero.mindfulness.collectivity.CollectivityVoucherInformationFragment
import nl.talrero.mindfulness.exercises.composable.ExercisesScreen
import nl.talrero.mindfulness.presentation.account.AccountViewModel
import nl.talrero.mindfulness.presentation.collections.CollectionsViewModel
import nl.talrero.mindfulness.presentation.exercises.ExercisesViewModel
import nl.talrero.mindfulness.presentation.exercises.FilterAnalyticsTracker
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseListener
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import nl.talrero.mindfulness.presentation.player.PlayerNavigator
import nl.talrero.mindfulness.presentation.player.showPlayer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import nl.talrero.mindfulness.presentation.collectivity.model.CollectivityOrigin

class ExercisesFragment : Fragment(), ExerciseListener {

    /**
     * Built lazily on the first account action, which can only arrive after observeState starts
     * collecting.
     */
    private val accountNavigator by lazy { AccountNavigator(this) }

    private val accountViewModel by viewModel<AccountViewModel>()

    private val exercisesTracker by inject<FilterAnalyticsTracker>()

    private val collectionsViewModel by viewModel<CollectionsViewModel>()

    private val exercisesViewModel by viewModel<ExercisesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        ExercisesScreen(
            viewModel = exercisesViewModel,
            accountHeaderViewModel = accountViewModel,
            collectionsViewModel = collectionsViewModel,
        )
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back from the background counts as another screen
        // view.
        exercisesTracker.trackExercisesScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors need the view lifecycle, so they start here rather than in onCreateView's
        // content block.
        observeState()
    }

    private fun observeState() {
        // getContentIfNotHandled hands out each event's action once, so a collector that restarts
        // after a stop doesn't replay it. The action is then invoked with this fragment.
        exercisesViewModel.exerciseEvents.collectWhenStarted(viewLifecycleOwner) { it?.getContentIfNotHandled()?.invoke(this) }
        // Unlike exercise events, account actions are passed on as they are, with no handled-once
        // check.
        accountViewModel.actions.collectWhenStarted(viewLifecycleOwner) { accountNavigator.navigate(it) }
    }

    override fun openLogin() {
        LoginInformationFragment.newInstance()
            .show(parentFragmentManager, "LOGIN_FRAGMENT_KEY")
    }

    override fun openVoucherInformation() {
        // The origin tells the voucher dialog that it was opened from the exercises screen.
        CollectivityVoucherInformationFragment.newInstance(CollectivityOrigin.Exercises)
            .show(parentFragmentManager, "VOUCHER_INFORMATION_FRAGMENT_KEY")
    }

    override fun openHelpPage() {
        // Does nothing if the fragment is detached and context is null.
        context?.openUrl("https://www.insurer.example/zorgverzekering")
    }

    override fun startExercise(exerciseUIModel: ExerciseUiModel) {
        // Playback only starts when the hosting activity implements PlayerNavigator; otherwise the
        // tap is ignored.
        val activity = activity as? PlayerNavigator
        if (activity != null) {
            // Only the id goes into CompletedExercise. The title and colour label are passed
            // separately, and the label is null when the model has no colour.
            val exercise = CompletedExercise(exerciseUIModel.id)
            activity.showPlayer(exercise, title = exerciseUIModel.title, colorName = exerciseUIModel.color?.label)
        }
    }

    companion object
}

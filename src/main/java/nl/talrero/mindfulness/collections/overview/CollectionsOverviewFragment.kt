/*
 * Hosts the collections overview as a Compose screen inside a fragment and records a screen view
 * whenever the fragment resumes. Three view models are handed to the screen: two scoped to this
 * fragment and one shared with the host activity. The tracker is injected through Koin, and every
 * dependency is resolved lazily on first use, here when the view is built or the fragment resumes.
 */
package nl.talrero.mindfulness.collections.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.ComposeThemedView as composeView
import nl.talrero.mindfulness.presentation.account.AccountViewModel
import nl.talrero.mindfulness.presentation.collections.CollectionsSharedViewModel
import nl.talrero.mindfulness.presentation.collections.overview.CollectionsOverviewViewModel
import nl.talrero.mindfulness.presentation.collections.overview.CollectionsScreenTracker
import nl.talrero.mindfulness.collections.overview.composables.CollectionsOverviewScreen

class CollectionsOverviewFragment : Fragment() {
    private  val accountViewModel : AccountViewModel by viewModel()
    private val screenTracker : CollectionsScreenTracker by inject()
    private val overviewScreenViewModel : CollectionsOverviewViewModel by viewModel()
    /**
     * Scoped to the activity, so other fragments of the same activity receive this same instance
     * and can share state with this screen.
     */
    private val activityViewModel : CollectionsSharedViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { return composeView {
    CollectionsOverviewScreen(overviewScreenViewModel, accountViewModel, activityViewModel)
    } }

    override fun onResume() {
        super.onResume()
        // Placed in onResume, so coming back to this screen from another screen or from the
        // background counts as a new view.
        screenTracker.trackScreen()
    }
}

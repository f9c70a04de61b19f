/*
 * Hosts the start screen in Compose, handing the Koin-provided start and account view models to
 * StartScreen and logging a screen view through the injected tracker each time the fragment
 * starts.
 */
package nl.talrero.mindfulness.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.theme.ComposeThemedView as composeView
import nl.talrero.mindfulness.presentation.account.AccountViewModel
import nl.talrero.mindfulness.presentation.start.MoodAnalyticsTracker
import nl.talrero.mindfulness.presentation.start.StartViewModel
import nl.talrero.mindfulness.start.composables.StartScreen
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartFragment : Fragment() {

    private val tracker: MoodAnalyticsTracker by inject()
    /**
     * viewModel() resolves lazily and scopes each view model to this fragment, so both survive
     * configuration changes.
     */
    private val startViewModel: StartViewModel by viewModel()
    private val accountViewModel: AccountViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        StartScreen(startViewModel, accountViewModel)
    }

    override fun onStart() {
        super.onStart()
        // Tracking in onStart logs again whenever the fragment returns to the foreground, not only
        // when its view is created.
        tracker.trackStartScreenViewed()
    }
}

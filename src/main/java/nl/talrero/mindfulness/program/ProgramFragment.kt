/*
 * Shows the programs screen in Compose and connects account events to navigation. The fragment
 * hosts ProgramsScreen with its AccountViewModel and records a screen view only on first creation.
 * It then passes each action from that view model to AccountNavigator.
 */
package nl.talrero.mindfulness.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.jalsanix.utility.utils.android.extensions.collectWhenStarted
import nl.talrero.mindfulness.account.AccountNavigator
import nl.talrero.mindfulness.presentation.account.AccountViewModel
import nl.talrero.mindfulness.presentation.program.ProgramScreenTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.ComposeThemedView as composeView

class ProgramFragment : Fragment() {

    private val programTracker: ProgramScreenTracker by inject()

    private val accountNavigator: AccountNavigator by lazy { AccountNavigator(this) }
    private val accountViewModel: AccountViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // The screen gets the same view model instance whose actions observeAccountEvents
        // collects.
        ProgramsScreen(accountViewModel, Modifier.fillMaxSize())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Track when the screen is shown, but not again when the view is restored after a
        // configuration change.
        if (savedInstanceState == null) {
            programTracker.trackProgramsScreen()
        }
        observeAccountEvents()
    }

    private fun observeAccountEvents() {
        // Bound to viewLifecycleOwner, whose lifecycle ends with the fragment's view rather than
        // with the fragment itself.
        accountViewModel.actions
            .collectWhenStarted(viewLifecycleOwner, accountNavigator::navigate)
    }
}

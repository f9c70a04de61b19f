/*
 * Turns each AccountAction that arrives on an event flow into a navigation step, using the
 * fragment from LocalFragment. Two actions show dialog fragments under fixed tags, and the third
 * navigates through the fragment's NavController. When there is no fragment, every action is
 * ignored.
 */
package nl.talrero.mindfulness.account.composables

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.res.ViewIds
import com.jalsanix.utility.poser.extension.RetrieveAsEffect
import nl.talrero.mindfulness.account.LoginInformationFragment
import nl.talrero.mindfulness.collectivity.CollectivityVoucherInformationFragment
import nl.talrero.mindfulness.presentation.account.AccountAction
import nl.talrero.mindfulness.presentation.collectivity.model.CollectivityOrigin
import event.EventFlow
import ui.locals.LocalFragment

@Composable
fun EventFlow<out AccountAction>.HandleAccountNavigation() = with(
    LocalFragment.current
) {
    // Qualified this is needed because inside with, this refers to the nullable fragment and not
    // to the flow.
    this@HandleAccountNavigation.RetrieveAsEffect {
        when (it) {
            AccountAction.OpenLoginInformation -> {
                // The lambda's it here is the fragment manager, which hides the action it from the
                // outer lambda.
                this?.fragmentManager?.let {
                    LoginInformationFragment.newInstance().show(it, "LOGIN_FRAGMENT_KEY")
                }
            }
            AccountAction.OpenVoucherInformation -> {
                this?.fragmentManager?.let {
                    CollectivityVoucherInformationFragment.newInstance(CollectivityOrigin.Programs)
                        .show(it, "VOUCHER_INFORMATION_FRAGMENT_KEY")
                }
            }
            AccountAction.OpenStart -> {
                // Goes to the ViewIds.navigation destination.
                this?.findNavController()?.navigate(ViewIds.navigation)
            }
        }
    }
}

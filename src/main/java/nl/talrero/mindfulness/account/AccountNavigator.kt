/*
 * Turns an account action into a screen change on behalf of the wrapped fragment. The change is
 * either a navigation-graph jump to the landing destination or one of two bottom sheets shown on
 * the fragment's parent fragment manager. The private helpers are Fragment extensions, so
 * findNavController and parentFragmentManager resolve against that fragment.
 */
package nl.talrero.mindfulness.account

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import event.ActionResult
import app.res.ViewIds
import nl.talrero.mindfulness.collectivity.CollectivityVoucherInformationFragment
import nl.talrero.mindfulness.presentation.account.AccountAction
import nl.talrero.mindfulness.presentation.collectivity.model.CollectivityOrigin

class AccountNavigator(private val fragment: Fragment) {
    fun navigate(action: ActionResult<AccountAction>?) {
        // A null action, or one whose getContentIfNotHandled() yields null, triggers no navigation.
        action?.getContentIfNotHandled()?.let {
            // Each action maps to exactly one helper, and the helpers share no state.
            when (it) {
                AccountAction.OpenVoucherInformation -> fragment.showVoucherInformationBottomSheet()
                AccountAction.OpenLoginInformation -> fragment.showLoginBottomSheet()
                AccountAction.OpenStart -> fragment.navigateToLanding()
            }
        }
    }

    private fun Fragment.navigateToLanding() {
        findNavController().navigate(ViewIds.landingDestination)
    }

    /**
     * Each sheet is shown under its own fixed tag, which identifies it within the parent fragment
     * manager.
     */
    private fun Fragment.showVoucherInformationBottomSheet() {
        CollectivityVoucherInformationFragment
            .newInstance(CollectivityOrigin.Programs)
            .show(parentFragmentManager, VOUCHER_INFORMATION_FRAGMENT_KEY)
    }

    private fun Fragment.showLoginBottomSheet() {
        LoginInformationFragment
            .newInstance()
            .show(parentFragmentManager, LOGIN_FRAGMENT_KEY)
    }

    /**
     * Tags passed to show, one per sheet type.
     */
    companion object {
        private const val LOGIN_FRAGMENT_KEY = "LOGIN_FRAGMENT_KEY"
        private const val VOUCHER_INFORMATION_FRAGMENT_KEY = "VOUCHER_INFORMATION_FRAGMENT_KEY"
    }
}

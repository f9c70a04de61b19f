package nl.talrero.mindfulness.account

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.c_2
import app.collectivity.CollectivityOrigin
import app.event.ActionResult
import app.res.ViewIds
import nl.talrero.mindfulness.collectivity.CollectivityVoucherInformationFragment
import nl.talrero.mindfulness.presentation.account.AccountAction

class AccountNavigator(private val fragment: Fragment) {
    fun handleAction(action: ActionResult<AccountAction>?) {
        // A null action, or one whose consume() yields null, triggers no navigation.
        action?.consume()?.let {
            when (it) {
                AccountAction.VoucherInformationAction -> fragment.showVoucherInformationBottomSheet()
                AccountAction.LoginAction -> fragment.showLoginBottomSheet()
                AccountAction.OpenNavigationAction -> fragment.navigateToLanding()
            }
        }
    }

    private fun Fragment.navigateToLanding() {
        val id = ViewIds.landingDestination
        c_2.a(this).R(id)
    }

    private fun Fragment.showVoucherInformationBottomSheet() {
        CollectivityVoucherInformationFragment
            .create(CollectivityOrigin.Programs)
            .e2(x(), VOUCHER_INFORMATION_FRAGMENT_KEY)
    }

    private fun Fragment.showLoginBottomSheet() {
        LoginInformationFragment
            .create()
            .e2(x(), LOGIN_FRAGMENT_KEY)
    }

    companion object {
        /**
         * Each bottom sheet is passed its own distinct key constant.
         */
        private const val LOGIN_FRAGMENT_KEY = "LOGIN_FRAGMENT_KEY"
        private const val VOUCHER_INFORMATION_FRAGMENT_KEY = "VOUCHER_INFORMATION_FRAGMENT_KEY"
    }
}

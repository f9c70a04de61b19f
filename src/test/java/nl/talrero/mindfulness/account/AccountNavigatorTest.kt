/*
 * Starts an activity with a plain host fragment and takes the AccountViewModel from the app's
 * running Koin container. Each action the view model publishes after a header click is passed to
 * AccountNavigator built on that host. The test then checks that the activity's fragment manager
 * holds the login and voucher sheets under their tags.
 */
package nl.talrero.mindfulness.account

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import nl.talrero.mindfulness.collectivity.CollectivityVoucherInformationFragment
import nl.talrero.mindfulness.presentation.account.AccountViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Account header actions in the started app: the view model's action opens its sheet through the navigator. */
@RunWith(RobolectricTestRunner::class)
class AccountNavigatorTest {

    @Test
    fun headerActionsOpenTheirSheets() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = Fragment()
        // commitNow attaches the host at once, before the navigator is built on it.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val viewModel = GlobalContext.get().get<AccountViewModel>()
        val navigator = AccountNavigator(host)

        viewModel.onAccountButtonClicked()
        // The action is read right after each click, so each navigate call gets the action of that
        // click and not a later one.
        navigator.navigate(viewModel.actions.value)
        viewModel.onVoucherClicked()
        navigator.navigate(viewModel.actions.value)
        // Runs transactions the navigator left pending, so findFragmentByTag can see both sheets.
        activity.supportFragmentManager.executePendingTransactions()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_KEY") is LoginInformationFragment)
        assertTrue(
            activity.supportFragmentManager.findFragmentByTag("VOUCHER_INFORMATION_FRAGMENT_KEY")
                is CollectivityVoucherInformationFragment
        )
    }
}

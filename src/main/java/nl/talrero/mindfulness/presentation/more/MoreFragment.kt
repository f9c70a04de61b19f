/*
 * Builds the More screen from an XML layout whose binding gets MoreViewModel as presenter, with
 * the toolbar and log-out button drawn as Compose content inside that layout. The toolbar reads
 * login state from AccountViewModel, and the log-out button reads its visibility from
 * MoreViewModel, both as LiveData observed as Compose state. Each view model's actions stream is
 * passed to a navigator: account actions to AccountNavigator and More actions to MoreNavigator.
 * Analytics logs a screen view on every resume.
 */
package nl.talrero.mindfulness.presentation.more

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.Fragment
import app.ui.button.ContentButton as SecondaryButton
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jalsanix.utility.utils.android.extensions.collectWhenStarted
import app.header.SignInHeader
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.account.AccountNavigator
import nl.talrero.mindfulness.databinding.FragmentMoreBinding
import nl.talrero.mindfulness.presentation.account.AccountViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.text.UiText
import app.theme.AppDimens
import app.theme.AppTheme
import app.theme.setThemedContent

class MoreFragment : Fragment(R.layout.fragment_more) {
    private val analytics: MoreAnalytics by inject()

    private val accountViewModel: AccountViewModel by viewModel()
    private val moreViewModel: MoreViewModel by viewModel()
    /**
     * Lazy, so the navigator is built on first use in observeViewModels, once the fragment is
     * attached.
     */
    private val accountNavigator by lazy { AccountNavigator(this) }
    /**
     * requireContext() throws if the fragment is detached, so this must not be read before
     * attachment.
     */
    private val moreNavigator by lazy { MoreNavigator(requireContext(), this) }
    /**
     * The binding comes from the fragment's view, so it is only usable while that view exists.
     */
    private val ui: FragmentMoreBinding by viewBinding(FragmentMoreBinding::bind)

    override fun onResume() {
        super.onResume()
        // Tracked here rather than on view creation, so returning to the screen counts again.
        analytics.trackMoreScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding setup and view content come before observers start, so the first actions already
        // find a bound screen.
        setupViews()
        setupToolbar()
        setupLogOutButton()
        observeViewModels()
    }

    private fun setupLogOutButton() {
        ui.moreLogOut.setThemedContent {
            // The value is null until the LiveData first emits, and only true shows the button, so
            // it stays hidden until visibility is known.
            val isLoggedOutVisible by moreViewModel.logOutButtonVisible.observeAsState()
            if (isLoggedOutVisible == true) {
                SecondaryButton(
                    {
                        // The Row takes the button's full width and centres the label and icon
                        // together.
                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.more_log_out),
                                color = AppTheme.colors.textPrimary,
                                fontWeight = FontWeight.Bold,
                                style = AppTheme.typography.button,
                                textAlign = TextAlign.Center
                            )
                            // The icon has no description because the label beside it already
                            // names the action. An unspecified tint keeps the drawable's own
                            // colours.
                            Icon(
                                painter = painterResource(R.drawable.ic_log_out),
                                contentDescription = null,
                                modifier = Modifier.padding(start = AppDimens.spacingSmall),
                                tint = Color.Unspecified
                            )
                        }
                    },
                    { moreViewModel.onLogOutClicked() },
                    Modifier.fillMaxWidth()
                )
            }
        }
    }

    private fun setupToolbar() {
        ui.toolbar.setThemedContent {
            // This is null before the first emission, so the sign-in prompt appears only once the
            // user is known to be logged out.
            val isLoggedIn by accountViewModel.isLoggedIn.observeAsState()
            SignInHeader(UiText.Res(R.string.more_title),
                isLoggedIn == false,
                { accountViewModel.onAccountButtonClicked() },
                { accountViewModel.onLogoClicked() }
            )
        }
    }

    private fun setupViews() {
        // The view's lifecycle owner stops data-bound LiveData updates when the view is destroyed,
        // even if the fragment lives on.
        ui.lifecycleOwner = viewLifecycleOwner
        ui.setPresenter(moreViewModel)
    }

    private fun observeViewModels() {
        // Collection is tied to viewLifecycleOwner, so it follows the view's lifetime rather than
        // the fragment's.
        accountViewModel.actions.collectWhenStarted(viewLifecycleOwner, accountNavigator::navigate)
        moreViewModel.actions.collectWhenStarted(viewLifecycleOwner, moreNavigator::handleAction)
    }
}

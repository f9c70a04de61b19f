/*
 * Draws the screen header: a tappable logo at the start, a centered title and a sign-in icon at
 * the end, with an optional search field below. The caller owns all state. The header only reads
 * showSignIn and searchState, and it reports taps through onLogoClick and onSignInClick. A logo
 * tap also triggers haptic feedback before its callback runs.
 */
package app.header

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import nl.talrero.mindfulness.R
import app.ui.shadow.dropShadow as coloredShadow
import app.theme.AppDimens
import app.theme.AppTheme
import ui.strings.asString
import ui.text.UiText
import androidx.compose.ui.res.painterResource

@Composable
fun SignInHeader(
    title: UiText,
    showSignIn: Boolean,
    onSignInClick: () -> Unit,
    onLogoClick: () -> Unit,
    modifier: Modifier = Modifier,
    searchState: HeaderSearchbarState? = null
) {
    // The hosting view is captured here because the logo's click handler calls
    // performHapticFeedback on it.
    val view = LocalView.current

    // Modifier order matters here. The shadow comes before clip, so it is not cut by the clip. The
    // background comes after clip, so the header colour fills only the shape with the rounded
    // bottom-start corner.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .coloredShadow(blurRadius = 9.dp)
            .clip(RoundedCornerShape(bottomStart = 40.dp))
            .background(AppTheme.colors.headerBackground)
            .padding(top = AppDimens.headerTopPadding, bottom = AppDimens.sectionSpacing),
        verticalArrangement = Arrangement.spacedBy(AppDimens.headerTopPadding)
    ) {
        // A Box lets each child align independently, so the title stays centered whatever the logo
        // and icon widths are.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppDimens.screenPadding)
                .padding(horizontal = AppDimens.screenPadding)
        ) {
            // A remembered interaction source and an unbounded ripple give the logo tap a ripple
            // that may spread past its 48dp bounds.
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier
                    .size(HeaderDimens.logoSize)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false)
                    ) {
                        // Haptic feedback fires before onLogoClick, so the buzz happens even if
                        // the callback navigates away.
                        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                        onLogoClick()
                    }
            )

            Text(
                text = title.asString(),
                style = AppTheme.typography.titleLarge,
                color = AppTheme.colors.textPrimary,
                modifier = Modifier.align(Alignment.Center)
            )

            // Without the sign-in button the signed-in icon shows and ignores taps, so onSignInClick
            // only fires while signing in is offered.
            Image(
                painter = if (showSignIn) painterResource(R.drawable.ic_sign_in) else painterResource(R.drawable.ic_signed_in),
                contentDescription = null,
                modifier = Modifier
                    .size(HeaderDimens.signInIconSize)
                    .align(Alignment.CenterEnd)
                    .clickable(
                        enabled = showSignIn,
                        onClick = onSignInClick
                    )
            )
        }

        // The search field appears only when a state is supplied; the default null leaves just the
        // logo and title row.
        if (searchState != null) {
            SearchTextField(
                value = searchState.value,
                onChange = searchState.onChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.screenPadding)
            )
        }
    }
}

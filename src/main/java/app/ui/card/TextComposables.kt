/*
 * Renders a single line of body text across the full width, optionally preceded by a drawable icon
 * or, in the status variant, a loading spinner. TextWithOptionalIcon draws its row on the card
 * background between two one-pixel-thick dividers. TextWithStatusIcon adds the status background
 * and hands off to the private TextWithIndicator. No state is kept; everything comes from
 * parameters and theme values.
 */
package app.ui.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppDimens
import app.theme.AppTheme

/**
 * With a null icon only the text is drawn; a given icon keeps its own colours because the tint is
 * Unspecified, and it has no content description.
 */
@Composable
fun TextWithOptionalIcon(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.cardBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same divider appears above and below, so the row is framed on both edges.
        Divider(color = AppTheme.colors.divider, thickness = 1.dp)
        Row(
            modifier = Modifier.padding(all = AppDimens.cardPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Row has no item spacing, so the icon's end padding alone supplies the gap before
            // the text.
            if (icon != null) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = AppDimens.iconSpacing),
                    tint = Color.Unspecified
                )
            }
            Text(text, color = AppTheme.colors.primaryText, style = AppTheme.typography.bodyLarge)
        }
        Divider(color = AppTheme.colors.divider, thickness = 1.dp)
    }
}

/**
 * The icon has no default, so callers must pass it, even as null. tintColor colours the spinner
 * and the text but never the icon.
 */
@Composable
private fun TextWithIndicator(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int?,
    tintColor: Color = AppTheme.colors.secondaryText,
    showLoading: Boolean = false
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(all = AppDimens.cardPadding),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.iconSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Loading takes precedence: while showLoading is true a given icon is not drawn.
            if (showLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = tintColor
                )
            } else if (icon != null) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
            Text(text = text, color = tintColor, style = AppTheme.typography.bodyLarge)
        }
    }
}

@Composable
fun TextWithStatusIcon(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    showLoading: Boolean = false
) {
    // The tint is not passed, so text and spinner use the secondary text colour.
    TextWithIndicator(
        text = text,
        modifier = modifier.background(AppTheme.colors.statusBackground),
        icon = icon,
        showLoading = showLoading
    )
}

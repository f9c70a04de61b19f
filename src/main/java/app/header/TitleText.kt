/*
 * Draws a one-line header title in a full-width row with a drop shadow, a rounded bottom-start
 * corner and the theme background, with optional slots before and after the text. The text reports
 * on each layout whether it overflows and keeps that in state. Once the flag is set and ellipsize
 * is on, the title scrolls as a marquee and a gap is added after the leading slot. The flag also
 * switches the end padding to the small spacing.
 */
package app.header

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.shadow.dropShadow as shadow
import app.theme.AppDimens
import app.theme.AppTheme
import com.jalsanix.utility.poser.extension.conditionalModifier

@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
    leading: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    ellipsize: Boolean = false,
    bold: Boolean = false
) {
    // Only onTextLayout writes this, and only while it is false, so it never goes back to false.
    // It is remembered without a key, so it keeps its value when the text changes.
    var isOverflowVisible by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow()
            .clip(RoundedCornerShape(bottomStart = 40.dp))
            .background(color = AppTheme.colors.background)
            .padding(top = AppDimens.spacingMedium, bottom = AppDimens.headerBottomPadding)
            .padding(horizontal = AppDimens.headerHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {

        if (leading != null) {
            leading()

            // The gap appears only in the marquee case, where the ellipsized text overflows.
            if (ellipsize && isOverflowVisible)
                Spacer(modifier = Modifier.size(AppDimens.spacingMediumLarge))
        }

        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                // Overflowing titles scroll as a marquee
                .conditionalModifier(ellipsize && isOverflowVisible) {
                    basicMarquee()
                }
                .padding(end = if (isOverflowVisible || trailing != null) AppDimens.spacingSmall else AppDimens.spacingMedium),
            color = AppTheme.colors.primaryText,
            textAlign = TextAlign.Start,
            maxLines = 1,
            overflow = if (ellipsize) TextOverflow.Ellipsis else TextOverflow.Clip,
            onTextLayout = { textLayoutResult ->
                if (!isOverflowVisible) {
                    // Writing state here triggers a recomposition that applies the marquee and the
                    // padding. The guard keeps the flag true even if a later layout reports no
                    // overflow.
                    isOverflowVisible = textLayoutResult.hasVisualOverflow
                }
            },
            style = if (bold) {
                AppTheme.typography.heavy
            } else {
                AppTheme.typography.primary
            }
        )

        // The text has a weight, so this slot keeps its own width and the text fills the rest of
        // the row.
        trailing?.invoke()
    }
}

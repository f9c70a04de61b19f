/*
 * Holds reusable composable lambdas for a lazy list screen: a spacer between items, a filter icon
 * for a row, and a centred header card with a title, a description and an illustration. They are
 * stored as values in an object, so callers can pass them straight in as item or row content, and
 * they share no state.
 */
package nl.talrero.mindfulness.exercises.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.talrero.mindfulness.R
import app.theme.AppDimens as Dimens
import app.theme.appTypography

object ExerciseComposables {

    /**
     * Adds a vertical gap of Dimens.listSpacing when used as a lazy list item.
     */
    val spacerItemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(Dimens.listSpacing))
    }

    /**
     * The Color.Unspecified tint keeps the drawable's own colours, and the null contentDescription
     * leaves the icon out of accessibility output.
     */
    val filterLabelContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_filter),
            contentDescription = null,
            modifier = Modifier.size(23.dp),
            tint = Color.Unspecified
        )
    }

    /**
     * fillParentMaxWidth exists only in LazyItemScope, which is why this lambda needs that
     * receiver; it stretches the Box to the list's full width.
     */
    val exerciseCardContent: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillParentMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The fixed 200dp width makes long strings wrap within a narrow, centred column.
            Column(
                modifier = Modifier.width(200.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.exercises_title),
                    color = colorResource(R.color.text_primary),
                    style = appTypography.title,
                    textAlign = TextAlign.Center,
                )

                Text(
                    text = stringResource(R.string.exercises_description),
                    modifier = Modifier.padding(top = Dimens.textSpacing),
                    color = colorResource(R.color.text_secondary),
                    style = appTypography.body,
                    textAlign = TextAlign.Center,
                )
            }

            // Being the later Box child, the image is drawn on top of the text column, and both
            // are centred.
            Image(
                painter = painterResource(R.drawable.exercise_illustration),
                contentDescription = null
            )
        }
    }
}

/*
 * Builds two composable lambdas once, as properties of an object, so the same instances are
 * reused: a full-width 24dp spacer row for lazy lists, filled with the theme's spacer colour, and
 * a centred image.
 */
package nl.talrero.mindfulness.collections.details.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl.talrero.mindfulness.R
import app.theme.AppTheme

object ComposableSingletons {
    /**
     * The LazyItemScope receiver lets this lambda be passed straight in as the content of a lazy
     * list item.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(24.dp).background(color = AppTheme.colors.spacerBackground))
    }

    val imageContent: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.mi_baseline_advice_ic), contentDescription = null, alignment = Alignment.Center)
    }
}

/*
 * Supplies the Compose content that SettingsActivity places into its toolbar view: the settings
 * title led by a 24 dp back button.
 */
package nl.talrero.mindfulness.presentation.settings

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.header.TitleText
import app.ui.button.BackButton
import nl.talrero.mindfulness.R

/**
 * The back button forwards a press to the nearest back-press dispatcher; if no dispatcher owner is
 * provided, the lookup yields null and a tap does nothing.
 */
internal object SettingsToolbarContent {

    /** Defines toolbar title and back button for the settings screen. */
    val toolbarContent: @Composable () -> Unit = {
        val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        TitleText(
            text = stringResource(R.string.settings_title),
            leading = {
                BackButton(
                    onClick = { onBackPressedDispatcher?.onBackPressed() },
                    modifier = Modifier.size(24.dp)
                )
            }
        )
    }
}

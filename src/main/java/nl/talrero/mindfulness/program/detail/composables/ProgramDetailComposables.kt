/*
 * Holds an empty composable, used as the bottom sheet's drag handle.
 */
package nl.talrero.mindfulness.program.detail.composables

import androidx.compose.runtime.Composable

object ProgramDetailComposables {

    val content: @Composable () -> Unit = {}
}

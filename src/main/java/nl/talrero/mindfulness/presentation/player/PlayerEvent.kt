/*
 * One-off events sent from the view model to the screen; the only case signals a finished
 * download.
 */
package nl.talrero.mindfulness.presentation.player

sealed interface PlayerEvent {
    data object ShowExerciseDownloadCompleted : PlayerEvent
}

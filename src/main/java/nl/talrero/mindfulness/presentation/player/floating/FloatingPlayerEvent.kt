/*
 * One-off navigation events from the floating player; programId is null outside programs.
 */
package nl.talrero.mindfulness.presentation.player.floating

sealed interface FloatingPlayerEvent {
    data class OpenExercise(
        val exerciseId: String,
        val exerciseTitle: String,
        val programId: String?
    ) : FloatingPlayerEvent
}

/*
 * Reacts to a finished exercise only by calling play on the injected ExerciseFinishedAudioPlayer.
 */
package nl.talrero.mindfulness.domain.player

class ExerciseFinishedHandler(
    private val exerciseFinishedAudioPlayer: ExerciseFinishedAudioPlayer,
) {

    fun onExerciseFinished() {
        exerciseFinishedAudioPlayer.play()
    }

}

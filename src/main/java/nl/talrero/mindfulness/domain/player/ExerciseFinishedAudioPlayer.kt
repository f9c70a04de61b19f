/*
 * Contract for playing a sound once an exercise finishes, taking no arguments.
 */
package nl.talrero.mindfulness.domain.player

interface ExerciseFinishedAudioPlayer {

    fun play()
}

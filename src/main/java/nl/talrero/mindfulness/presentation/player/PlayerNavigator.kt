/*
 * Navigation actions the player screen can request: going back, opening the player with optional
 * exercise, type, title, label, autoplay and confetti settings, and sharing an exercise.
 */
package nl.talrero.mindfulness.presentation.player

import app.exercise2.CompletedExercise
import app.exercise2.Exercise

interface PlayerNavigator {

    fun navigateBack()

    /**
     * Show the player. All parameters are optional.
     */
    fun showPlayer(
        exerciseIdentifier: CompletedExercise? = null,
        type: String? = null,
        title: String? = null,
        labelText: String? = null,
        autoPlay: Boolean = false,
        confetti: Boolean = false,
    )

    fun shareExercise(exercise: Exercise)
}

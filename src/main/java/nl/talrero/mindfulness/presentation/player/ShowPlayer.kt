package nl.talrero.mindfulness.presentation.player

import app.exercise2.CompletedExercise
import app.exercise2.Exercise

/*
 * The argument sets the screens open the player with; each reaches PlayerNavigator.showPlayer, the one
 * implementation. A colour name is the exercise's label text.
 */

fun PlayerNavigator.showPlayer(
    completedExercise: CompletedExercise,
    title: String?,
    colorName: String? = null,
    imageUrl: String? = null,
    play: Boolean = false,
) = showPlayer(exerciseIdentifier = completedExercise, title = title, labelText = colorName, autoPlay = play)

fun PlayerNavigator.showPlayer(completedExercise: CompletedExercise, exerciseName: String?, bannerDrawableId: Int?) =
    showPlayer(exerciseIdentifier = completedExercise, title = exerciseName)

fun PlayerNavigator.showPlayer(exercise: CompletedExercise, place: String?, title: String?, description: String?) =
    showPlayer(exerciseIdentifier = exercise, type = place, title = title)

fun PlayerNavigator.startExercisePlayback(exercise: Exercise, title: String?, categoryLabel: String?) =
    showPlayer(exerciseIdentifier = exercise, title = title, labelText = categoryLabel)

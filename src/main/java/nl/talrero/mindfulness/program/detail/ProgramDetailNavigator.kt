/*
 * Turns navigation actions emitted by the program detail view model into Android navigation for
 * the owning activity. Its single public entry, performNavigation, dispatches three action types:
 * starting an exercise in the player, opening reminders, or leaving for the main screen with an
 * error message. The navigator holds no state of its own and acts through the activity passed in.
 */
package nl.talrero.mindfulness.program.detail

import android.content.Intent
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import app.exercise2.CompletedExercise
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.presentation.main.MainActivity
import nl.talrero.mindfulness.presentation.player.showPlayer
import nl.talrero.mindfulness.presentation.program.detail.model.AccessType
import nl.talrero.mindfulness.presentation.program.detail.model.ProgramDetailNavigationAction
import nl.talrero.mindfulness.reminders.RemindersActivity

class ProgramDetailNavigator(private val activity: ProgramDetailActivity) {

    private fun startExercise(exercise: ExerciseUiModel, programId: String) {
        // The player receives the exercise id paired with the program id carried by the action.
        val completedExercise = CompletedExercise(exercise.id, programId)
        // The place is fixed to "program" for every exercise started from this screen.
        activity.showPlayer(
            exercise = completedExercise,
            place = "program",
            title = exercise.title,
            description = exercise.details.description,
        )
    }

    private fun openReminders() {
        activity.startActivity(RemindersActivity.createIntent(activity))
    }

    fun performNavigation(action: ProgramDetailNavigationAction) = when (action) {
        is ProgramDetailNavigationAction.StartExercise -> startExercise(action.exercise, action.programId)
        is ProgramDetailNavigationAction.OpenReminders -> openReminders()
        is ProgramDetailNavigationAction.ShowMain -> {
            // The main screen tells users with NoAccess that the program is not theirs, and every
            // other access type that it can't be shown.
            val messageResId = when (action.accessType) {
                AccessType.NoAccess -> R.string.program_no_access
                else -> R.string.program_unavailable
            }
            // NEW_TASK together with CLEAR_TASK wipes the current task, so the main screen becomes
            // its root and back cannot return to the program that could not be shown.
            activity.startActivity(
                MainActivity.createErrorIntent(context = activity, errorStringResId = messageResId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
            )
        }
    }
}

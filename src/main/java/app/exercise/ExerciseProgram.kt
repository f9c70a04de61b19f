/*
 * Holds a serializable exercise program built from ordered weeks, and flattens the exercises of
 * every week into one list.
 */
package app.exercise

import app.user.UserGroup
import app.exercise2.Exercise
import java.io.Serializable

data class ExerciseProgram(
    val id: String,
    val title: String,
    val description: String,
    val thumbnailUrl: String,
    val weeks: List<ExerciseProgramWeek>,
    val userGroups: Set<UserGroup>,
    val isActive: Boolean = false,
    val moreInformation: String?,
) : Serializable {
    /**
     * Appends each week's exercises in week order; repeats across weeks are kept, and an empty
     * weeks list gives an empty list.
     */
    fun exercises(): List<Exercise> {
        val result: MutableList<Exercise> = mutableListOf()
        for (week in weeks) {
            result += week.exercises
        }
        return result
    }
}

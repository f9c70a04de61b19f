/*
 * Loads a fixed set of exercises by id and returns them in the order their ids are listed.
 */
package nl.talrero.mindfulness.domain.exercises

import app.exercise2.Exercise
import app.repository.ExerciseReader

class GetAboutPageExercises(
    private val exerciseRepository: ExerciseReader
) {

    suspend operator fun invoke(): List<Exercise> {
        val exercises = exerciseRepository.getExercisesByIds(aboutPageExerciseIds)
        // Each exercise is sorted by the position of its id in the array. An id that is not in the
        // array gets index -1 and sorts first.
        return exercises.sortedWith { exerciseOne, exerciseTwo ->
            val idIndexOne = aboutPageExerciseIds.indexOf(exerciseOne.id)
            val idIndexTwo = aboutPageExerciseIds.indexOf(exerciseTwo.id)

            compareValues(idIndexOne, idIndexTwo)
        }
    }

    private companion object {

        private val aboutPageExerciseIds = arrayOf(
            "44nVcOgBKMqTIWQMD79enc",
            "6GUrBfVrBgkJmmmB7Eombp",
            "40lQiFxWOb8pRGOiLll2J9"
        )
    }
}

/*
 * Turns a list of exercises into one Epoxy exercise row each and forwards row clicks and favorite
 * clicks to the two constructor callbacks; a null list builds nothing, and every row is shown as
 * favorite.
 */
package nl.talrero.mindfulness.exercises

import com.airbnb.epoxy.TypedEpoxyController
import domain.Exercise
import views.ExerciseModel

class ExercisesController(
    private val onExerciseClicked: (Exercise) -> Unit,
    private val onExerciseFavorite: (Exercise) -> Unit,
) : TypedEpoxyController<List<Exercise>>() {

    override fun buildModels(data: List<Exercise>?) {
        data ?: return
        data.forEach { exercise ->
            add(ExerciseModel().apply {
                // The exercise id keys each row so Epoxy can match rows across rebuilds.
                id(exercise.id())
                exercise(exercise)
                favorite(true)
                onExerciseClicked { this@ExercisesController.onExerciseClicked(it!!) }
                onVisibility {  }
                onFavoriteClicked { this@ExercisesController.onExerciseFavorite(it!!) }
            })
        }
    }
}

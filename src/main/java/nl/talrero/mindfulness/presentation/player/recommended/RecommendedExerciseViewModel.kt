/*
 * Holds the recommended follow-up exercise for the player screen. pickRecommendExercise fetches a
 * recommendation for the given exercise in the view model scope, maps it to a UI model and
 * publishes it through a state flow that starts at null. Tracking a play is passed straight to the
 * tracker.
 */
package nl.talrero.mindfulness.presentation.player.recommended

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger
import app.exercise2.Exercise
import nl.talrero.mindfulness.domain.player.recommended.FetchRecommendedExercise
import nl.talrero.mindfulness.presentation.exercises.ExerciseUIMapper
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel

class RecommendedExerciseViewModel(
    private val fetchRecommendedExercise: FetchRecommendedExercise,
    private val exerciseUIMapper: ExerciseUIMapper,
    private val tracker: RecommendedExerciseTracker
) : ViewModel() {

    /**
     * Null until a fetch finds a recommendation, and set back to null when a later fetch finds
     * none.
     */
    private val exerciseState = MutableStateFlow<ExerciseUiModel?>(null)
    /**
     * Read-only view of exerciseState, built once on first access.
     */
    val exerciseFlow by lazy { exerciseState.asStateFlow() }

    fun trackRecommendedExercise(exercise: ExerciseUiModel) {
        tracker.trackRecommendedExercisePlay(exercise)
    }

    fun pickRecommendExercise(currentExercise: Exercise) {
        // Errors thrown while fetching or mapping go to onPickRecommendedExerciseFailed, which
        // logs them.
        viewModelScope.launchCatching(onError = ::onPickRecommendedExerciseFailed) {
            // When the fetch returns null, let skips the mapper and the state becomes null.
            exerciseState.value = fetchRecommendedExercise(currentExercise)?.let(exerciseUIMapper::mapExercise)
        }
    }

    private fun onPickRecommendedExerciseFailed(throwable: Throwable) = Logger.error(throwable, "Could not find a recommended exercise")
}

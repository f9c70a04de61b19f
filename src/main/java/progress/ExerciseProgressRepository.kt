/*
 * Stores exercise completion progress as one JSON record in private shared preferences and exposes
 * the completed list as a flow. The preferences and the decoded record are both lazy, so the init
 * refresh already reads storage during construction. Each completion edits the in-memory record,
 * republishes state, then writes the whole record back.
 */
package progress

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import app.exercise2.CompletedExercise
import app.exercise2.Exercise
import app.exercises.CompletedExercises
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import app.repository.ExerciseSelector

class ExerciseProgressRepository(
    private val context: Context,
    private val gson: Gson
) : ExerciseSelector {
    
    /**
     * Starts empty only until init runs refreshState, which fills it from the stored record.
     */
    private val _exercises = MutableStateFlow(emptyList<CompletedExercise>())
    private val _completedCount = MutableStateFlow(0)
    
    private val preferences by lazy { openPreferences() }
    /**
     * Decoded once and then changed in place; every later save serializes this same object.
     */
    private val progress by lazy { readProgress() }
    
    companion object {
        private const val KEY_PROGRESS = "nl.talrero.mindfulness.data.progress.completedExercises"
    }
    
    init {
        refreshState()
    }
    
    override fun observeCompletedExercises(): Flow<List<CompletedExercise>> =
        _exercises.asStateFlow()
    
    override fun completeExercise(exercise: Exercise) {
        progress.totalCompletedExercises++
        val mapped = CompletedExercises.ExerciseIdentifier(
            id = exercise.id,
            programId = exercise.programId,
            programExerciseId = exercise.programExerciseId
        )
        progress.completedExercises.add(mapped)
        // State is refreshed before saving, so observers see the new entry before the disk write
        // below has happened.
        refreshState()
        saveProgress()
    }
    
    // Falls back to an empty record when nothing readable is stored.
    private fun readProgress(): CompletedExercises =
        preferences.getString(KEY_PROGRESS, "")
            .takeIf { it.isNullOrEmpty().not() }
            ?.let { gson.fromJson(it, CompletedExercises::class.java) }
            ?: CompletedExercises()
    
    private fun openPreferences(): SharedPreferences =
        context.getSharedPreferences("EXERCISE_PROGRESS", Context.MODE_PRIVATE)
    
    private fun saveProgress() {
        // apply queues the write without waiting for it; the stored text is the Gson JSON of the
        // full record.
        preferences.edit().putString(KEY_PROGRESS, gson.toJson(progress).toString()).apply()
    }
    
    private fun refreshState() {
        _exercises.value = progress.completedExercises.map { completedIdentifier ->
            CompletedExercise(
                id = completedIdentifier.id,
                programId = completedIdentifier.programId,
                programExerciseId = completedIdentifier.programExerciseId,
            )
        }
        _completedCount.value = progress.totalCompletedExercises
    }
}

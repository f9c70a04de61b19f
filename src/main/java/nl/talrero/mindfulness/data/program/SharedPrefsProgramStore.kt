/*
 * Keeps an active program id and a last played exercise as nullable strings in a private
 * SharedPreferences file, each mirrored in a StateFlow. Each flow is seeded lazily from storage on
 * first use. Setters update the flow before queuing the disk write, so collectors see changes at
 * once, while the read methods query preferences directly.
 */
package nl.talrero.mindfulness.data.program

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * SharedPreferences-backed implementation.
 */
class SharedPrefsProgramStore(private val context: Context): ProgramStore {
    companion object {
        private const val PREFS = "program_storage"
        private const val KEY_ACTIVE_PROGRAM_ID = "active_program_id"
        private const val KEY_LAST_PLAYED = "last_played_exercise"
    }

    private val prefs: SharedPreferences by lazy { context.getSharedPreferences(PREFS, Context.MODE_PRIVATE) }

    /**
     * Seeded once from storage; after that the flow's value comes from memory, not preferences.
     */
    private val activeProgramState by lazy { MutableStateFlow<String?>(readActiveProgramId()) }
    override val activeProgramFlow: Flow<String?> get() = activeProgramState.asStateFlow()

    private val lastPlayedState by lazy { MutableStateFlow(readLastPlayedExercise()) }
    override val lastPlayedExerciseFlow: Flow<String?> get() = lastPlayedState.asStateFlow()

    override fun setActiveProgramId(id: String?) {
        activeProgramState.value = id
        // apply() writes asynchronously, and a null id removes the key, so the read falls back to
        // null.
        prefs.edit().putString(KEY_ACTIVE_PROGRAM_ID, id).apply()
    }

    override fun setLastPlayedExercise(index: String?) {
        lastPlayedState.value = index
        prefs.edit().putString(KEY_LAST_PLAYED, index).apply()
    }

    fun readActiveProgramId(): String? {
        return prefs.getString(KEY_ACTIVE_PROGRAM_ID, null)
    }

    fun readLastPlayedExercise(): String? {
        return prefs.getString(KEY_LAST_PLAYED, null)
    }
}

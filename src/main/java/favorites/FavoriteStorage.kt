/*
 * Keeps favorite exercise IDs in a private preferences file that is opened only on first use. It
 * reports every stored ID as unsynced, and a reset clears the set.
 */
package favorites

import android.content.Context
import android.content.SharedPreferences
import app.repository.SyncStateStore

class FavoriteStorage(private val appContext: Context): SyncStateStore {
    private val preferencesLazy = lazy { appContext.getSharedPreferences("favorite_storage", Context.MODE_PRIVATE) }
    private val preferences: SharedPreferences get() = preferencesLazy.value

    /**
     * A missing key yields an empty set, and the result is copied.
     */
    private fun loadFavoriteIds() = preferences.getStringSet("favoriteId", setOf()).orEmpty().toSet()

    override suspend fun getUnsyncedExerciseIds(): Set<String> {
        return loadFavoriteIds()
    }

    override suspend fun resetSyncState() {
        preferences.edit().putStringSet("favoriteId", setOf()).apply()
    }
}

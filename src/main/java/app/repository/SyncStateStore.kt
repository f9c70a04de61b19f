package app.repository

interface SyncStateStore {
    /**
     * This returns a Set, so each unsynced id appears at most once.
     */
    suspend fun getUnsyncedExerciseIds(): Set<String>
    suspend fun resetSyncState()
}

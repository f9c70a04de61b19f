package app.repository

interface SyncStateStore {
    /**
     * This returns a Set, so each synced id appears at most once.
     */
    suspend fun getSyncedExerciseIds(): Set<String>
    suspend fun resetSyncState()
}

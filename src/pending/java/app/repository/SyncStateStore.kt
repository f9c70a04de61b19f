package app.repository

@r6.a_2
interface SyncStateStore {
    /**
     * This returns a Set, so each synced id appears at most once.
     */
    suspend fun getSyncedExerciseIds(): Set<String>
    suspend fun resetSyncState()
}

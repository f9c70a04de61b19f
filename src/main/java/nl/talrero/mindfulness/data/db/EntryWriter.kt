package nl.talrero.mindfulness.data.db

import nl.talrero.mindfulness.data.db.model.CollectedExerciseEntity

object EntryWriter {
    suspend fun replaceEntries(
        dao: CollectionEntryDao,
        entries: List<CollectedExerciseEntity>,
    ) {
        deleteThenInsertEntries(dao, entries)
    }

    /**
     * All entries are taken to share the first entry's collectionId. That collection's rows are
     * cleared, then the list is inserted, replacing them. An empty list deletes and inserts
     * nothing.
     */
    private suspend fun deleteThenInsertEntries(
        dao: CollectionEntryDao,
        entries: List<CollectedExerciseEntity>,
    ) {
        // 1. Get first item
        val exercise = entries.firstOrNull()
        // 2. If any, delete all by collectionId
        exercise?.let { dao.deleteByCollectionId(it.collectionId) }
        // 3. Insert list of items
        dao.insertEntries(entries)
    }
}

/*
 * Drives CollectionsRepositoryImp over an in-memory Room database that is created for each test
 * instance and closed after each test. A helper creates one list and adds exercises to it one at a
 * time. The tests check that a saved reorder is read back in the new order, and that deleting a
 * list also removes its exercise entries.
 */
package nl.talrero.mindfulness.data.collections

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import collection.CollectionSummary
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.talrero.mindfulness.data.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionsRepositoryImpTest {
    /**
     * In memory, so no data outlives the test, and each test instance starts from an empty
     * database.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), AppDatabase::class.java
    ).build()
    private val repository =
        CollectionsRepositoryImp(database.collectionDao, database.collectionEntryDao, CollectionMapper())

    @After
    fun tearDown() = database.close()

    private suspend fun createWithExercises(vararg exerciseIds: String): collection.Collection {
        // createCollection returns the new id, which is paired with the same name into the
        // collection object that the other repository calls take.
        val collection = collection.Collection("Ochtend", repository.createCollection("Ochtend"))
        // Adds one id per call in argument order, which the first assertion relies on: a, b, c.
        exerciseIds.forEach { repository.addExerciseToCollections(it, listOf(collection)) }
        return collection
    }

    @Test
    fun reorderIsSavedAndReadBack() = runBlocking {
        val collection = createWithExercises("a", "b", "c")
        assertEquals(listOf("a", "b", "c"), repository.observeCollection(collection.id).first()!!.exerciseIds)

        // The summary carries the whole new order; c, a, b must replace a, b, c.
        repository.reorderCollections(CollectionSummary(collection, listOf("c", "a", "b")))

        assertEquals(listOf("c", "a", "b"), repository.getCollectionSummaries().single().exerciseIds)
        // Reordering must leave the set of exercise ids in any list unchanged.
        assertEquals(setOf("a", "b", "c"), repository.observeExerciseIdsInCollections().first())
    }

    @Test
    fun deleteRemovesTheListAndItsExercises() = runBlocking {
        val collection = createWithExercises("a", "b")

        repository.deleteCollection(collection)

        assertEquals(emptyList<collection.Collection>(), repository.observeCollections().first())
        assertNull(repository.observeCollection(collection.id).first())
        // An empty set shows the list's exercise entries were removed along with the list row.
        assertEquals(emptySet<String>(), repository.observeExerciseIdsInCollections().first())
    }
}

/*
 * Drives CollectionsDetailsViewModel for one list stored in an in-memory Room database, with
 * exercises a, b and c served by an in-line ExerciseReader and b marked completed in
 * ExerciseProgressRepository. The test first checks the completed marks in list order. It then
 * moves the first exercise to the end in reorder mode, sees a cancel ask for confirmation, saves
 * the new order and reads it back from the repository. Last, it confirms deletion and expects a
 * navigate-up event and no stored lists. Loaded state is awaited by polling, while dialog state is
 * read right after the call that sets it.
 */
package nl.talrero.mindfulness.presentation.collections.details

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.exercise2.Exercise
import app.labels.LocalizedLabels
import app.navigation.CollectionsDetailsArgs
import app.navigation.ConfirmationDialog
import app.navigation.NavigationEvent
import app.repository.ExerciseReader
import com.google.gson.Gson
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import nl.talrero.mindfulness.data.collections.CollectionMapper
import nl.talrero.mindfulness.data.collections.CollectionsRepositoryImp
import nl.talrero.mindfulness.data.db.AppDatabase
import nl.talrero.mindfulness.domain.collections.DeleteCollection
import nl.talrero.mindfulness.domain.collections.ObserveExercisesForCollection
import nl.talrero.mindfulness.domain.collections.ReorderCollections
import nl.talrero.mindfulness.generic.analytics.NoOpAnalyticsTracker
import nl.talrero.mindfulness.presentation.exercises.ExerciseUIMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import progress.ExerciseProgressRepository

/** One list: completed marks, a reorder that is saved (after a changed order asks before cancelling), then deleting it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionsDetailsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val repository =
        CollectionsRepositoryImp(database.collectionDao, database.collectionEntryDao, CollectionMapper())
    /**
     * Three exercises whose ids and titles are a, b and c; only the ids matter to the asserts.
     */
    private val exercises = listOf("a", "b", "c").map {
        Exercise(
            id = it, title = it, durationInSeconds = 60, positions = emptyList(), goals = emptyList(), tags = emptyList(),
            searchTags = emptyList(), programDescriptions = emptyMap(), voice = Exercise.Voice.FEMALE,
            assetUrl = "$it.wav", filterOptions = emptyList(), userGroups = emptySet(), defaultDescription = null,
        )
    }
    /**
     * Answers from the fixed list: an unknown id gives a null exercise, and getExercisesByIds
     * leaves unknown ids out.
     */
    private val reader = object : ExerciseReader {
        override fun observeExercise(id: String) = flowOf(exercises.find { it.id == id })
        override fun observeExercises() = flowOf(exercises)
        override suspend fun getExercisesByIds(ids: Array<String>) = exercises.filter { it.id in ids }
    }
    /**
     * Marks b, the second exercise, completed, which gives the false, true, false marks asserted
     * below.
     */
    private val progress = ExerciseProgressRepository(context, Gson()).apply { completeExercise(exercises[1]) }

    @After
    fun tearDown() = database.close()

    /**
     * Same polling as in the other list test: at most 300 tries 10 ms apart, then a hard assert.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(300) { if (!condition()) Thread.sleep(10) }
        assertEquals(true, condition())
    }

    @Test
    fun reorderIsSavedThenTheListIsDeleted() {
        val list = runBlocking {
            val id = repository.createCollection("Ochtend")
            // Adds a, b and c one at a time, giving the a, b, c order that the reorder below
            // starts from.
            collection.Collection("Ochtend", id).also { list -> exercises.forEach { repository.addExerciseToCollections(it.id, listOf(list)) } }
        }
        val viewModel = CollectionsDetailsViewModel(
            CollectionsDetailsArgs(list.id), ObserveExercisesForCollection(repository, reader, progress),
            ReorderCollections(repository), CollectionDetailsMapper(ExerciseUIMapper(LocalizedLabels(context))),
            DeleteCollection(repository), CollectionDetailsTracker(NoOpAnalyticsTracker()),
        )
        // The first non-null state means the list's exercises and their completion have been
        // loaded.
        awaitUntil { viewModel.uiState.value != null }
        assertEquals(listOf(false, true, false), viewModel.uiState.value!!.exercises.map { it.isCompleted })

        viewModel.startReorder()
        // Moving index 0 to index 2 turns a, b, c into b, c, a.
        viewModel.moveExercise(0, 2)
        // With the order changed, cancel shows the confirmation dialog instead of leaving reorder
        // mode, and closing that dialog keeps the moved order for the save.
        viewModel.onCancelReorderClicked()
        assertEquals(ConfirmationDialog.CancelReorderDialog, viewModel.dialogs.value!!.getContentIfNotHandled())
        viewModel.closeDialog()
        viewModel.onSaveReorderClicked()
        // Saving ends reorder mode, with reorderedExercises back to null, and the shown list takes
        // the new order.
        awaitUntil { viewModel.uiState.value!!.run { reorderedExercises == null && exercises.map { it.id } == listOf("b", "c", "a") } }
        // The repository holds the same order, so the save was written and not only shown.
        assertEquals(listOf("b", "c", "a"), runBlocking { repository.getCollectionSummaries().single().exerciseIds })

        viewModel.showDeleteDialog()
        // Confirming deletion is expected to post a navigate-up event and remove the only stored
        // list.
        viewModel.onConfirmDeleteCollection()
        awaitUntil { viewModel.events.value != null }
        assertEquals(NavigationEvent.NavigateUpEvent, viewModel.events.value!!.getContentIfNotHandled())
        assertEquals(emptyList<Any>(), runBlocking { repository.getCollectionSummaries() })
    }
}

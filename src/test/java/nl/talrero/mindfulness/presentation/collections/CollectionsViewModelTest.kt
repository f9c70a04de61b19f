/*
 * Builds CollectionsViewModel over a real repository on an in-memory Room database and takes one
 * exercise through the lists sheet. Selecting the exercise loads the lists, which are empty at
 * first. Saving a new named list closes the dialog and stores the exercise in that list. Toggling
 * the list off and showing results clears the sheet state, posts a normal snackbar state and
 * leaves the list stored without the exercise. The view model works asynchronously, so each step
 * polls with awaitUntil before asserting, and stored ids are read straight from the repository.
 */
package nl.talrero.mindfulness.presentation.collections

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.exercise2.Exercise
import kotlinx.coroutines.runBlocking
import nl.talrero.mindfulness.data.collections.CollectionMapper
import nl.talrero.mindfulness.data.collections.CollectionsRepositoryImp
import nl.talrero.mindfulness.data.db.AppDatabase
import nl.talrero.mindfulness.domain.collections.AddExerciseToCollection
import nl.talrero.mindfulness.domain.collections.CreateCollection
import nl.talrero.mindfulness.domain.collections.GetCollections
import nl.talrero.mindfulness.domain.collections.UpdateExerciseInCollections
import nl.talrero.mindfulness.generic.analytics.NoOpAnalyticsTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import snackbar.SnackbarType
import snackbar.UiState

/** The "add to my lists" sheet: a new list with the exercise in it, then the exercise taken out again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionsViewModelTest {
    /**
     * A fresh in-memory database for each test instance, so no lists carry over between tests;
     * tearDown closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), AppDatabase::class.java
    ).build()
    private val repository =
        CollectionsRepositoryImp(database.collectionDao, database.collectionEntryDao, CollectionMapper())
    private val viewModel = CollectionsViewModel(
        GetCollections(repository), CollectionsPresenter(), CreateCollection(repository),
        AddExerciseToCollection(repository), UpdateExerciseInCollections(repository),
        CollectionsHelper(NoOpAnalyticsTracker()),
    )
    private val exercise = Exercise(
        id = "ex1", title = "Ademruimte", durationInSeconds = 60, positions = emptyList(), goals = emptyList(),
        tags = emptyList(), searchTags = emptyList(), programDescriptions = emptyMap(), voice = Exercise.Voice.FEMALE,
        assetUrl = "ex1.wav", filterOptions = emptyList(), userGroups = emptySet(), defaultDescription = null,
    )

    @After
    fun tearDown() = database.close()

    /**
     * Polls up to 300 times with a 10 ms sleep between tries, about 3 s at most, then asserts the
     * condition, so a timeout fails here and not at a later, less telling assert.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(300) { if (!condition()) Thread.sleep(10) }
        assertEquals(true, condition())
    }

    /**
     * Each stored list's exercise ids, in repository order; after one list holding one exercise
     * this is [[ex1]].
     */
    private fun storedExercises() = runBlocking { repository.getCollectionSummaries().map { it.exerciseIds } }

    @Test
    fun makeANewListWithTheExerciseThenTakeItOut() {
        viewModel.onExerciseSelected(exercise)
        // Selecting the exercise starts loading the lists, and an empty list rather than null
        // marks that loading has finished.
        awaitUntil { viewModel.state.value?.collections?.isEmpty() == true }

        viewModel.showNewCollectionDialog()
        viewModel.onCollectionNameChanged("Avond")
        assertEquals(true, viewModel.state.value!!.showCreateNewCollectionDialog)
        // Saving both creates the list and adds the selected exercise to it, which the next
        // asserts check as selected, counted once and stored.
        viewModel.onSaveNewCollectionClicked("Avond")
        awaitUntil { viewModel.state.value?.showCreateNewCollectionDialog == false }
        val list = viewModel.state.value!!.collections.single()
        assertEquals(listOf("Avond", true, 1), listOf(list.collectionName, list.isSelected, list.exerciseCount))
        assertEquals(listOf(listOf("ex1")), storedExercises())

        // Toggling the only list off and then showing results removes the exercise, while the list
        // itself stays stored with no ids.
        viewModel.onCollectionItemToggled(list)
        viewModel.onShowResultsClicked()
        awaitUntil { viewModel.uiState.value != null }
        assertEquals(UiState(SnackbarType.Normal), viewModel.uiState.value)
        assertEquals(null, viewModel.state.value)
        assertEquals(listOf(emptyList<String>()), storedExercises())
    }
}

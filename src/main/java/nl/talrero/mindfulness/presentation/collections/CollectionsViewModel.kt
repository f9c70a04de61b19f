/*
 * Drives a screen that puts one exercise into the user's collections. Choosing an exercise stores
 * it and loads every collection mapped against its id, recording each one's loaded selection in a
 * membership map. Toggles and dialog edits then replace the state flow with changed copies.
 * Creating a collection stores it, adds the exercise and waits for a reload before closing the
 * dialog. Showing results compares the current selection with the recorded one, sends only the
 * differences, posts a snackbar state and clears the screen state.
 */
package nl.talrero.mindfulness.presentation.collections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collections.CollectionUiModel
import collections.CollectionsAndExercisesUiModel
import com.jalsanix.utility.utils.android.extensions.launchCatching
import app.exercise2.Exercise
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import collection.Collection
import nl.talrero.mindfulness.domain.collections.AddExerciseToCollection
import nl.talrero.mindfulness.domain.collections.CreateCollection
import nl.talrero.mindfulness.domain.collections.GetCollections
import nl.talrero.mindfulness.domain.collections.UpdateExerciseInCollections
import snackbar.SnackbarType
import snackbar.UiState
import timber.log.Timber

class CollectionsViewModel(
    private val fetchCollectionsAndExercises: GetCollections,
    private val collectionsUIMapper: CollectionsPresenter,
    private val createNewCollection: CreateCollection,
    private val addExerciseToCollection: AddExerciseToCollection,
    private val updateExerciseInCollections: UpdateExerciseInCollections,
    private val tracker: CollectionsHelper,
) : ViewModel() {

    /**
     * Null means nothing is loaded or the screen was cleared, and every copy-based update below
     * changes nothing while it is null.
     */
    private val mutableState = MutableStateFlow<CollectionsAndExercisesUiModel?>(null)
    val state: StateFlow<CollectionsAndExercisesUiModel?> = mutableState.asStateFlow()

    /**
     * Set by onExerciseSelected or onCollectClicked. Saving or showing results before either
     * one throws inside the launched block, and the block's error handler receives it.
     */
    private lateinit var currentExercise: Exercise
    /**
     * Holds one snackbar outcome, set by onShowResultsClicked and reset by clearUiState.
     */
    private val mutableUiState = MutableStateFlow<UiState?>(null)
    val uiState: StateFlow<UiState?> = mutableUiState.asStateFlow()

    // Selection state of each collection as it was loaded, used to detect changes
    private var collectionMembership: Map<Long, Boolean> = emptyMap()

    fun onExerciseSelected(exercise: Exercise) {
        currentExercise = exercise
        loadCollectionsAndExercises(exercise.id)
    }

    /**
     * The Job is returned so a caller can wait for the load. If fetching or mapping throws, the
     * error goes to Timber.Forest::e and both the state and the membership map stay as they were.
     */
    private fun loadCollectionsAndExercises(exerciseId: String): Job {
        return viewModelScope.launchCatching(
            Timber.Forest::e,
        ) {
            val uiCollections = collectionsUIMapper.map(
                fetchCollectionsAndExercises.getAll(),
                exerciseId,
            )
            // The map is recorded before the state is published, so later toggles never change it.
            // If two entries share an id, associate keeps the last one.
            collectionMembership = uiCollections.associate { it.collectionId to it.isSelected }
            mutableState.value = CollectionsAndExercisesUiModel(
                collections = uiCollections,
            )
        }
    }

    fun onSaveNewCollectionClicked(
        name: String,
    ) {
        viewModelScope.launchCatching(
            Timber.Forest::e,
        ) {
            val collectionId = createNewCollection.create(name)
            tracker.trackCreateList()
            addExerciseToCollection(name, collectionId)
            tracker.trackAddExercise(currentExercise)
            // The reload is awaited, so the update below applies to the reloaded state. It changes
            // nothing while the state is null.
            loadCollectionsAndExercises(currentExercise.id).join()
            mutableState.update {
                it?.copy(
                    collectionName = "",
                    showCreateNewCollectionDialog = false,
                    hasMadeSelection = true,
                )
            }
        }
    }

    private suspend fun addExerciseToCollection(name: String, collectionId: Long) {
        addExerciseToCollection.add(
            exerciseId = currentExercise.id,
            collection = Collection(
                name = name,
                id = collectionId,
            ),
        )
    }

    fun onCollectionItemToggled(
        model: CollectionUiModel,
    ) {
        // The new value comes from the passed model, not from the state, so a model with
        // isSelected false sets the entry to true. Any toggle sets hasMadeSelection, even one that
        // restores the loaded value.
        mutableState.update {
            it?.copy(
                collections = it.collections
                    .map { collections ->
                        if (collections.collectionId == model.collectionId) {
                            collections.copy(
                                isSelected = !model.isSelected,
                            )
                        } else {
                            collections
                        }
                    }
                    .toImmutableList(),
                hasMadeSelection = true,
            )
        }
    }

    fun onShowResultsClicked() {
        viewModelScope.launchCatching(
            ::onUpdateExerciseForCollectionsError,
        ) {
            // When the state is null nothing is sent, but the Normal snackbar below is still
            // posted.
            state.value?.let { uiModel ->
                val newlySelected = uiModel.collections
                    .filter { it.isSelected && collectionMembership[it.collectionId] != true }
                    .map { it.domain }
                // Example: loaded {2: true} with 2 now unselected gives deselected [2]. Because
                // null is not false, an unselected collection that is missing from the map also
                // lands here.
                val deselected = uiModel.collections
                    .filterNot { it.isSelected }
                    .filter { collectionMembership[it.collectionId] != false }
                    .map { it.domain }
                updateExerciseInCollections.update(
                    currentExercise.id,
                    newlySelected,
                    deselected,
                )
                // Tracking runs only after the update returns and only for a list that is not
                // empty.
                if (newlySelected.isNotEmpty()) {
                    tracker.trackAddExercise(currentExercise)
                }
                if (deselected.isNotEmpty()) {
                    tracker.trackRemoveExercise(currentExercise)
                }
            }
            // Reached only if the update succeeded. If it threw, the error handler posts the Error
            // snackbar and the state is left in place.
            mutableUiState.value = UiState(SnackbarType.Normal)
            mutableState.value = null
        }
    }

    private fun onUpdateExerciseForCollectionsError(throwable: Throwable) {
        mutableUiState.value = UiState(SnackbarType.Error)
        Timber.e(throwable)
    }

    fun clearUiState() {
        mutableUiState.value = null
    }

    /**
     * The collections load by the UI model's exerciseId, while currentExercise takes the exercise
     * the model wraps.
     */
    fun onCollectClicked(exercise: ExerciseUiModel) {
        currentExercise = exercise.exercise
        loadCollectionsAndExercises(exercise.exerciseId)
    }

    fun onCollectionNameChanged(name: String) {
        mutableState.update {
            it?.copy(
                collectionName = name,
            )
        }
    }

    fun showNewCollectionDialog() {
        mutableState.update {
            it?.copy(
                showCreateNewCollectionDialog = true,
            )
        }
    }

    /**
     * Clears the typed name so the dialog opens empty next time. Unlike the reset after saving,
     * this leaves hasMadeSelection unchanged.
     */
    fun hideNewCollectionDialog() {
        mutableState.update {
            it?.copy(
                collectionName = "",
                showCreateNewCollectionDialog = false,
            )
        }
    }

    /**
     * Only the screen state is cleared. The membership map and currentExercise stay until the next
     * load.
     */
    fun clearCollectionsState() {
        mutableState.value = null
    }
}

/*
 * Drives the collection detail screen. It watches the collection whose id comes from the
 * navigation args and maps each emission into a UI model held in a state flow. Beside that it
 * exposes one-time navigation events and a confirmation-dialog state. Reordering is a mode stored
 * inside the UI model: startReorder copies exercises into reorderedExercises, moveExercise edits
 * that copy, and saving, cancelling or discarding sets it back to null. Watching starts only when
 * uiState is first read, so deleting a collection and tracking delete depend on that read having
 * happened.
 */
package nl.talrero.mindfulness.presentation.collections.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import app.navigation.CollectionsDetailsArgs
import app.navigation.CollectionsDetailsUIModel
import app.navigation.ConfirmationDialog
import app.navigation.NavigationEvent
import collection.Collection
import collection.CollectionSummary
import nl.talrero.mindfulness.domain.collections.DeleteCollection
import nl.talrero.mindfulness.domain.collections.ObserveExercisesForCollection
import nl.talrero.mindfulness.domain.collections.ReorderCollections
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import event.ActionResult
import mvvm.EventChannel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import timber.log.Timber

class CollectionsDetailsViewModel(
    private val collectionsDetailsArgs: CollectionsDetailsArgs,
    private val observeExercisesForCollection: ObserveExercisesForCollection,
    private val reorderExercisesInCollection: ReorderCollections,
    private val collectionDetailsUIMapper: CollectionDetailsMapper,
    private val deleteCollection: DeleteCollection,
    private val tracker: CollectionDetailsTracker
) : ViewModel() {

    /**
     * Stays null until the first emission arrives; while it is null, every update below leaves it
     * null.
     */
    private val mutableUiState = MutableStateFlow<CollectionsDetailsUIModel?>(null)

    /**
     * Being lazy means createUiStateFlow, and so the collecting coroutine, runs at most once per
     * ViewModel.
     */
    val uiState by lazy { createUiStateFlow() }

    private val eventChannel = EventChannel<NavigationEvent>()

    val events = eventChannel.asEventFlow()

    private val dialogState = MutableStateFlow<ActionResult<ConfirmationDialog>?>(null)
    val dialogs: StateFlow<ActionResult<ConfirmationDialog>?> = dialogState.asStateFlow()

    // Starts observing the collection the first time the UI state is requested
    private fun createUiStateFlow(): StateFlow<CollectionsDetailsUIModel?> {
        observeExercisesForCollection()
        return mutableUiState.asStateFlow()
    }

    private fun observeExercisesForCollection() {
        viewModelScope.launchCatching(Timber::e) {
            // collectLatest drops work on an older emission when a newer one arrives. Each
            // emission replaces the whole model with a freshly mapped one.
            observeExercisesForCollection.observe(collectionsDetailsArgs.id).collectLatest {
                mutableUiState.value = collectionDetailsUIMapper.map(it)
            }
        }
    }

    fun showDeleteDialog() {
        dialogState.value = ActionResult(ConfirmationDialog.DeleteCollectionDialog)
    }

    fun dismissDialog() {
        dialogState.value = null
    }

    fun onConfirmDeleteCollection() {
        viewModelScope.launchCatching(Timber::e) {
            // Reading uiState here starts watching if it had not started yet. If nothing has been
            // emitted, the value is null, and nothing is deleted, tracked or sent.
            uiState.value?.let {
                dialogState.value = null
                deleteCollection.delete(Collection(it.title, it.id))
                // Tracking and navigating up run only after delete returns, so a throw from delete
                // skips both.
                tracker.trackDeleteList()
                eventChannel.send(NavigationEvent.NavigateUpEvent)
            }
        }
    }

    fun onExerciseClicked(model: ExerciseUiModel) {
        eventChannel.send(NavigationEvent.ShowPlayerEvent(model))
    }

    fun moveExercise(from: Int, to: Int) = mutableUiState.update { uiState ->
        uiState?.reorderedExercises?.let {
            val mutableList = it.toMutableList()
            // Removing and then inserting moves one item. For example, with [A, B, C], from=0 and
            // to=2, removing A gives [B, C], and inserting it at 2 gives [B, C, A]. Out-of-range
            // indices throw from inside update. Outside reorder mode the list is null and the
            // state is left as it was.
            mutableList.add(to, mutableList.removeAt(from))
            mutableList.toImmutableList()
        }.let { uiState?.copy(reorderedExercises = it) }
    }

    fun onSaveReorderClicked() {
        viewModelScope.launchCatching(::onSaveReorderClickedError) {
            // The event is tracked before saving, so it is recorded even if reorder fails.
            tracker.trackSaveSortMyList()
            mutableUiState.value?.let { uiState ->
                uiState.reorderedExercises?.let {
                    reorderExercisesInCollection.reorder(
                        CollectionSummary(
                            Collection(uiState.title, uiState.id),
                            it.map { exercise -> exercise.id })
                    )
                }
            }

            // Reorder mode ends only after reorder returns. If saving throws, the edited order
            // stays on screen and onSaveReorderClickedError logs the error.
            mutableUiState.update { uiState ->
                uiState?.copy(reorderedExercises = null)
            }
        }
    }

    private fun onSaveReorderClickedError(throwable: Throwable) {
        Timber.e(throwable, "Failed to save new order in database")
    }

    fun onShowExercisesClicked() {
        eventChannel.send(NavigationEvent.ShowExerciseScreenEvent)
    }

    fun startReorder() {
        tracker.trackInitiateSortMyList()
        mutableUiState.update { uiState ->
            uiState?.copy(reorderedExercises = uiState.exercises)
        }
    }

    fun onCancelReorderClicked() {
        // Cancelling needs no confirmation when nothing changed: either the edited list equals the
        // original element by element, or reorder mode is not active.
        if (mutableUiState.value?.reorderedExercises?.equals(mutableUiState.value?.exercises) == true
            || mutableUiState.value?.reorderedExercises == null
        ) {
            tracker.trackCancelSortMyList()
            mutableUiState.update { uiState ->
                uiState?.copy(reorderedExercises = null)
            }
        } else {
            dialogState.value = ActionResult(ConfirmationDialog.CancelReorderDialog)
        }
    }

    /**
     * Does the same reset and tracking as a cancel with no changes, and also clears any open
     * dialog.
     */
    fun discardReorder() {
        tracker.trackCancelSortMyList()
        dialogState.value = null
        mutableUiState.update { uiState ->
            uiState?.copy(reorderedExercises = null)
        }
    }

    fun closeDialog() {
        dialogState.value = null
    }
}

/*
 * Exposes the collections overview as a state flow and forwards collection and exercise clicks as
 * navigation actions. The first read of `collections` starts one coroutine in viewModelScope that
 * maps each emission of the observed collections into the state. Until that read, and until the
 * first emission arrives, the exposed value is null.
 */
package nl.talrero.mindfulness.presentation.collections.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collections.ui.CollectionsNavigationAction
import collections.ui.CollectionsOverviewUIModel
import collections.CollectionUiModel
import com.jalsanix.utility.utils.android.extensions.launchCatching
import event.EventFlow
import mvvm.EventChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import nl.talrero.mindfulness.domain.collections.ObserveCollections
import nl.talrero.mindfulness.presentation.collections.CollectionsPresenter
import timber.log.Timber

class CollectionsOverviewViewModel(
    private val observeCollectionsAndExercises: ObserveCollections,
    private val collectionsUIMapper: CollectionsPresenter,
) : ViewModel() {

    /**
     * Null means no emission has been mapped yet, so readers must handle a missing overview.
     */
    private val collectionsState: MutableStateFlow<CollectionsOverviewUIModel?> =
        MutableStateFlow(null)

    /**
     * The lazy delegate ties the start of observation to the first read of `collections`, so the
     * subscription is launched at most once per view model and only if something reads the flow.
     */
    private val collectionsFlow: StateFlow<CollectionsOverviewUIModel?> by lazy {
        observeCollections()
        collectionsState.asStateFlow()
    }

    /**
     * Clicks go through this channel instead of the state flow, keeping navigation apart from the
     * displayed data.
     */
    private val actions = EventChannel<CollectionsNavigationAction>()
    val actionsFlow: EventFlow<CollectionsNavigationAction> = actions.asEventFlow()

    /**
     * Basic collection data flow.
     */
    val collections: StateFlow<CollectionsOverviewUIModel?>
        get() = collectionsFlow

    private fun observeCollections() {
        // Errors are logged; the block collects collections into the state.
        viewModelScope.launchCatching(Timber.Forest::e) {
            observeCollectionsAndExercises
                .observe()
                .collectLatest { collections ->
                    collectionsState.value = CollectionsOverviewUIModel(
                        collectionsUIMapper.map(collections, null)
                    )
                }
        }
    }

    /**
     * Only the id of the tapped collection is carried into the navigation action.
     */
    fun onCollectionClicked(collectionUIModel: CollectionUiModel) {
        actions.send(
            CollectionsNavigationAction.OpenCollectionDetails(collectionUIModel.collectionId)
        )
    }

    fun onShowExercisesClicked() {
        actions.send(CollectionsNavigationAction.ShowExerciseScreen)
    }
}

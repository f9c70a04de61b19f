/*
 * Backs the exercises screen: it publishes the exercise overview, the filter groups, the search
 * query and the state of two filter dialogs, and sends one-off navigation events. The overview,
 * filter group and duration states are lazy, so the first read of each public property launches
 * its producer coroutine in viewModelScope once. Choices made in the regular and duration dialogs
 * stay in local draft state until a "show results" handler passes them to the filter use cases.
 * The applied filters then come back through the observed flows and update the published state.
 */
package nl.talrero.mindfulness.presentation.exercises

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import event.EventFlow
import mvvm.EventChannel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import nl.talrero.mindfulness.domain.exercises.FetchExercisesDurationRange
import nl.talrero.mindfulness.domain.exercises.ObserveExercisesOverview
import nl.talrero.mindfulness.domain.filter.AreFiltersActive
import nl.talrero.mindfulness.domain.filter.ChangeFilterState
import nl.talrero.mindfulness.domain.filter.ClearFilters
import nl.talrero.mindfulness.domain.filter.GetFilterPage
import nl.talrero.mindfulness.domain.filter.ObserveFilterKeys
import nl.talrero.mindfulness.domain.filter.ObserveFilterSelection
import nl.talrero.mindfulness.domain.filter.SetFilterDuration
import nl.talrero.mindfulness.domain.filter.SetFilterQuery
import nl.talrero.mindfulness.domain.user.ObserveShowRegister
import nl.talrero.mindfulness.presentation.exercises.model.DurationState
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseListener
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import nl.talrero.mindfulness.presentation.exercises.model.ExercisesOverviewUiModel
import nl.talrero.mindfulness.presentation.exercises.model.FilterGroupState
import nl.talrero.mindfulness.presentation.exercises.model.FilterItem
import nl.talrero.mindfulness.presentation.filters.model.FilterGroupUIModel
import timber.log.Timber
import viewstate.ViewEvent

/**
 * The view model keeps two kinds of state: drafts that exist only while a dialog is open, and
 * applied filter values mirrored from the filter use cases.
 */
class ExercisesViewModel(
    private val observeExercisesOverview: ObserveExercisesOverview,
    private val observeShowRegister: ObserveShowRegister,
    private val exerciseMapper: ExerciseUIMapper,
    private val getFilterPage: GetFilterPage,
    private val observeActiveFilters: ObserveFilterKeys,
    private val filterGroupUIMapper: FilterGroupMapper,
    private val changeFilterState: ChangeFilterState,
    private val exercisesTracker: FilterAnalyticsTracker,
    private val fetchExercisesDurationRange: FetchExercisesDurationRange,
    private val changeSearchFilter: SetFilterQuery,
    private val changeDurationFilter: SetFilterDuration,
    private val observeSearchAndDurationFilter: ObserveFilterSelection,
    private val clearActiveFilters: ClearFilters,
    private val areFiltersActive: AreFiltersActive,
) : ViewModel() {

    /**
     * The last search query sent to the tracker. It is null until the first one is sent, so the
     * first non-empty query is always tracked.
     */
    private var lastQuery: String? = null

    /** Filter query flows */
    private val mutableSearchQueryFlow = MutableStateFlow("")
    private val searchQueryFlow = mutableSearchQueryFlow.asStateFlow()

    /**
     * The applied duration filter as a min to max pair, or null when no duration filter is active.
     */
    private val mutableDurationFilterQueryFlow = MutableStateFlow<Pair<Float, Float>?>(null)

    // The lazy flows below start their source on first access.
    private val durationFilterQueryFlow by lazy {
        // This collector also fills mutableSearchQueryFlow, which is not lazy. searchQueryState
        // therefore stays "" until something first reads getDurationRange(), for example
        // fetchFilterGroups.
        observeSearchAndDuration()
        mutableDurationFilterQueryFlow.asStateFlow()
    }

    /** Main state/events */
    private val mutableEvents = MutableLiveData<ViewEvent>()
    private val events: LiveData<ViewEvent> = mutableEvents

    /** Filters state */
    private val mutableFilterFlow = MutableStateFlow<FilterGroupState?>(null)
    private val filterFlow = mutableFilterFlow.asStateFlow()
    private val mutableDurationFlow = MutableStateFlow(DurationState())
    /**
     * The first read of durationState starts the one-off fetch of the available
     * duration range. Until that fetch completes, initialMin and initialMax keep their
     * DurationState defaults.
     */
    private val durationFlow by lazy {
        getExercisesDurationRange()
        mutableDurationFlow.asStateFlow()
    }

    /** Side effects */
    private val mutableExerciseEvents = EventChannel<ExerciseListener.() -> Unit>()
    val exerciseEvents: EventFlow<ExerciseListener.() -> Unit> = mutableExerciseEvents.asEventFlow()

    /** Outcomes */
    private val mutableFilterGroupResultFlow =
        MutableStateFlow<ImmutableList<FilterGroupUIModel>>(persistentListOf())
    /**
     * The first read launches fetchFilterGroups. That in turn reads getDurationRange() and
     * durationState, which starts their lazy sources as well.
     */
    private val filterGroupResultFlow by lazy {
        fetchFilterGroups()
        mutableFilterGroupResultFlow.asStateFlow()
    }

    private val mutableExercisesOverviewFlow = MutableStateFlow<ExercisesOverviewUiModel?>(null)
    /**
     * The first read launches the single overview collection.
     */
    private val exercisesOverviewFlow by lazy {
        fetchExercises()
        mutableExercisesOverviewFlow.asStateFlow()
    }

    /**
     * Copies the group's options into the draft with their current selection. Later clicks change
     * only this draft.
     */
    fun onRegularFilterClicked(filterGroupUIModel: FilterGroupUIModel.Regular) {
        mutableFilterFlow.update {
            FilterGroupState(
                filterGroupUIModel.options,
                filterGroupUIModel.name
            )
        }
    }

    /**
     * Unselects every item in the draft. If no dialog is open, the state stays null.
     */
    fun onRegularFilterDeleteClicked() {
        mutableFilterFlow.update { filterGroup ->
            filterGroup?.let { group ->
                group.copy(
                    filters = group.filters.map { filterItem -> filterItem.copy(isSelected = false) }
                        .toImmutableList()
                )
            }
        }
    }

    fun onRegularFilterDialogDismissed() {
        mutableFilterFlow.update { null }
    }

    /**
     * Every item whose key matches gets the opposite of the clicked item's isSelected, not of the
     * stored value. Example: clicking item "a" passed with isSelected = false sets the stored "a"
     * to true.
     */
    fun onRegularFilterItemClicked(filter: FilterItem) =
        mutableFilterFlow.update { filterGroup ->
            filterGroup?.let { group ->
                group.copy(
                    filters = group.filters.map { filterItem ->
                        if (filterItem.key == filter.key) {
                            filterItem.copy(isSelected = !filter.isSelected)
                        } else {
                            filterItem
                        }
                    }.toImmutableList()
                )
            }
        }

    /**
     * combine emits only after all three flows have emitted, then re-maps whenever any of them
     * changes. An exception from any source ends the collection for good and posts Error; nothing
     * restarts it.
     */
    private fun fetchExercises(): Job =
        viewModelScope.launchCatching({ onFetchExerciseError(it) }) {
            combine(
                observeExercisesOverview(),
                observeShowRegister(),
                areFiltersActive()
            ) { exercisesOverview, showRegister, filtersActive ->
                exerciseMapper.mapOverview(exercisesOverview, showRegister, filtersActive)
            }
                .onStart { mutableEvents.postValue(ViewEvent.Updated) }
                .collectLatest { result -> updateExercisesOverview(result) }
        }

    private fun fetchFilterGroups(): Job =
        viewModelScope.launchCatching({ Timber.e(it) }) {
            // initialMin and initialMax are read when each mapping runs, not observed. If the
            // range fetch finishes later, the groups keep the default bounds until one of the
            // three combined flows emits again.
            combine(
                observeActiveFilters.observe(),
                getFilterPage(),
                getDurationRange()
            ) { activeFilters, filterPage, durationRange ->
                filterGroupUIMapper.map(
                    activeFilters,
                    filterPage,
                    durationRange,
                    durationState.value.initialMin,
                    durationState.value.initialMax
                )
            }
                .collectLatest { result ->
                    mutableFilterGroupResultFlow.value = result
                }
        }

    /**
     * A one-shot fetch. On failure it only logs, and initialMin and initialMax keep their
     * DurationState defaults.
     */
    private fun getExercisesDurationRange() {
        viewModelScope.launchCatching({ Timber.e(it) }) {
            val exerciseDurationRange = fetchExercisesDurationRange()
            mutableDurationFlow.update {
                it.copy(
                    initialMax = exerciseDurationRange.maximum,
                    initialMin = exerciseDurationRange.minimum
                )
            }
        }
    }

    private fun observeSearchAndDuration() {
        viewModelScope.launchCatching({ Timber.e(it) }) {
            observeSearchAndDurationFilter.observe()
                .collectLatest { observeAllFilters ->
                    mutableSearchQueryFlow.value = observeAllFilters?.searchQuery ?: ""
                    // When the selection is null, the query becomes "" and the duration filter is
                    // cleared.
                    mutableDurationFilterQueryFlow.value = observeAllFilters?.durationRange
                }
        }
    }

    /**
     * Reading this property, including inside fetchFilterGroups and the duration handlers, is what
     * starts the range fetch.
     */
    val durationState: StateFlow<DurationState> get() = durationFlow

    fun getDurationRange(): StateFlow<Pair<Float, Float>?> {
        return durationFilterQueryFlow
    }

    val exercisesOverviewState: StateFlow<ExercisesOverviewUiModel?> get() = exercisesOverviewFlow

    val filterGroupsResultState: StateFlow<ImmutableList<FilterGroupUIModel>> get() = filterGroupResultFlow

    val regularFilterDialogState: StateFlow<FilterGroupState?> get() = filterFlow

    val searchQueryState: StateFlow<String> get() = searchQueryFlow

    /**
     * Only the use case is called here. The cleared filters reach the screen through the observed
     * filter flows.
     */
    fun onClearFiltersClicked(): Job =
        viewModelScope.launchCatching({ Timber.e(it) }) {
            clearActiveFilters.invoke()
        }

    /** Filter functions */
    fun onSearchQueryEntered(searchQuery: String) {
        viewModelScope.launchCatching({ Timber.e(it) }) {
            changeSearchFilter.invoke(searchQuery)
        }
    }

    /**
     * Sends key to selected pairs for every item in the draft, tracks the category, and then
     * closes the dialog. If no dialog is open, nothing is sent or tracked, and the state is set to
     * null again.
     */
    fun onRegularFilterShowResultsClicked() {
        viewModelScope.launchCatching({ Timber.e(it) }) {
            val selectedFilter = filterFlow.value?.filters?.map { filterItem ->
                filterItem.key to filterItem.isSelected
            }
            selectedFilter?.let { e -> changeFilterState(e) }

            // The tracker receives true when at least one item is selected. Example: pairs (a,
            // false) and (b, true) give true.
            filterFlow.value?.title?.let { filterCategory ->
                exercisesTracker.trackCategoryFilter(filterCategory, selectedFilter?.any { it.second } ?: false)
            }

            mutableFilterFlow.update { null }
        }
    }

    /**
     * The local durationState shadows the property and fixes one snapshot for the whole handler.
     */
    fun onDurationFilterShowResultsClicked() {
        viewModelScope.launchCatching({ Timber.e(it) }) {
            val durationState = durationState.value

            // Selecting the full available range removes the duration filter.
            if (durationState.initialMin == durationState.durationRange?.first &&
                durationState.initialMax == durationState.durationRange?.second
            ) {
                changeDurationFilter.invoke(null)
            } else changeDurationFilter.invoke(durationState.durationRange)

            exercisesTracker.trackDurationFilter(durationState.trackingValue)
            // Clearing the draft range closes the duration dialog.
            mutableDurationFlow.update { it.copy(durationRange = null) }
        }
    }

    /** Exercise listener */
    fun onExerciseClicked(exercise: ExerciseUiModel) {
        // The lambda runs later on whichever ExerciseListener collects exerciseEvents. The search
        // query is tracked when an exercise is opened, not while the user is typing.
        mutableExerciseEvents.send { startExercise(exercise) }
        trackSearchQuery()
    }

    fun onLoginClicked() {
        mutableExerciseEvents.send { openLogin() }
    }

    fun onCollectivityVoucherClicked() {
        mutableExerciseEvents.send { openVoucherInformation() }
    }

    fun onRegisterClicked() {
        mutableExerciseEvents.send { openHelpPage() }
    }

    /** Duration/range functions */
    fun onDurationFilterClicked() {
        // The dialog opens at the applied range, or at the full available range when no duration
        // filter is set.
        val range = getDurationRange().value?.let { selected ->
            selected.first to selected.second
        } ?: (durationState.value.initialMin to durationState.value.initialMax)
        mutableDurationFlow.update { it.copy(durationRange = range) }
    }

    fun onDurationFilterDialogDismissed() {
        mutableDurationFlow.update { it.copy(durationRange = null) }
    }

    fun onDurationFilterRangeChanged(min: Float, max: Float) {
        mutableDurationFlow.update { it.copy(durationRange = min to max) }
    }

    fun onDurationFilterResetClicked() {
        // Moves the draft back to the full range. Nothing is applied until show results.
        mutableDurationFlow.update { it.copy(durationRange = it.initialMin to it.initialMax) }
    }

    // Tracks the current search query once, only when it is non-empty and changed.
    private fun trackSearchQuery() {
        val query = searchQueryFlow.value
        if (query.isNotEmpty() && lastQuery != query) {
            lastQuery = searchQueryFlow.value
            exercisesTracker.trackSearch(searchQueryFlow.value)
        }
    }

    /**
     * postValue allows calls from any thread. If several posts arrive before the main thread runs,
     * LiveData dispatches only the last one.
     */
    private fun updateExercisesOverview(exercisesOverview: ExercisesOverviewUiModel) {
        mutableExercisesOverviewFlow.value = exercisesOverview
        mutableEvents.postValue(ViewEvent.Loaded)
    }

    /**
     * Called once, when the overview collection fails. The screen gets Error and the cause is
     * logged.
     */
    private fun onFetchExerciseError(throwable: Throwable) {
        mutableEvents.postValue(ViewEvent.Error())
        Timber.e(throwable)
    }
}

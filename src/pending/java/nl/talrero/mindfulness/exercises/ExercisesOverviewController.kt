/*
 * Builds the exercises overview screen as an Epoxy list from two inputs: the overview data and the
 * filter groups state. Setting either the overview or the filterGroups property calls setData with
 * the other value kept, so both are always passed on together. setData stores the pair before
 * handing it to Epoxy, which then calls buildModels. buildModels adds the filter bar, a header and
 * then up to five sections in fixed order: unlocked collectivity, unlocked member, public, locked
 * member and locked collectivity. Locked sections add register, login or voucher links, and every
 * click is routed to a constructor callback.
 */
package nl.talrero.mindfulness.exercises

import android.content.Context
import com.airbnb.epoxy.Typed2EpoxyController
import domain.Exercise
import domain.ExercisesOverview
import filters.FilterGroup
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.exercises.composable.CardLinkModel
import nl.talrero.mindfulness.exercises.composable.FilterGroupsModel
import state.FilterGroupsState
import views.EmptyStateModel
import views.ExerciseModel
import views.OverviewHeaderModel
import views.SectionHeaderModel
import views.SpacingModel

class ExercisesOverviewController(
    private val context: Context,
    private val onLoginClicked: () -> Unit,
    private val onCollectivityVoucherClicked: () -> Unit,
    private val onRegisterClicked: () -> Unit,
    private val onExerciseClicked: (Exercise) -> Unit,
    private val onCollectClicked: (Exercise) -> Unit,
    private val onDurationFilterClicked: () -> Unit,
    private val onRegularFilterClicked: (FilterGroup.FilterOption) -> Unit,
) : Typed2EpoxyController<ExercisesOverview, FilterGroupsState<FilterGroup>>() {

    /**
     * Fixed model ids, used by Epoxy to match models across rebuilds. Spacing rows join a section
     * id with SpacingId, so "PUBLIC_HEADER_ID" + "SPACING_ID" gives "PUBLIC_HEADER_IDSPACING_ID",
     * which keeps each spacing id distinct from its header id.
     */
    companion object {
        private const val EmptyViewId = "EMPTY_VIEW_ID"
        private const val FilterGroupsId = "FILTERS_GROUP_ID"
        private const val HeaderId = "HEADER_ID"
        private const val LockedCollectivityHeaderId = "LOCKED_COLLECTIVITY_HEADER_ID"
        private const val LockedMemberHeaderId = "LOCKED_MEMBER_HEADER_ID"
        private const val LoginCardLinkId = "LOGIN_CARD_LINK_ID"
        private const val PublicHeaderId = "PUBLIC_HEADER_ID"
        private const val RegisterCardLinkId = "REGISTER_CARD_LINK_ID"
        private const val SpacingId = "SPACING_ID"
        private const val UnlockedCollectivityHeaderId = "UNLOCKED_COLLECTIVITY_HEADER_ID"
        private const val UnlockedMemberHeaderId = "UNLOCKED_MEMBER_HEADER_ID"
        private const val VoucherCardLinkId = "VOUCHER_CARD_LINK_ID"
    }

    /**
     * Backing value for the overview property, written only in setData; the property getter reads
     * it.
     */
    private var _overview: ExercisesOverview? = null
    /**
     * Writing this property starts a rebuild by passing the new overview together with the current
     * filterGroups to setData.
     */
    var overview: ExercisesOverview?
        get() = _overview
        set(value) = setData(value, filterGroups)

    private var _filterGroups: FilterGroupsState<FilterGroup>? = null
    /**
     * Writing this property passes the current overview together with the new filter state to
     * setData, so changing filters alone still rebuilds the whole list.
     */
    var filterGroups: FilterGroupsState<FilterGroup>?
        get() = _filterGroups
        set(value) = setData(overview, value)

    /**
     * Adds one exercise row per item, in list order, keyed by exercise id. The favorite flag is
     * applied to every row in the call, and favorite clicks are forwarded to onCollectClicked.
     */
    private fun buildExercises(exercises: List<Exercise>, favorite: Boolean) {
        exercises.forEach { exercise ->
            add(ExerciseModel().apply {
                id(exercise.id())
                exercise(exercise)
                favorite(favorite)
                onExerciseClicked { this@ExercisesOverviewController.onExerciseClicked(it!!) }
                onVisibility {  }
                onFavoriteClicked { this@ExercisesOverviewController.onCollectClicked(it!!) }
            })
        }
    }

    /**
     * The backing fields are stored before super.setData requests a model build, so the property
     * getters return the pair the next build uses.
     */
    override fun setData(overview: ExercisesOverview?, filterGroups: FilterGroupsState<FilterGroup>?) {
        _overview = overview
        _filterGroups = filterGroups

        super.setData(overview, filterGroups)
    }

    /**
     * Nothing is built while the overview is null, even if filter state is present.
     */
    override fun buildModels(data: ExercisesOverview?, filterGroups: FilterGroupsState<FilterGroup>?) {
        data ?: return
        // The filter bar is added only when filter state exists. It is added before the header so
        // it is the first row, and duration clicks and option clicks go to separate callbacks.
        filterGroups?.let {
            add(FilterGroupsModel().apply {
                id(FilterGroupsId)
                state(it)
                onDurationClicked { onDurationFilterClicked() }
                onFilterClicked { option -> onRegularFilterClicked(option!!) }
            })
        }
        add(OverviewHeaderModel().apply {
            id(HeaderId)
            title(data.title())
        })
        // When data.isEmpty() is true, the build ends after the filter bar and header with an
        // empty-state message, and no sections are added.
        if (data.isEmpty()) {
            add(EmptyStateModel().apply {
                id(EmptyViewId)
                title(context.getString(R.string.exercise_overview_not_found))
                description(context.getString(R.string.exercise_overview_or_filters_not_found))
            })
            return
        }
        // Each unlocked section and the public section adds a header, a spacing row and then its
        // exercises with favorite set to true.
        if (data.unlockedCollectivity().isNotEmpty()) {
            add(SectionHeaderModel().apply {
                id(UnlockedCollectivityHeaderId)
                titleRes(R.string.header_unlocked_collectivity)
            })
            add(SpacingModel().apply { id(UnlockedCollectivityHeaderId + SpacingId) })
            buildExercises(data.unlockedCollectivity(), true)
        }
        if (data.unlockedMember().isNotEmpty()) {
            add(SectionHeaderModel().apply {
                id(UnlockedMemberHeaderId)
                titleRes(R.string.header_unlocked_member)
            })
            add(SpacingModel().apply { id(UnlockedMemberHeaderId + SpacingId) })
            buildExercises(data.unlockedMember(), true)
        }
        if (data.publicExercises().isNotEmpty()) {
            add(SectionHeaderModel().apply {
                id(PublicHeaderId)
                titleRes(R.string.header_public)
            })
            add(SpacingModel().apply { id(PublicHeaderId + SpacingId) })
            buildExercises(data.publicExercises(), true)
        }
        // The locked member section adds a register link only when showRegister is true, then a
        // login link and a spacing row. Its exercises follow with favorite set to false.
        if (data.lockedMember().isNotEmpty()) {
            add(SectionHeaderModel().apply {
                id(LockedMemberHeaderId)
                titleRes(R.string.header_locked_member)
            })
            if (data.showRegister()) {
                add(CardLinkModel().apply {
                    id(RegisterCardLinkId)
                    titleRes(R.string.register)
                    backgroundColor(R.color.card_background)
                    icon(R.drawable.ic_small_arrow)
                    padding(R.dimen.margin_normal)
                    onClicked { onRegisterClicked() }
                })
            }
            add(CardLinkModel().apply {
                id(LoginCardLinkId)
                titleRes(R.string.login)
                backgroundColor(R.color.card_background)
                padding(R.dimen.margin_normal)
                onClicked { onLoginClicked() }
            })
            add(SpacingModel().apply { id(LoginCardLinkId + SpacingId) })
            buildExercises(data.lockedMember(), false)
        }
        // The locked collectivity section follows the same order, but a voucher link takes the
        // place of the login link.
        if (data.lockedCollectivity().isNotEmpty()) {
            add(SectionHeaderModel().apply {
                id(LockedCollectivityHeaderId)
                titleRes(R.string.header_locked_collectivity)
            })
            if (data.showRegister()) {
                add(CardLinkModel().apply {
                    id(RegisterCardLinkId)
                    titleRes(R.string.register)
                    backgroundColor(R.color.card_background)
                    icon(R.drawable.ic_small_arrow)
                    padding(R.dimen.margin_normal)
                    onClicked { onRegisterClicked() }
                })
            }
            add(CardLinkModel().apply {
                id(VoucherCardLinkId)
                backgroundColor(R.color.card_background)
                titleRes(R.string.voucher)
                padding(R.dimen.margin_normal)
                onClicked { onCollectivityVoucherClicked() }
            })
            add(SpacingModel().apply { id(VoucherCardLinkId + SpacingId) })
            buildExercises(data.lockedCollectivity(), false)
        }
    }
}

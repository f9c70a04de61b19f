/*
 * Builds the exercises overview screen in Jetpack Compose. ExercisesScreen collects state from the
 * exercises, account and collections view models and stacks four layers in one Box: the exercise
 * list, a sign-in header with search, the filter dialogs, and the collections screen. The list is
 * a LazyColumn filled by LazyListScope extension functions. A filter header always comes first,
 * followed by either a single empty-state item or the content sections. Every user action is
 * passed down as a view-model method reference, so these composables only forward clicks and hold
 * no state of their own.
 */
package nl.talrero.mindfulness.exercises.composable

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.button.LabeledButton as ClickableText
import exercise.ui.ExerciseItem
import app.ui.card.FilterLabel
import app.header.HeaderSearchbarState as SearchState
import app.header.SignInHeader
import kotlinx.collections.immutable.ImmutableList
import app.ui.shadow.clickableWithIndication as clickableItem
import nl.daltetia.collections.CollectionsScreen
import nl.talrero.mindfulness.presentation.account.AccountViewModel
import nl.talrero.mindfulness.presentation.collections.CollectionsViewModel
import nl.talrero.mindfulness.presentation.exercises.ExercisesViewModel
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import nl.talrero.mindfulness.presentation.exercises.model.ExercisesOverviewUiModel
import nl.talrero.mindfulness.presentation.filters.model.FilterGroupUIModel
import nl.talrero.mindfulness.R
import ui.text.UiText
import app.theme.AppDimens
import app.theme.AppTheme
import app.theme.MindfulnessTypography

/**
 * Box draws its children in call order, so each later child sits on top of the earlier ones. The
 * list is drawn first, the header is aligned to the top over it, the dialogs come next, and
 * CollectionsScreen is drawn above everything.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExercisesScreen(
    viewModel: ExercisesViewModel,
    accountHeaderViewModel: AccountViewModel,
    collectionsViewModel: CollectionsViewModel,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.statusBarsPadding()) {

        // collectAsStateWithLifecycle is called here without an initial value, which the library
        // only allows on a StateFlow. Each of these flows therefore always holds a current value,
        // and collection pauses while the lifecycle is below STARTED.
        val exercisesOverview by viewModel.exercisesOverviewState.collectAsStateWithLifecycle()
        val filterGroups by viewModel.filterGroupsResultState.collectAsStateWithLifecycle()
        val regularFilterDialog by viewModel.regularFilterDialogState.collectAsStateWithLifecycle()
        val durationState by viewModel.durationState.collectAsStateWithLifecycle()
        // observeAsState reads a LiveData, so isLoggedIn is null until the LiveData has emitted
        // its first value.
        val isLoggedIn by accountHeaderViewModel.isLoggedIn.observeAsState()
        val searchQuery by viewModel.searchQueryState.collectAsStateWithLifecycle()

        // While the overview is null, no list is composed at all, but the header and dialogs below
        // still appear.
        exercisesOverview?.let { uiModel ->
            ExercisesList(
                uiModel = uiModel,
                filterGroups = filterGroups,
                onClickExercise = viewModel::onExerciseClicked,
                onClickCollect = collectionsViewModel::onCollectClicked,
                onClickDurationFilter = viewModel::onDurationFilterClicked,
                onClickRegister = viewModel::onRegisterClicked,
                onClickClearFilters = viewModel::onClearFiltersClicked,
                onClickLogin = viewModel::onLoginClicked,
                onClickCollectivityVoucher = viewModel::onCollectivityVoucherClicked,
                onClickRegularFilter = viewModel::onRegularFilterClicked
            )
        }

        // The second argument is true only when isLoggedIn is exactly false. A null value (nothing
        // emitted yet) and true both give false, so the logged-out variant never flashes before
        // the login state is known.
        SignInHeader(
            UiText.Res(R.string.exercises_title),
            isLoggedIn == false,
            accountHeaderViewModel::onAccountButtonClicked,
            accountHeaderViewModel::onLogoClicked,
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart),
            // Recreated whenever the search query changes
            remember(searchQuery) { SearchState(searchQuery, viewModel::onSearchQueryEntered) }
        )

        // The regular filter dialog stays composed for as long as the view model keeps this state
        // non-null. Dismissing it is reported to the view model rather than handled here.
        regularFilterDialog?.let {
            FilterItemDialog(
                it,
                viewModel::onRegularFilterDialogDismissed,
                viewModel::onRegularFilterDeleteClicked,
                viewModel::onRegularFilterShowResultsClicked,
                viewModel::onRegularFilterItemClicked
            )
        }

        // Visibility of the duration dialog is keyed on selectedRange being non-null, not on a
        // separate flag. The whole duration state goes to the dialog so that it can read the range
        // and its limits itself.
        if (durationState.selectedRange != null) {
            RangeSliderDialog(
                durationState,
                viewModel::onDurationFilterDialogDismissed,
                viewModel::onDurationFilterResetClicked,
                viewModel::onDurationFilterShowResultsClicked,
                viewModel::onDurationFilterRangeChanged
            )
        }

        // This receives the same collectionsViewModel whose onCollectClicked is wired to the
        // collect action on each exercise item.
        CollectionsScreen(collectionsViewModel)
    }
}

/**
 * Adds one lazy item per exercise, in list order. No key is passed, so items are identified by
 * position. The favorite flag drives the collected state, and showRegister is forwarded as the
 * item's enabled state.
 */
private fun LazyListScope.addExerciseItems(
    exercises: List<ExerciseUiModel>,
    onClickExercise: (ExerciseUiModel) -> Unit,
    onClickCollect: (ExerciseUiModel) -> Unit,
    showRegister: Boolean
) {
    exercises.forEach { exercise ->
        item {
            ExerciseItem(
                exercise = exercise,
                isCollected = exercise.isFavorite,
                isEnabled = showRegister,
                onClick = onClickExercise,
                onCollect = onClickCollect
            )
        }
    }
}

/**
 * Emits up to two items. The horizontal row of filter chips appears only when the filter groups
 * are non-null. A second row, holding the clear-filters control and the result count, is always
 * added, even when the list below is empty.
 */
private fun LazyListScope.addFilterHeader(
    uiModel: ExercisesOverviewUiModel,
    filterGroups: ImmutableList<FilterGroupUIModel>?,
    onClickDurationFilter: () -> Unit,
    onClickClearFilters: () -> Unit,
    onClickRegularFilter: (FilterGroupUIModel.Regular) -> Unit
) {
    if (filterGroups != null) {
        item {
            FilterGroupsRow(
                filterGroups = filterGroups,
                onClickDurationFilter = onClickDurationFilter,
                onClickRegularFilter = onClickRegularFilter,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    item {
        Row(
            modifier = Modifier.padding(horizontal = AppDimens.screenPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clear-filters control animates in and out when showClearFilters changes. Only
            // ClearFiltersButton carries the click handler; the label text next to it does not
            // respond to taps.
            AnimatedVisibility(visible = uiModel.showClearFilters) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ClearFiltersButton(
                        modifier = Modifier.clickableItem(onClick = { onClickClearFilters() })
                    )
                    Text(
                        text = stringResource(R.string.exercises_clear_filters),
                        modifier = Modifier.padding(start = AppDimens.smallSpacing),
                        color = colorResource(R.color.text_subtle),
                        style = MindfulnessTypography.titleSmall
                    )
                }
            }
            // searchLabel serves as both the plural count and the format argument. In an English
            // locale, for example, a count of 1 selects the "one" form and 5 selects the "other"
            // form, with the number inserted into the text.
            Text(
                text = pluralStringResource(
                    id  = R.plurals.exercises_search_results,
                    count = uiModel.searchLabel,
                    uiModel.searchLabel
                ),
                modifier = Modifier.padding(start = AppDimens.smallSpacing),
                style = MindfulnessTypography.titleSmall,
                color = colorResource(R.color.text_subtle)
            )
            // A Spacer with only a height has zero width inside a Row. Its only effect is to give
            // the row a minimum height of 24.dp.
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Adds a single full-width title item. background comes before padding in the chain, so the
 * section colour also fills the padded area around the text.
 */
private fun LazyListScope.addSectionTitle(titleRes: Int) {
    item {
        Text(
            text = stringResource(titleRes),
            style = MindfulnessTypography.titleMedium,
            color = colorResource(R.color.text_title),
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.background_section))
                .padding(AppDimens.screenPadding)
        )
    }
}

/**
 * The empty state is one lazy item whose content lambda is taken directly from
 * ExerciseComposables.
 */
private fun LazyListScope.addEmptyState() {
    item(content = ExerciseComposables.exerciseCardContent)
}

/**
 * Shows every filter group as a chip in a horizontally scrolling lazy row. The enabled flag
 * reflects selection: a duration chip follows isSelected, and a regular chip is enabled once
 * selectedCount is above zero (0 gives false, 2 gives true).
 */
@Composable
private fun FilterGroupsRow(
    filterGroups: ImmutableList<FilterGroupUIModel>,
    onClickDurationFilter: () -> Unit,
    onClickRegularFilter: (FilterGroupUIModel.Regular) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(AppDimens.screenPadding),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.smallSpacing)
    ) {
        // Only the two FilterGroupUIModel subtypes are handled. The Duration chip has an empty
        // content slot, while the Regular chip calls back with its own group so the view model
        // knows which dialog to open.
        items(filterGroups) { filterGroup ->
            when (filterGroup) {
                is FilterGroupUIModel.Duration -> FilterLabel(
                    text = filterGroup.label,
                    onClick = onClickDurationFilter,
                    enabled = filterGroup.isSelected,
                    content = {}
                )

                is FilterGroupUIModel.Regular -> FilterLabel(
                    text = filterGroup.name,
                    onClick = { onClickRegularFilter(filterGroup) },
                    enabled = filterGroup.selectedCount > 0,
                    content = {
                        // Badge with the number of selected filters in this group
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(AppTheme.colors.badgeBackground)
                                .size(20.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The badge shows the raw selected count as text inside a fixed 20.dp
                            // circle.
                            Text(
                                text = filterGroup.selectedCount.toString(),
                                color = AppTheme.colors.badgeText,
                                style = AppTheme.typography.badge
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Assembles the whole scrolling list. The top content padding offsets the first items from the top
 * edge, where SignInHeader is drawn over the list in the enclosing Box.
 */
@Composable
private fun ExercisesList(
    uiModel: ExercisesOverviewUiModel,
    filterGroups: ImmutableList<FilterGroupUIModel>?,
    onClickExercise: (ExerciseUiModel) -> Unit,
    onClickCollect: (ExerciseUiModel) -> Unit,
    onClickDurationFilter: () -> Unit,
    onClickRegister: () -> Unit,
    onClickClearFilters: () -> Unit,
    onClickLogin: () -> Unit,
    onClickCollectivityVoucher: () -> Unit,
    onClickRegularFilter: (FilterGroupUIModel.Regular) -> Unit,
    modifier: Modifier = Modifier
) {

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            top = AppDimens.listTopPadding,
            bottom = dimensionResource(R.dimen.list_bottom_padding)
        )
    ) {
        // The filter header is added before the empty check, so the filters and the clear control
        // stay reachable when no exercises match.
        addFilterHeader(uiModel, filterGroups, onClickDurationFilter, onClickClearFilters, onClickRegularFilter)

        // The empty state replaces all content sections; the two branches are never shown
        // together.
        if (uiModel.isEmpty) addEmptyState()
        else addContent(uiModel, onClickExercise, onClickCollect, onClickRegister, onClickLogin, onClickCollectivityVoucher)
    }
}

/**
 * Sections appear in a fixed order: favorites, recent, popular, registered, others. Each section
 * is added only when its list is non-empty, so an empty list also drops its title. The leading
 * spacer item is always added.
 */
private fun LazyListScope.addContent(
    uiModel: ExercisesOverviewUiModel,
    onClickExercise: (ExerciseUiModel) -> Unit,
    onClickCollect: (ExerciseUiModel) -> Unit,
    onClickRegister: () -> Unit,
    onClickLogin: () -> Unit,
    onClickCollectivityVoucher: () -> Unit
) {
    item { Spacer(Modifier.height(AppDimens.smallSpacing)) }
    if (uiModel.favorites.isNotEmpty()) {
        addTitledExerciseList(
            titleResId = R.string.exercises_section_favorites,
            exercises = uiModel.favorites,
            onClickExercise = onClickExercise,
            onClickCollect = onClickCollect
        )
    }

    if (uiModel.recent.isNotEmpty()) {
        addTitledExerciseList(
            titleResId = R.string.exercises_section_recent,
            exercises = uiModel.recent,
            onClickExercise = onClickExercise,
            onClickCollect = onClickCollect
        )
    }

    if (uiModel.popular.isNotEmpty()) {
        addTitledExerciseList(
            titleResId = R.string.exercises_section_popular,
            exercises = uiModel.popular,
            onClickExercise = onClickExercise,
            onClickCollect = onClickCollect
        )
    }

    // The registered and others sections both use the call-to-action layout and share showRegister
    // from the model. They differ only in their title, their call-to-action text and what the call
    // to action does: logging in for registered exercises, opening the collectivity voucher for
    // others.
    if (uiModel.registered.isNotEmpty()) {
        addExerciseSectionWithCta(
            exercises = uiModel.registered,
            titleRes = R.string.exercises_section_my_exercises,
            ctaTextRes = R.string.sign_in_register_please_label,
            onClickExercise = onClickExercise,
            onClickCollect = onClickCollect,
            onClickRegister = onClickRegister,
            onClickCta = onClickLogin,
            showRegister = uiModel.showRegister
        )
    }

    if (uiModel.others.isNotEmpty()) {
        addExerciseSectionWithCta(
            exercises = uiModel.others,
            titleRes = R.string.exercises_section_others,
            ctaTextRes = R.string.exercises_section_collectivity_voucher_title,
            onClickExercise = onClickExercise,
            onClickCollect = onClickCollect,
            onClickRegister = onClickRegister,
            onClickCta = onClickCollectivityVoucher,
            showRegister = uiModel.showRegister
        )
    }
}

private fun LazyListScope.addTitledExerciseList(
    @StringRes titleResId: Int,
    exercises: List<ExerciseUiModel>,
    onClickExercise: (ExerciseUiModel) -> Unit,
    onClickCollect: (ExerciseUiModel) -> Unit
) {
    addSectionTitle(titleResId)
    // Titled lists let each item show its own register option. Sections with a call to action pass
    // false and show a single register link above the items instead.
    addExerciseItems(exercises, onClickExercise, onClickCollect, showRegister = true)
}

/**
 * Items are added in this order: section title, an optional register link, the call-to-action
 * link, then the exercises. Both link items use the section background across the full width, so
 * they read as one block with the title above.
 */
private fun LazyListScope.addExerciseSectionWithCta(
    exercises: List<ExerciseUiModel>,
    @StringRes titleRes: Int,
    @StringRes ctaTextRes: Int,
    onClickExercise: (ExerciseUiModel) -> Unit,
    onClickCollect: (ExerciseUiModel) -> Unit,
    onClickRegister: () -> Unit,
    onClickCta: () -> Unit,
    showRegister: Boolean
) {
    addSectionTitle(titleRes)
    if (showRegister) {
        item {
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.background_section))
                    .fillMaxWidth()
            ){
                // ClickableText takes its arguments positionally: label, click handler, modifier.
                // fillMaxWidth comes after the padding, so the clickable area spans the full width
                // minus the horizontal padding.
                ClickableText(
                    stringResource(R.string.sign_in_registration_label),
                    onClickRegister,
                    Modifier
                        .padding(horizontal = AppDimens.smallSpacing)
                        .padding(bottom = AppDimens.smallSpacing)
                        .fillMaxWidth()
                )
            }

        }
    }
    item {
        Box(
            modifier = Modifier
                .background(colorResource(R.color.background_section))
                .fillMaxWidth()
        ) {
            ClickableText(
                stringResource(ctaTextRes),
                onClickCta,
                Modifier
                    .padding(horizontal = AppDimens.smallSpacing)
                    .padding(bottom = AppDimens.smallSpacing)
                    .fillMaxWidth()
            )
        }
    }

    // Passing false here makes every exercise in this section disabled, whatever showRegister was
    // in the model.
    addExerciseItems(exercises, onClickExercise, onClickCollect, showRegister = false)
}


/**
 * Draws the clear-filters icon and label in the accent colour. It has no click handling of its
 * own, so the caller must supply a clickable modifier.
 */
@Composable
private fun ClearFiltersButton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the text beside it.
        Image(
            painter = painterResource(R.drawable.ic_clear_filters),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colorResource(R.color.accent))
        )
        Text(
            text = stringResource(id = R.string.main_favorites_title),
            color = colorResource(R.color.accent),
            style = MindfulnessTypography.titleSmall
        )
    }
}

package nl.talrero.mindfulness.presentation.exercises

import android.app.Activity
import com.contentful.vault.Vault
import nl.talrero.mindfulness.contentful.ContentfulSpace
import nl.talrero.mindfulness.contentful.model.ContentfulExercise
import nl.talrero.mindfulness.presentation.filters.model.FilterGroupUIModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.waitFor

/** The exercises tab on the stand-in's content: sections by user group, search, a filter group, duration, clear. */
@RunWith(RobolectricTestRunner::class)
class ExercisesViewModelTest {
    private lateinit var viewModel: ExercisesViewModel

    /** The view model's collectors end with it, as when its screen goes. */
    @After
    fun tearDown() = viewModel.viewModelScope.cancel()

    @Test
    fun searchFilterAndDurationNarrowTheListAndClearRestoresIt() {
        // the app comes to the foreground and syncs its content
        Robolectric.buildActivity(Activity::class.java).setup()
        val vault = Vault.with(RuntimeEnvironment.getApplication(), ContentfulSpace::class.java)
        waitFor { vault.fetch(ContentfulExercise::class.java).all().size == 6 }
        viewModel = GlobalContext.get().get<ExercisesViewModel>()
        val overview = viewModel.exercisesOverviewState
        fun titles() = overview.value?.run { favorites + recent + popular + registered + others }?.map { it.title }

        // a guest: the open exercises, the member ones behind login and the collectivity ones behind a voucher
        waitFor { overview.value?.totalCount == 6 }
        assertEquals(listOf("Ademruimte", "Bodyscan", "Luisteren naar geluiden"), overview.value!!.favorites.map { it.title })
        assertEquals(listOf("Wandelmeditatie"), overview.value!!.registered.map { it.title })
        assertEquals(listOf("Slaapreis", "Stil zitten als een kikker"), overview.value!!.others.map { it.title })

        viewModel.onSearchQueryEntered("ADEM")
        waitFor { titles() == listOf("Ademruimte") && overview.value!!.showClearFilters }
        viewModel.onClearFiltersClicked()
        waitFor { overview.value?.totalCount == 6 }

        waitFor { viewModel.filterGroupsResultState.value.isNotEmpty() }
        val posture = viewModel.filterGroupsResultState.value.filterIsInstance<FilterGroupUIModel.Regular>().single { it.name == "Houding" }
        viewModel.onRegularFilterClicked(posture)
        viewModel.onRegularFilterItemClicked(viewModel.regularFilterDialogState.value!!.filters.single { it.label == "Zittend" })
        viewModel.onRegularFilterShowResultsClicked()
        waitFor { titles() == listOf("Ademruimte", "Luisteren naar geluiden", "Stil zitten als een kikker") }
        waitFor { viewModel.filterGroupsResultState.value.any { it is FilterGroupUIModel.Regular && it.selectedCount == 1 } }

        // the full range is 3 to 25 minutes; 3 to 8 keeps the short ones
        waitFor { viewModel.durationState.value.initialMax == 25f }
        viewModel.onDurationFilterClicked()
        assertEquals(3f to 25f, viewModel.durationState.value.selectedRange)
        viewModel.onDurationFilterRangeChanged(3f, 8f)
        viewModel.onDurationFilterShowResultsClicked()
        waitFor { titles() == listOf("Ademruimte", "Stil zitten als een kikker") }

        viewModel.onClearFiltersClicked()
        waitFor { overview.value?.totalCount == 6 && !overview.value!!.showClearFilters }
    }
}

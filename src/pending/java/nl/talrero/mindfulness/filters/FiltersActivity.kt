/*
 * Shows filter groups from a FiltersViewModel, passes user actions back to it, and has a
 * FilterTracker record each step. onCreate sets the layout, tracks the screen view, wires the
 * buttons and then observes three streams. Groups rebuild the list, the count relabels the results
 * button, and any FilterEvent is tracked and closes the screen.
 */
package nl.talrero.mindfulness.filters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_filters.*
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.filters.view.FilterGroupView
import nl.talrero.mindfulness.presentation.filters.FilterTracker
import nl.talrero.mindfulness.presentation.filters.FiltersViewModel
import nl.talrero.mindfulness.presentation.filters.model.FilterEvent
import nl.talrero.mindfulness.presentation.filters.model.FilterGroup

class FiltersActivity : DaggerAppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var tracker: FilterTracker

    /**
     * Lazy, so the injected factory is read only on first use, after DaggerAppCompatActivity has
     * injected it in super.onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FiltersViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_filters)

        tracker.trackScreenViewed()

        setupClickListeners()
        observeViewModel()
    }

    private fun setupClickListeners() {
        filterToolbar.setNavigationOnClickListener { viewModel.onCloseClicked() }
        // The clear is tracked before the view model acts on it.
        filterClearFiltersButton.setOnClickListener {
            tracker.trackClearFilters()
            viewModel.onClearFiltersClicked()
        }
        filterShowResultsButton.setOnClickListener { viewModel.onShowResultsClicked() }
    }

    private fun observeViewModel() {
        viewModel.filterGroups().observe(this) { renderFilters(it) }
        viewModel.resultCount().observe(this) { showResultCount(it) }
        viewModel.filterEvents().observe(this) { handleEvent(it) }
    }

    /**
     * Each emission rebuilds the list from scratch. Clearing first stops old group views from
     * stacking up beside the new ones.
     */
    private fun renderFilters(groups: List<FilterGroup>) {
        filterGroupContainer.removeAllViews()

        groups.forEach {
            FilterGroupView(
                context = this,
                group = it,
                filterClicked = viewModel::onFilterClicked
            ).also { view ->
                filterGroupContainer.addView(view)
            }
        }
    }

    /**
     * Both kinds of event end the activity, and the when only picks what to track.
     */
    private fun handleEvent(event: FilterEvent) {
        when (event) {
            is FilterEvent.Close ->  tracker.trackClose()
            is FilterEvent.ShowResults -> tracker.trackShowResults(event.filters(), event.resultCount())
        }
        finish()
    }

    private fun showResultCount(count: Int) {
        // The count fills the format argument of filter_show_results, so 3 gives that string with
        // 3 in it.
        filterShowResultsButton.text = getString(R.string.filter_show_results, count)
    }

    companion object IntentFactory {

        fun createIntent(context: Context): Intent {
            return Intent(context, FiltersActivity::class.java)
        }
    }
}

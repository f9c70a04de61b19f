/*
 * Shows news items in a RecyclerView under a toolbar drawn with Compose, and opens the detail
 * screen for a tapped item. A tap goes from the adapter to the view model, which emits a
 * navigation event. The toolbar's composable content consumes that event and starts
 * NewsDetailsActivity with the item's ID. List data arrives from the view model's flow and is
 * handed to the adapter, and the screen is reported to analytics on every resume.
 */
package nl.talrero.mindfulness.presentation.more.news

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import analytics.trackScreen
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.button.BackButton
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jalsanix.utility.poser.extension.RetrieveAsEffect
import com.jalsanix.utility.utils.android.extensions.collectWhenStarted
import app.theme.setThemedContent
import event.EventFlow
import app.header.TitleText
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.databinding.ActivityNewsContentBinding
import nl.talrero.mindfulness.presentation.more.news.details.NewsDetailsActivity
import nl.talrero.mindfulness.presentation.more.news.model.NewsItemUIModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import recycler.NewsAdapter

class NewsActivity : AppCompatActivity() {
    /**
     * Lazy, so the click callback bound here resolves the view model only when setupNewsList first
     * touches the adapter in onCreate.
     */
    private val adapter by lazy { NewsAdapter(onItemClick = viewModel::onNewsItemClicked) }
    /**
     * Binds to the layout installed by setContentView, so it must not be read before that call in
     * onCreate.
     */
    private val ui by viewBinding(ActivityNewsContentBinding::bind)
    private val viewModel by viewModel<NewsViewModel>()
    private val tracker by inject<AnalyticsTracker>()

    /**
     * Runs inside the toolbar's composition, so navigation events are handled only while that
     * content is composed; each OpenNewsDetails event starts the detail screen for its news item
     * ID.
     */
    @Composable
    private fun EventFlow<NavigationEvent>.HandleNavigation() {
        RetrieveAsEffect { event ->
            when (event) {
                is NavigationEvent.OpenNewsDetails -> startActivity(
                    NewsDetailsActivity.createIntent(this@NewsActivity, event.newsItemId)
                )
            }
        }
    }

    /**
     * Sets up a vertical list, not reversed, with a divider between rows, and returns the
     * RecyclerView itself as the last expression of run.
     */
    private fun setupNewsList(): RecyclerView = ui.list.run {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = this@NewsActivity.adapter
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        this
    }

    /**
     * Navigation handling is attached here, so tapping an item opens nothing until this themed
     * content has been set.
     */
    private fun setupToolbar() = with(ui.newsToolbar) {
        setThemedContent {
            viewModel.navigationEvents.HandleNavigation()
            // The dispatcher owner may be absent, in which case the back button's click does
            // nothing.
            val onBackDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            TitleText(
                text = stringResource(id = R.string.news_title),
                leading = {
                    BackButton(
                        onClick = { onBackDispatcher?.onBackPressed() },
                        modifier = Modifier.size(24.dp)
                    )
                }
            )
        }
    }

    private fun showNewsContent(newsItems: List<NewsItemUIModel>) {
        adapter.submitList(newsItems)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setupNewsList and setupToolbar, which reach views of this layout
        // through the binding.
        setContentView(R.layout.activity_news_content)

        setupNewsList()
        setupToolbar()

        // Each list the flow emits replaces the adapter's contents through showNewsContent.
        viewModel.newsItemsFlow.collectWhenStarted(this, ::showNewsContent)
    }

    override fun onResume() {
        super.onResume()
        // Tracking in onResume rather than onCreate means coming back from the detail screen
        // counts as another view of this screen.
        tracker.trackScreen(AnalyticsScreen.MoreMessages)
    }

    companion object {
        /**
         * The intent carries no extras, since this screen takes no arguments.
         */
        fun createIntent(context: Context) = Intent(context, NewsActivity::class.java)
    }
}

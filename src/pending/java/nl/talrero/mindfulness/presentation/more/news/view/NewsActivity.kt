/*
 * Shows a vertical, divider-separated list of news items and sends taps on them back to an
 * injected presenter. The activity plays the NewsView role: it asks the presenter to load in
 * onCreate and onRestart and to stop loading in onStop, and the presenter hands results back
 * through showNews into the adapter. The toolbar is Compose content placed inside the view-based
 * layout.
 */
package nl.talrero.mindfulness.presentation.more.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.theme.setThemedContent as setComposeContent
import javax.inject.Inject
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.databinding.ActivityNewsContentBinding
import nl.talrero.mindfulness.presentation.more.news.NewsPresenter
import nl.talrero.mindfulness.presentation.more.news.NewsView
import tracking.Tracker
import tracking.TrackingEvent

class NewsActivity : BaseActivity(), NewsView {

    /**
     * Lazy, so the adapter is built on first use in setupNewsList. The bound reference reads
     * presenter then, and the lateinit throws if it has not been injected by that point.
     */
    private val newsAdapter: NewsAdapter by lazy { createAdapter(this) }
    /**
     * BIND attaches to the already inflated view, so setContentView must run before the first
     * access to ui.
     */
    private val ui: ActivityNewsContentBinding by viewBinding(CreateMethod.BIND)

    @Inject
    lateinit var presenter: NewsPresenter

    @Inject
    lateinit var tracker: Tracker

    companion object {

        fun createIntent(context: Context) = Intent(context, NewsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_content)

        setupNewsList()
        setupToolbar()
        // Initial loading starts here; onRestart loads again after onStop has stopped loading.
        presenter.loadNews()
    }

    override fun onRestart() {
        super.onRestart()
        presenter.loadNews()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including each return to this screen, not only on first creation.
        tracker.track(TrackingEvent.MoreMessages)
    }

    override fun onStop() {
        presenter.stopLoading()
        super.onStop()
    }

    override fun showNews(newsItemViewModel: List<NewsItemViewModel>) {
        // This is the only path by which loaded items reach the list.
        newsAdapter.submitItems(newsItemViewModel)
    }

    private fun setupNewsList(): RecyclerView {
        with(ui.news) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = newsAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            return this
        }
    }

    private fun setupToolbar() {
        ui.newsToolbar.setComposeContent {
            MessagesToolbar()
        }
    }

    private fun createAdapter(activity: NewsActivity): NewsAdapter {
        return NewsAdapter(onItemClicked = activity.presenter::onNewsClicked)
    }
}

/*
 * Holds the news list shown on screen and turns item clicks into navigation events. The first read
 * of newsItemsFlow starts collecting the news source, mapping each emitted list to display models
 * and storing it in a state flow that starts empty. Clicks are sent through an event channel,
 * exposed as navigationEvents, as OpenNewsDetails events that carry the item id.
 */
package nl.talrero.mindfulness.presentation.more.news

import androidx.lifecycle.ViewModel
import com.jalsanix.utility.utils.android.extensions.launchCatchingOnIO
import com.jalsanix.utility.utils.coroutines.SerialJob
import mvvm.EventChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import logging.Logger
import app.news.NewsItem
import nl.talrero.mindfulness.domain.news.GetAllNews
import nl.talrero.mindfulness.presentation.more.news.model.NewsItemUIModel

class NewsViewModel(
    private val getAllNews: GetAllNews,
    private val newsItemUIMapper: NewsItemUIMapper
) : ViewModel() {

    private val loadNewsJob = SerialJob()

    private val newsItems: MutableStateFlow<List<NewsItemUIModel>> = MutableStateFlow(emptyList())

    /**
     * The lazy delegate is synchronized by default, so loading starts at most once per view model.
     */
    val newsItemsFlow: StateFlow<List<NewsItemUIModel>> by lazy { createNewsItemsFlow() }

    private val newsItemClicks = EventChannel<NavigationEvent>()

    val navigationEvents = newsItemClicks.asEventFlow()

    private fun loadNews() {
        launchCatchingOnIO(loadNewsJob,
            onError = { error -> Logger.e(error) }
        ) {
            getAllNews()
                .catch { reportError(it) }
                .map<List<NewsItem>, List<NewsItemUIModel>> { newsItems ->
                    newsItemUIMapper.mapList(newsItems)
                }
                .collectLatest { newsItems.value = it }
        }
    }

    // Loading starts when the flow is first accessed.
    private fun createNewsItemsFlow(): StateFlow<List<NewsItemUIModel>> {
        loadNews()
        return newsItems.asStateFlow()
    }

    private fun reportError(error: Throwable) {
        Logger.e(error)
    }

    fun onNewsItemClicked(newsItemUIModel: NewsItemUIModel) {
        newsItemClicks.send(NavigationEvent.OpenNewsDetails(newsItemUIModel.id))
    }
}

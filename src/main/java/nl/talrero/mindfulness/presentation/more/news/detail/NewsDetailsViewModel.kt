/*
 * Loads one news item by the id given at construction, maps it to a UI model and publishes it
 * through a state flow that starts as null. The first read of newsItemState starts the load. Once
 * the item is published, the screen and read events are tracked and the item is archived.
 */
package nl.talrero.mindfulness.presentation.more.news.detail

import androidx.lifecycle.ViewModel
import com.jalsanix.utility.utils.android.extensions.launchCatchingOnIO
import com.jalsanix.utility.utils.coroutines.SerialJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger
import nl.talrero.mindfulness.domain.news.ArchiveNews
import nl.talrero.mindfulness.domain.news.GetNewsById
import nl.talrero.mindfulness.presentation.more.news.NewsItemUIMapper
import nl.talrero.mindfulness.presentation.more.news.model.NewsItemUIModel

internal class NewsDetailsViewModel(
    private val newsContentId: String?,
    private val tracker: NewsDetailTracker,
    private val getNewsItem: GetNewsById,
    private val newsItemUIMapper: NewsItemUIMapper,
    private val markNewsAsRead: ArchiveNews,
) : ViewModel() {
    private val scope = SerialJob()
    /**
     * Stays null until an item is found, so a null id or a missing item leaves it null.
     */
    private val newsItem = MutableStateFlow<NewsItemUIModel?>(null)

    // The news item is only fetched once the state is first read
    internal val newsItemState: StateFlow<NewsItemUIModel?> by lazy {
        fetchNews()
        newsItem.asStateFlow()
    }

    private fun fetchNews() {
        launchCatchingOnIO(scope, { Logger.e(it) }) {
            val newsItemId = newsContentId
            if (newsItemId == null) {
                Logger.error("Illegal state, id is null")
                return@launchCatchingOnIO
            }
            // If getNewsById returns null the job ends here, so nothing is tracked or archived.
            val newsItem = getNewsItem.getNewsById(newsItemId)?.let(newsItemUIMapper::map) ?: return@launchCatchingOnIO

            this@NewsDetailsViewModel.newsItem.value = newsItem
            // A null title is sent to both events as an empty string.
            tracker.trackMoreMessageDetail(newsItem.title.orEmpty())
            tracker.trackReadMessage(newsItem.title.orEmpty())
            markNewsAsRead.archive(newsId = newsItemId)
        }
    }
}

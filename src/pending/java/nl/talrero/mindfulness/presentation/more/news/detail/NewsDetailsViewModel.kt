package nl.talrero.mindfulness.presentation.more.news.detail

import Ta.a_2
import androidx.lifecycle.ViewModel
import com.jalsanix.utility.utils.android.extensions.launchCatchingOnIO
import com.jalsanix.utility.utils.coroutines.SerialJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import model.NewsItemUIModel
import nl.talrero.mindfulness.domain.news.ArchiveNews
import nl.talrero.mindfulness.domain.news.GetNewsById
import nl.talrero.mindfulness.presentation.more.news.NewsItemUIMapper

internal class NewsDetailsViewModel(
    private val newsContentId: String?,
    private val tracker: NewsDetailTracker,
    private val getNewsItem: GetNewsById,
    private val newsItemUIMapper: NewsItemUIMapper,
    private val markNewsAsRead: ArchiveNews,
) : ViewModel() {
    private val scope = SerialJob()
    /**
     * Null means nothing loaded yet. The activity ignores null values.
     */
    private val newsItem = MutableStateFlow<NewsItemUIModel?>(null)

    // The news item is only fetched once the state is first read
    internal val newsItemState: StateFlow<NewsItemUIModel?> by lazy {
        fetchNews()
        newsItem.asStateFlow()
    }

    private fun fetchNews() {
        launchCatchingOnIO(scope, a_2::b) {
            val newsItemId = newsContentId
            // A missing id is only reported. No item is emitted, so the state stays null and
            // nothing is archived.
            if (newsItemId == null) {
                a_2.a("Illegal state, id is null")
                return@launchCatchingOnIO
            }
            val newsItem = newsItemUIMapper.map(getNewsItem.getNewsById(newsItemId))

            // The state is set before tracking and archiving, so the item is shown even if those
            // later calls fail.
            this.newsItem.value = newsItem
            // A missing title is tracked as an empty string.
            tracker.trackMoreMessageDetail(newsItem.title.orEmpty())
            tracker.trackReadMessage(newsItem.title.orEmpty())
            // Archives by the mapped item's newsId, not the requested id.
            markNewsAsRead.archive(newsItemId = newsItem.newsId)
        }
    }
}

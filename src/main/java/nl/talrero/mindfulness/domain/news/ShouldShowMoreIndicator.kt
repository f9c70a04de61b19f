package nl.talrero.mindfulness.domain.news

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import news.data.NewsRepository

class ShouldShowMoreIndicator(
    private val newsRepository: NewsRepository,
    private val getAllNews: GetAllNews,
) {
    // Emits true when any unread visible news item is newer than the last-seen timestamp.
    operator fun invoke(): Flow<Boolean> =
        combine(
            getAllNews(),
            newsRepository.observeLastSeenTimestamp()
        ) { newsItems, lastSeen ->
            newsItems.any { !it.isRead && it.date.isAfter(lastSeen) }
        }
}

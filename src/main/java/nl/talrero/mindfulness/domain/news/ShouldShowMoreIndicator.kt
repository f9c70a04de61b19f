package nl.talrero.mindfulness.domain.news

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import news.data.NewsRepository

class ShouldShowMoreIndicator(
    private val newsRepository: NewsRepository,
    private val getAllNews: GetAllNews,
) {
    // Emits true when any visible news item is newer than the last-seen timestamp.
    operator fun invoke(): Flow<Boolean> =
        combine(
            getAllNews(),
            newsRepository.observeLastSeenTimestamp()
        ) { newsItems, lastSeen ->
            newsItems.any { it.date.isAfter(lastSeen) }
        }
}

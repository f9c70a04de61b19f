/*
 * Turns the repository's news stream into a stream of past, subscribed-topic items sorted newest
 * first, recomputed on each repository emission.
 */
package nl.talrero.mindfulness.domain.news

import app.news.NewsItem
import topics.SubscribedTopics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import news.data.NewsRepository
import org.joda.time.DateTime

class GetAllNews(
    private val newsRepository: NewsRepository,
    private val getSubscribedTopics: SubscribedTopics,
) {
    operator fun invoke(): Flow<List<NewsItem>> {
        return newsRepository.observeAllNews().map {
            // Topics are read once per emission, so a subscription change shows up only when the
            // repository emits again.
            val currentTopics = getSubscribedTopics.getTopics()
            it.filter {
                it.date.isBefore(DateTime.now()) && currentTopics.contains(it.topic)
            }.sortedWith(NewestFirstSorter())
        }
    }
}

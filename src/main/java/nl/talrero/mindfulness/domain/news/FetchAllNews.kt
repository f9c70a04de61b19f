/*
 * Returns a one-off snapshot of the repository's news, keeping only items whose date is already
 * past and whose topic is in the subscribed set, sorted newest first.
 */
package nl.talrero.mindfulness.domain.news

import app.news.NewsItem
import topics.SubscribedTopics
import news.data.NewsRepository
import org.joda.time.DateTime

class FetchAllNews(
    private val newsRepository: NewsRepository,
    private val getSubscribedTopics: SubscribedTopics,
) {
    fun getVisibleNews(): List<NewsItem> {
        return newsRepository.getAllNews().filter {
            it.date.isBefore(DateTime.now()) && getSubscribedTopics.getTopics().contains(it.topic)
        }.sortedWith(NewestFirstComparator())
    }
}

private class NewestFirstComparator : Comparator<NewsItem> {
    override fun compare(first: NewsItem, second: NewsItem): Int {
        // Swapping the arguments reverses natural order, so the later of two dates compares as
        // smaller and sorts first.
        return compareValues(second.date, first.date)
    }
}

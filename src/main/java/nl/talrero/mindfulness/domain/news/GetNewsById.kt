/*
 * Looks up one news item by id, passing on the repository's nullable result unchanged.
 */
package nl.talrero.mindfulness.domain.news

import app.news.NewsItem
import news.data.NewsRepository

class GetNewsById(
    private val newsRepository: NewsRepository
) {
    fun getNewsById(id: String): NewsItem? {
        return newsRepository.getNewsById(id)
    }
}

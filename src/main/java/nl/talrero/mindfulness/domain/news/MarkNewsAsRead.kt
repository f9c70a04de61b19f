/*
 * Passes a list of news ids to the repository in one batch call.
 */
package nl.talrero.mindfulness.domain.news

import news.data.NewsRepository

class MarkNewsAsRead(
    private val newsRepository: NewsRepository
) {
    fun markAsRead(newsIds: List<String>) {
        newsRepository.markNewsAsReadByIds(newsIds)
    }
}

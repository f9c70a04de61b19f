/*
 * Forwards a single news id to the repository's markNewsAsRead call.
 */
package nl.talrero.mindfulness.domain.news

import news.data.NewsRepository

class ArchiveNews(
    private val newsRepository: NewsRepository
) {
    fun archive(newsId: String) {
        newsRepository.markNewsAsRead(newsId)
    }
}

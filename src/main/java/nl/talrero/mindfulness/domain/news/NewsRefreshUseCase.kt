/*
 * Holds a NewsRepository passed to its constructor and declares no members.
 */
package nl.talrero.mindfulness.domain.news

import news.data.NewsRepository

class NewsRefreshUseCase(
    private val newsRepository: NewsRepository,
) {
}

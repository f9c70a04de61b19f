/*
 * Holds a repository and a GetAllNews instance but declares no members.
 */
package nl.talrero.mindfulness.domain.news

import news.data.NewsRepository

class NewsBadgeUseCase(
    private val newsRepository: NewsRepository,
    private val getAllNews: GetAllNews,
) {
}

/*
 * Serves news articles from the Contentful Vault and merges them with read state kept in
 * NewsStorage. Read ids and the two last-visit times are loaded from storage once, when the
 * repository is built, into state flows; a visit time with no stored value falls back to the app's
 * first-launch time. observeAllNews combines the read-id flow with the vault's article query, so
 * marking news as read re-emits the list with updated isRead flags without querying the vault
 * again. The mark methods write to storage first and then refresh the read-id flow from it.
 */
package nl.talrero.mindfulness.data.news

import com.contentful.vault.Vault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asFlow
import app.contentful.mapper.ContentfulMapper
import app.news.NewsItem
import news.data.NewsRepository
import nl.talrero.mindfulness.contentful.model.ContentfulNewsItem
import settings.AppSettingsStorage

class VaultNewsRepository(
    private val vault: Vault,
    private val newsStorage: NewsStorage,
    private val appSettingsStorage: AppSettingsStorage,
    private val mapper: ContentfulMapper
) : NewsRepository {

    private val readIdsState: MutableStateFlow<Set<String>> = MutableStateFlow(newsStorage.getReadIds())
    private val newsLastVisitState: MutableStateFlow<Long> = MutableStateFlow(getNewsLastVisit())
    private val moreLastVisitState: MutableStateFlow<Long> = MutableStateFlow(getMoreLastVisit())

    private fun getNewsLastVisit(): Long = newsStorage.getNewsLastVisit() ?: appSettingsStorage.getFirstLaunchMillis()

    private fun getMoreLastVisit(): Long = newsStorage.getMoreLastVisit() ?: appSettingsStorage.getFirstLaunchMillis()

    /**
     * Collects all mapped items into one list with toList, so this flow emits a single list once
     * the Rx query completes.
     */
    private fun observeArticles(): Flow<List<NewsItem>> {
        return vault.observe(ContentfulNewsItem::class.java)
            .all()
            .map(mapper::toNewsItem)
            .toList()
            .toObservable()
            .asFlow()
    }

    override fun observeAllNews(): Flow<List<NewsItem>> {
        // combine emits only after both flows have emitted, then recomputes isRead for every
        // article whenever the read set changes.
        return combine(readIdsState, observeArticles()) { readIds, articles ->
            articles.map { article -> article.copy(isRead = article.id in readIds) }
        }
    }

    override fun observeLastSeenTimestamp(): Flow<Long> {
        // Exposed read-only, so only this class can change the value.
        return moreLastVisitState.asStateFlow()
    }

    override fun getAllNews(): List<NewsItem> {
        return vault.fetch(ContentfulNewsItem::class.java)
            .all()
            .map(mapper::toNewsItem)
    }

    override fun getNewsById(newsId: String): NewsItem {
        return vault.fetch(ContentfulNewsItem::class.java)
            .where("remote_id = ?", newsId)
            .first()
            .let(mapper::toNewsItem)
    }

    override fun markNewsAsRead(newsId: String) {
        // Adds the id to the stored read set, then reloads from storage so the state matches
        // what was written.
        newsStorage.setReadIds(newsStorage.getReadIds() + newsId)
        readIdsState.value = newsStorage.getReadIds()
    }

    override fun markNewsAsReadByIds(newsIds: List<String>) {
        // Adding the list to the set stores each id once, even if it was already read or appears
        // twice in newsIds.
        newsStorage.setReadIds(newsStorage.getReadIds() + newsIds)
        readIdsState.value = newsStorage.getReadIds()
    }
}

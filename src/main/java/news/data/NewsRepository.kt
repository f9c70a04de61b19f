/*
 * Declares access to news items: reads by id or of all items, flows of all items and of the
 * last-seen timestamp, and marking items read.
 */
package news.data

import app.news.NewsItem
import kotlinx.coroutines.flow.Flow

/**
 * Repository of news items.
 */
interface NewsRepository {

    fun getNewsById(newsId: String): NewsItem

    fun observeAllNews(): Flow<List<NewsItem>>

    fun observeLastSeenTimestamp(): Flow<Long>

    fun markNewsAsReadByIds(newsIds: List<String>)

    fun getAllNews(): List<NewsItem>

    fun markNewsAsRead(newsId: String)
}

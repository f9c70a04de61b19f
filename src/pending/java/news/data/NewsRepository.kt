package news.data

import model.NewsItem
import kotlinx.coroutines.flow.e_2

/**
 * Repository of news items.
 */
interface NewsRepository {

    /**
     * The return type is non-null, so this never yields null for an unknown id.
     */
    fun getNewsById(newsId: String): NewsItem

    fun observeAllNews(): e_2<List<NewsItem>>

    fun observeUnreadCount(): e_2<Long>

    fun deleteNews(newsIds: List<String>)

    fun getAllNews(): List<NewsItem>

    fun deleteNewsById(newsId: String)
}

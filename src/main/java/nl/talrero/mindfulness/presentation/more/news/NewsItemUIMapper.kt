/*
 * Converts domain news items into display models. It formats the publication date as text and
 * turns the read flag into a new marker.
 */
package nl.talrero.mindfulness.presentation.more.news

import app.news.NewsItem
import nl.talrero.mindfulness.presentation.more.news.model.NewsItemUIModel
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class NewsItemUIMapper() {

    private fun formatDate(date: DateTime?): String? {
        // A null date yields null; otherwise the day is shown without padding, followed by the
        // full month name in the default locale.
        return date?.toString(DateTimeFormat.forPattern("d MMMM"))
    }

    fun map(newsItem: NewsItem): NewsItemUIModel {
        return NewsItemUIModel(
            id = newsItem.id,
            title = newsItem.title,
            publicationDate = formatDate(newsItem.date),
            isNew = !newsItem.isRead,
            content = newsItem.content,
        )
    }

    fun mapList(newsItemList: List<NewsItem>): List<NewsItemUIModel> {
        return newsItemList.map { map(it) }
    }

    private companion object
}

package nl.talrero.mindfulness.presentation.more.news

import model.NewsItem
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import uimodel.NewsItemUIModel

class NewsItemUIMapper() {

    private fun formatDate(date: DateTime?): String? {
        // A null date stays null rather than becoming an empty string. The pattern "d MMMM" gives
        // day and full month name with no year, in the default locale.
        return date?.toString(DateTimeFormat.forPattern("d MMMM"))
    }

    fun map(newsItem: NewsItem): NewsItemUIModel {
        return NewsItemUIModel(
            id = newsItem.id,
            title = newsItem.title,
            imageUrl = newsItem.imageUrl,
            publicationDate = formatDate(newsItem.publicationDate),
            tags = newsItem.tags,
            isNew = newsItem.isNew,
        )
    }

    fun mapList(newsItemList: List<NewsItem>): List<NewsItemUIModel> {
        return newsItemList.map { map(it) }
    }

    private companion object
}

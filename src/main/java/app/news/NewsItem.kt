package app.news

import org.joda.time.DateTime

/**
 * A news article; topic is the push topic that must be subscribed for the article to show.
 */
data class NewsItem(
    val id: String,
    val title: String?,
    val excerpt: String?,
    val date: DateTime,
    val content: String?,
    val topic: String,
    val isRead: Boolean = false,
)

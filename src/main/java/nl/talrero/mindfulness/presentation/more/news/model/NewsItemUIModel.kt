package nl.talrero.mindfulness.presentation.more.news.model

/**
 * A news item as the list and the detail screen show it; the date is already formatted.
 */
data class NewsItemUIModel(
    val id: String,
    val title: String?,
    val publicationDate: String?,
    val isNew: Boolean,
    val content: String?,
)

package nl.talrero.mindfulness.presentation.more.genericcontent.model

/** A child page in a generic content page's list. */
data class GenericContentChildUIModel(
    val id: String,
    val title: String,
)

package nl.talrero.mindfulness.presentation.more.genericcontent.model

/**
 * A generic content page as its screen shows it: the markdown text, the practice button (its label
 * and the exercise it plays) and the child pages.
 */
data class GenericContentItemUIModel(
    val id: String,
    val title: String?,
    val copyText: String?,
    val exerciseId: String?,
    val linkLabel: String?,
    val children: List<GenericContentChildUIModel>,
)

package contentmodel

/**
 * A page of generic content (texts of the More screen and below): its text and the pages it links, and the exercise its button plays.
 */
data class GenericContentItem(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val buttonText: String?,
    val exerciseId: String?,
    val children: List<Child>,
) {
    data class Child(val id: String, val title: String, val description: String)
}

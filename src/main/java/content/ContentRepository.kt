/*
 * Queries the offline store for one generic content page by its remote id and maps it to a
 * GenericContentItem. Missing names and copy become empty strings, and each child page becomes a
 * Child.
 */
package content

import app.vault.VaultQueries
import contentmodel.GenericContentItem
import nl.talrero.mindfulness.contentful.model.ContentfulGenericContent

/**
 * Generic content pages from the offline content, by entry id.
 */
class ContentRepository(private val vault: VaultQueries) {
    fun getGenericContentItem(id: String): GenericContentItem {
        val page = vault.query(ContentfulGenericContent::class).where("remote_id = ?", id).requireFirst()
        // imageUrl is always null here, while the button label and exercise id pass through
        // unchanged and may be null.
        return GenericContentItem(
            id = page.remoteId(),
            title = page.name.orEmpty(),
            description = page.copy.orEmpty(),
            imageUrl = null,
            buttonText = page.internalExerciseLabel,
            exerciseId = page.internalExerciseId,
            children = page.children.map { GenericContentItem.Child(it.remoteId(), it.name.orEmpty(), it.copy.orEmpty()) },
        )
    }
}

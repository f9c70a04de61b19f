package collections

import collection.Collection

/**
 * One of the user's lists as a row: [isSelected] is its check mark on the sheet.
 */
data class CollectionUiModel(
    val collectionId: Long,
    val collectionName: String,
    val isSelected: Boolean,
    val exerciseCount: Int,
    val domain: Collection,
)

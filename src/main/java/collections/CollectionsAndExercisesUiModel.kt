package collections

import kotlinx.collections.immutable.ImmutableList

/**
 * The "add to my lists" sheet: the lists with their check marks and the new-list name dialog.
 */
data class CollectionsAndExercisesUiModel(
    val collections: ImmutableList<CollectionUiModel>,
    val collectionName: String = "",
    val showCreateNewCollectionDialog: Boolean = false,
    val hasMadeSelection: Boolean = false,
)

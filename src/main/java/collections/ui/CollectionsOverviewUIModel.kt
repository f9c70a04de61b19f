/*
 * Wraps the collection list; hasNoCollections is computed once at construction, not per read.
 */
package collections.ui

import kotlinx.collections.immutable.ImmutableList
import collections.CollectionUiModel

data class CollectionsOverviewUIModel(
    val collections: ImmutableList<CollectionUiModel>
) {
    val hasNoCollections = collections.isEmpty()
}

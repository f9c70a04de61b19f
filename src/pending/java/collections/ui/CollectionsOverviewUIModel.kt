package collections.ui

import F7.b_2
import collections.CollectionUiModel

data class CollectionsOverviewUIModel(
    val collections: b_2<CollectionUiModel>
) {
    /**
     * Computed once at construction and left out of equals, since it is declared in the body.
     */
    val hasNoCollections = collections.isEmpty()
}

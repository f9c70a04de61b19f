/*
 * Counts collections from one snapshot of the observed list.
 */
package nl.talrero.mindfulness.domain.collections

import kotlinx.coroutines.flow.first
import app.repository.CollectionRepository

class GetCollectionCount(
    private val collectionsRepository: CollectionRepository
) {

    suspend fun count(): Int {
        // first() waits for one emission, then stops collecting, giving a one-off count.
        return collectionsRepository.observeCollections().first().size
    }
}

/*
 * Creates a named collection and returns the Long id the repository reports.
 */
package nl.talrero.mindfulness.domain.collections

import app.repository.CollectionRepository

class CreateCollection(
    private val collectionsRepository: CollectionRepository
) {

    suspend fun create(name: String): Long {
        return collectionsRepository.createCollection(name)
    }
}

/*
 * Wraps a collection repository in a private field and declares no members.
 */
package nl.talrero.mindfulness.domain.collections

import app.repository.CollectionRepository

class CollectionsHolder(
    private val collectionsRepository: CollectionRepository
)

/*
 * Builds the navigation action that opens a collection's detail screen, carrying the collection id
 * as a Long argument. Only the create factory is public, so callers see just the NavDirections
 * interface.
 */
package nl.talrero.mindfulness.collections.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.talrero.mindfulness.R

class OpenCollectionsDetail {
    companion object {
        fun create(
            collectionId: Long = 0L
        ): NavDirections = OpenCollectionsDetailAction(
                collectionId = collectionId
            )
    }

    private class OpenCollectionsDetailAction(
        private val collectionId: Long = 0L
    ) : NavDirections {
        override val actionId: Int = R.id.openCollectionsDetail

        override val arguments: Bundle
            get() {
                // A new Bundle is made on every read; with no id given, 0L is stored.
                val result = Bundle()
                result.putLong("collection_id", this.collectionId)
                return result
            }

        /**
         * Equality and hashCode use only collectionId, because actionId is the same for every
         * instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenCollectionsDetailAction) return false

            if (collectionId != other.collectionId) return false

            return true
        }

        override fun hashCode(): Int {
            return collectionId.hashCode()
        }

        override fun toString(): String {
            return "OpenCollectionsDetail(collectionId=$collectionId)"
        }
    }
}

/*
 * Carries the collection id for the details screen and rebuilds it from a Bundle keyed by
 * "collection_id".
 */
package nl.talrero.mindfulness.collections.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class CollectionsDetailsFragmentArgs(
    val collectionId: Long = 0L,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionsDetailsFragmentArgs {
            bundle.classLoader = CollectionsDetailsFragmentArgs::class.java.classLoader
            val collectionId: Long
            // A missing key gives 0L, the same as the constructor default, so fromBundle(Bundle())
            // equals CollectionsDetailsFragmentArgs().
            if (bundle.containsKey("collection_id")) {
                collectionId = bundle.getLong("collection_id")
            } else {
                collectionId = 0L
            }
            return CollectionsDetailsFragmentArgs(collectionId)
        }

    }
}

/*
 * Room result that loads one collection row together with every collected-exercise row whose
 * collection_id equals its id.
 */
package nl.talrero.mindfulness.data.db.model

import androidx.room.Embedded
import androidx.room.Relation

data class CollectionWithExercises(
    @Embedded val collection: CollectionEntity,
    @Relation(parentColumn = "id", entityColumn = "collection_id")
    val exercises: List<CollectedExerciseEntity>
)

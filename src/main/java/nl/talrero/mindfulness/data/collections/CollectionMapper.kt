/*
 * Converts collection entities read from the database into Collection and CollectionSummary
 * values, and turns a CollectionSummary back into CollectedExerciseEntity rows. The list functions
 * apply the single-item mappers to each element.
 */
package nl.talrero.mindfulness.data.collections

import nl.talrero.mindfulness.data.db.model.CollectedExerciseEntity
import nl.talrero.mindfulness.data.db.model.CollectionEntity
import nl.talrero.mindfulness.data.db.model.CollectionWithExercises
import collection.Collection
import collection.CollectionSummary

internal class CollectionMapper() {
    
    private fun mapCollection(collectionEntity: CollectionEntity) =
        Collection(collectionEntity.name, collectionEntity.id)
    
    fun mapCollectionsWithExercises(collectionExercises: List<CollectionWithExercises>) =
        collectionExercises.map { mapCollectionWithExercises(it) }
    
    /**
     * Exercise ids keep the order of the exercises list. A collection without exercises gives an
     * empty exerciseIds.
     */
    fun mapCollectionWithExercises(collectionAndExercises: CollectionWithExercises) =
        CollectionSummary(
            collection = mapCollection(collectionAndExercises.collection),
            exerciseIds = collectionAndExercises.exercises.map { it.exerciseId }
        )
    
    fun mapCollections(collectionEntities: List<CollectionEntity>) =
        collectionEntities.map { mapCollection(it) }
    
    /**
     * Each row pairs the summary's collection id with one exercise id, in list order. No ids gives
     * no rows.
     */
    fun toExerciseEntities(collectionExercises: CollectionSummary) =
        collectionExercises.exerciseIds.map { exerciseId ->
            CollectedExerciseEntity(collectionId = collectionExercises.collection.id, exerciseId = exerciseId)
        }
    
}

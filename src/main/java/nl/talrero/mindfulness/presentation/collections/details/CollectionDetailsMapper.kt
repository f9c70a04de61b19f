/*
 * Turns a collection with its exercises into the detail screen's UI model. The collection's id and
 * name become the model's id and title, and the injected ExerciseUIMapper maps the exercises,
 * which are then frozen into an immutable list.
 */
package nl.talrero.mindfulness.presentation.collections.details

import app.navigation.CollectionsDetailsUIModel
import collection.CollectionWithExercises
import kotlinx.collections.immutable.toImmutableList
import nl.talrero.mindfulness.presentation.exercises.ExerciseUIMapper

class CollectionDetailsMapper(private val exerciseUIMapper: ExerciseUIMapper) {

    fun map(collectionWithExercises: CollectionWithExercises): CollectionsDetailsUIModel {
        return CollectionsDetailsUIModel(
            id = collectionWithExercises.collection.id,
            title = collectionWithExercises.collection.name,
            exercises = exerciseUIMapper.mapExercises(collectionWithExercises.exercises).toImmutableList()
        )
    }

}

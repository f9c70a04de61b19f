package collection

import app.exercise2.Exercise

/**
 * A list with its exercises, in their saved order.
 */
data class CollectionWithExercises(val collection: Collection, val exercises: List<Exercise>)

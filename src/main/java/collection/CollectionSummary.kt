package collection

/**
 * A list with the ids of its exercises, in their saved order.
 */
data class CollectionSummary(val collection: Collection, val exerciseIds: List<String>)

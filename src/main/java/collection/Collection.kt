package collection

/**
 * One of the user's lists of exercises; [id] is its database row id.
 */
data class Collection(val name: String, val id: Long)

/*
 * Stores and returns the selected tags as a string list, synchronously.
 */
package app.repository

interface TagStore {
    fun setSelectedTags(tags: List<String>)
    fun getSelectedTags(): List<String>
}

/*
 * Reads and writes favorite ids as a plain string list, without suspending.
 */
package app.repository

interface FavoriteStore {
    fun getFavoriteIds(): List<String>
    fun setFavoriteIds(favorites: List<String>)
}

/*
 * Keeps news-reading state in a private SharedPreferences file: the set of read article ids and
 * two last-visit timestamps. The file is opened lazily on first access, and a missing timestamp is
 * read as -1 before going through toNonNegativeOrNull.
 */
package nl.talrero.mindfulness.data.news

import android.content.Context
import android.content.SharedPreferences
import prefs.secure.toNonNegativeOrNull

class NewsStorage(
    private val context: Context
) {

    private val preferences: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("NEWS_STORAGE", Context.MODE_PRIVATE)
    }

    /**
     * getStringSet returns a nullable platform type in Kotlin, so orEmpty makes the result
     * non-null.
     */
    fun getReadIds(): Set<String> = preferences.value.getStringSet(KEY_READ_IDS, emptySet())
        .orEmpty()

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so a
     * getReadIds call right after sees the new set.
     */
    fun setReadIds(value: Set<String>) = preferences.value.edit()
        .putStringSet(KEY_READ_IDS, value)
        .apply()

    fun getMoreLastVisit(): Long? = preferences.value.getLong(KEY_MORE_LAST_VISIT, -1).toNonNegativeOrNull()

    fun getNewsLastVisit(): Long? = preferences.value.getLong(KEY_NEWS_LAST_VISIT, -1).toNonNegativeOrNull()

    companion object {
        private const val KEY_READ_IDS = "NEWS_READ_KEY"
        private const val KEY_NEWS_LAST_VISIT = "NEWS_LAST_VISIT_KEY"
        private const val KEY_MORE_LAST_VISIT = "MORE_LAST_VISIT_KEY"
    }
}

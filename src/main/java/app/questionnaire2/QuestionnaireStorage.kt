/*
 * Persists questionnaire ids, kept under a dismissed-or-answered key, behind the FavoriteStore
 * interface, using a private SharedPreferences file that is opened lazily on first use.
 */
package app.questionnaire2

import android.content.Context
import android.content.SharedPreferences
import app.repository.FavoriteStore

class QuestionnaireStorage(
    private val context: Context,
) : FavoriteStore {

    private companion object {
        private const val QUESTIONNAIRE_STORAGE_KEY = "QUESTIONNAIRE_STORAGE_KEY"
        private const val QUESTIONNAIRES_DISMISSED_OR_ANSWERED_KEY = "QUESTIONNAIRES_DISMISSED_OR_ANSWERED_KEY"
    }

    /**
     * Lazy, so the preferences file is opened only on the first read or write of ids.
     */
    private val prefs: SharedPreferences by lazy { createPrefs() }

    override fun getFavoriteIds(): List<String> {
        // Yields an empty list when nothing is stored; the stored order is not preserved.
        return prefs.getStringSet(QUESTIONNAIRES_DISMISSED_OR_ANSWERED_KEY, setOf())?.toList() ?: emptyList()
    }

    override fun setFavoriteIds(value: List<String>) {
        // Stored as a set, so duplicates are dropped; [a, a, b] reads back as two ids.
        prefs.edit().putStringSet(QUESTIONNAIRES_DISMISSED_OR_ANSWERED_KEY, value.toSet()).apply()
    }

    private fun createPrefs(): SharedPreferences {
        return context.getSharedPreferences(QUESTIONNAIRE_STORAGE_KEY, Context.MODE_PRIVATE)
    }
}

/*
 * Implements TagStore by storing the selected tags as FavoriteStore's favorite ids, so both share
 * one list.
 */
package nl.talrero.mindfulness.data.questionnaire

import app.repository.FavoriteStore
import app.repository.TagStore

class QuestionnaireStorageAdapter(
    private val storage: FavoriteStore
) : TagStore {
    override fun setSelectedTags(value: List<String>) {
        storage.setFavoriteIds(value)
    }

    override fun getSelectedTags(): List<String> {
        return storage.getFavoriteIds()
    }
}

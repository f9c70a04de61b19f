/*
 * Records a questionnaire as done by adding its id to the stored selected tags.
 */
package nl.talrero.mindfulness.domain.questionnaire

import questionnaire.Questionnaire
import app.repository.TagStore

class SaveQuestionnaire(private val repository: TagStore) {

    operator fun invoke(questionnaire: Questionnaire) {
        // The current tags are read and then written back with this id added, so earlier ids are
        // kept.
        repository.setSelectedTags(repository.getSelectedTags() + questionnaire.id)
    }
}

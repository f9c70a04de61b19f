package nl.talrero.mindfulness.domain.questionnaire

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import questionnaire.Questionnaire
import app.repository.TagStore

class ObserveQuestionnaires(
    private val repository: TagStore,
    private val questionnaireContentfulRepository: QuestionnaireContentfulRepository
) {

    /**
     * Recomputed only when a new page is emitted. A null maxQuestions means no cap, and a negative
     * one makes take throw.
     */
    operator fun invoke(): Flow<List<Questionnaire>> {
        return questionnaireContentfulRepository.observeQuestionnaires().map { page ->
            // Leave out questionnaires whose id is already stored, then cap at the page's maximum
            page.questionnaires.filterNot {
                repository.getSelectedTags().contains(it.id)
            }.take(page.maxQuestions ?: Int.MAX_VALUE)
        }
    }
}

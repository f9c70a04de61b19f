/*
 * Supplies a stream of questionnaire pages, each with its questionnaires and an optional maximum
 * count.
 */
package nl.talrero.mindfulness.domain.questionnaire

import kotlinx.coroutines.flow.Flow
import questionnaire.QuestionnairePage

interface QuestionnaireContentfulRepository {

    fun observeQuestionnaires(): Flow<QuestionnairePage>
}

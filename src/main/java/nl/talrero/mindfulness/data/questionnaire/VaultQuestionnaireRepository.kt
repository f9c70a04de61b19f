/*
 * Streams questionnaire pages from the Contentful Vault. It observes all stored
 * ContentfulQuestionnairePage entries, turns the reactive stream into a Kotlin Flow, and converts
 * each entry through ContentfulMapper into a domain QuestionnairePage.
 */
package nl.talrero.mindfulness.data.questionnaire

import com.contentful.vault.Vault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import app.contentful.mapper.ContentfulMapper
import nl.talrero.mindfulness.contentful.model.ContentfulQuestionnairePage
import nl.talrero.mindfulness.domain.questionnaire.QuestionnaireContentfulRepository
import questionnaire.QuestionnairePage

class VaultQuestionnaireRepository(
    private val vault: Vault,
    private val mapper: ContentfulMapper,
) : QuestionnaireContentfulRepository {
    /**
     * asFlow subscribes to the Vault query only when the Flow is collected, and each emitted entry
     * is mapped on its own.
     */
    override fun observeQuestionnaires(): Flow<QuestionnairePage> =
        vault.observe(ContentfulQuestionnairePage::class.java)
            .all()
            .asFlow()
            .map(mapper::toQuestionnairePage)
}

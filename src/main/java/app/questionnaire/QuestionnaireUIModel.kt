/*
 * Builds the questionnaire card model. The mapper copies the questionnaire's texts, button and
 * event name, and wraps each answer in a NavItem. The card keeps the source questionnaire so that
 * answers and events can be traced back to it.
 */
package app.questionnaire

import navigation.NavItem
import questionnaire.Questionnaire
import questionnaire.QuestionnaireAnswer
import questionnaire.QuestionnaireButton

/** One questionnaire card: its texts, the answer chips (one selectable) and the optional button. */
data class QuestionnaireUIModel(
    val title: String,
    val body: String,
    val headerImageUrl: String?,
    val answers: List<NavItem<QuestionnaireAnswerUIModel>>,
    val button: QuestionnaireButton?,
    val eventName: String,
    val domainModel: Questionnaire,
) {
    /**
     * The answer button shows only when there is at least one answer. With an empty list it stays
     * hidden.
     */
    val showAnswerButton: Boolean get() = answers.isNotEmpty()

    /** Send is enabled once an answer is picked. */
    val hasPreselectedAnswer: Boolean get() = answers.any { it.isSelected }
}

/**
 * Pairs a chip's label, which is the answer text, with its answer, so a picked chip leads back to
 * the domain answer.
 */
data class QuestionnaireAnswerUIModel(val label: String, val domainModel: QuestionnaireAnswer)

class QuestionnaireUIModelMapper {
    /**
     * Only the model is passed to each NavItem, so whether an answer starts selected is left to
     * NavItem's defaults.
     */
    fun toUIModel(questionnaire: Questionnaire) = QuestionnaireUIModel(
        title = questionnaire.title,
        body = questionnaire.body,
        headerImageUrl = questionnaire.headerImageUrl,
        answers = questionnaire.answers.map { NavItem(QuestionnaireAnswerUIModel(it.answer, it)) },
        button = questionnaire.button,
        eventName = questionnaire.questionEvent,
        domainModel = questionnaire,
    )
}

/*
 * Groups questionnaires under a page id with an optional maxQuestions value.
 */
package questionnaire

data class QuestionnairePage(
    val id: String,
    val questionnaires: List<Questionnaire>,
    val maxQuestions: Int?
)

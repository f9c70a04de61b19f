/*
 * Holds one questionnaire: its text, optional button, answer choices and event names.
 */
package questionnaire

data class Questionnaire(
    val id: String,
    val title: String,
    val body: String,
    val button: QuestionnaireButton?,
    val answers: List<QuestionnaireAnswer>,
    val headerImageUrl: String?,
    val questionEvent: String
)

/*
 * Pairs an answer's text with the event name tied to it.
 */
package questionnaire

data class QuestionnaireAnswer(
    val answer: String,
    val eventName: String
)

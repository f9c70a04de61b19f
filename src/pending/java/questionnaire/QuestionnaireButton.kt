package questionnaire

/**
 * Closed set of button kinds; each has a title plus its own target.
 */
sealed interface QuestionnaireButton {
    val title: String

    data class Programme(
        override val title: String,
        val programId: String
    ) : QuestionnaireButton
    data class News(
        override val title: String,
        val newsId: String
    ) : QuestionnaireButton

    data class Exercise(
        override val title: String,
        val exercise: app.exercise2.Exercise
    ) : QuestionnaireButton
}

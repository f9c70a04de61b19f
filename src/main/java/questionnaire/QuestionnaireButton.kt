/*
 * Models a questionnaire button as exactly one of three shapes, each with a title plus a programme
 * id, a news id or an exercise.
 */
package questionnaire

sealed interface QuestionnaireButton {
    val title: String

    data class ProgrammeButton(
        override val title: String,
        val programId: String
    ) : QuestionnaireButton
    data class NewsButton(
        override val title: String,
        val newsId: String
    ) : QuestionnaireButton

    data class ExerciseButton(
        override val title: String,
        val exercise: app.exercise2.Exercise
    ) : QuestionnaireButton
}

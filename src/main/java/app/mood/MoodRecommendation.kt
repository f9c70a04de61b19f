package app.mood

import app.exercise2.Exercise

/**
 * What the app answers to a mood rating: a text and, if the content links one, an exercise.
 */
data class MoodRecommendation(
    val id: String,
    val title: String,
    val recommendation: Exercise?,
)

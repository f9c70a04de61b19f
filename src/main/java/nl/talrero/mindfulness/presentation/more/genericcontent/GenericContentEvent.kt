package nl.talrero.mindfulness.presentation.more.genericcontent

import app.exercise2.Exercise

/** One-time actions of a generic content page. */
sealed interface GenericContentEvent {
    data class OpenExercise(val exercise: Exercise) : GenericContentEvent
}

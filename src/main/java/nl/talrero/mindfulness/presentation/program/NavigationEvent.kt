package nl.talrero.mindfulness.presentation.program

import app.program.ProgramUIModel

/**
 * What the programs tab opens: a program's detail, or the insurer's website to register.
 */
sealed class NavigationEvent {
    data class OpenProgram(val program: ProgramUIModel) : NavigationEvent()

    object OpenInsuranceWebsite : NavigationEvent()
}

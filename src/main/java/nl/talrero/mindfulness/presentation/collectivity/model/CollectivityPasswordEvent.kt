package nl.talrero.mindfulness.presentation.collectivity.model

sealed interface CollectivityPasswordEvent {
    /** The password was sent. */
    data object ShowConfirmation : CollectivityPasswordEvent

    /** The password was refused (or could not be checked). */
    data object ShowMessage : CollectivityPasswordEvent

    /** The password was accepted: collectivity content is unlocked. */
    data object ShowSuccess : CollectivityPasswordEvent
}

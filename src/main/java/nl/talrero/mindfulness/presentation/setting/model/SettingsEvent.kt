package nl.talrero.mindfulness.presentation.setting.model

/**
 * One-time actions the settings screen performs for its view model.
 */
sealed interface SettingsEvent {
    data object RequestPermissionEvent : SettingsEvent
    data object OpenSettingsEvent : SettingsEvent
    data object PermissionRequiredEvent : SettingsEvent
}

package nl.talrero.mindfulness.presentation.setting.model

/**
 * What the settings screen shows: the reminder time (null while reminders are off) and the three
 * switches.
 */
data class SettingsUiState(
    val reminderTime: String? = null,
    val notificationsEnabled: Boolean = false,
    val exerciseFinishedSoundEnabled: Boolean = false,
    val askMoodEnabled: Boolean = false,
)

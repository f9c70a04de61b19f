/*
 * Names the one-off actions the reminders view model sends to its screen.
 */
package nl.talrero.mindfulness.presentation.reminders

enum class RemindersEvent {
    CLOSE,
    OPEN_TIME_PICKER,
    OPEN_NOTIFICATION_PERMISSIONS,
    OPEN_NOTIFICATION_SETTING,
}

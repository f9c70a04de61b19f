/*
 * Keeps an AppSettingsStorage reference but declares no members that use it.
 */
package nl.talrero.mindfulness.domain.exercises

import settings.AppSettingsStorage

class ExerciseSettingsHolder(
    private val appSettingsStorage: AppSettingsStorage
) {
}

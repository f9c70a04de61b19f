/*
 * Keeps an app settings storage as a private constructor property, with no class body.
 */
package nl.talrero.mindfulness.domain.exercises

import settings.AppSettingsStorage

class ExerciseSettingsSource(
    private val appSettingsStorage: AppSettingsStorage,
)

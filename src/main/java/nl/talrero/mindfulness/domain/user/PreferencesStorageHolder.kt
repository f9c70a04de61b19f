/*
 * Keeps a private SettingsRepository reference but declares no members that use it.
 */
package nl.talrero.mindfulness.domain.user

import app.repository.SettingsRepository

class PreferencesStorageHolder(
    private val userPreferencesStorage: SettingsRepository
) {

}

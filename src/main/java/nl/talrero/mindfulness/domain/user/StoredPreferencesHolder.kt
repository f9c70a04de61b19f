/*
 * Wraps a private SettingsRepository reference and declares no members of its own.
 */
package nl.talrero.mindfulness.domain.user

import app.repository.SettingsRepository

class StoredPreferencesHolder(
    private val userPreferencesStorage: SettingsRepository
)

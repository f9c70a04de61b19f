/*
 * Decides which update prompt, if any, to show by comparing the device OS version and the app
 * version with requirements fetched from the source. The checks run in priority order, so the OS
 * check comes first and a required update beats a preferred one.
 */
package com.jalsanix.utility.bouncer.scenario.versioncheck.domain

import source.VersionRequirementsSource
import update.UpdateType
import version.AppVersion

class CheckVersionSupport(private val versionRequirementsRepository: VersionRequirementsSource) {

    suspend fun checkVersion(appVersion: AppVersion?, osVersion: Int): UpdateType? {
        val requirements = versionRequirementsRepository.fetchVersionRequirements()
        return when {
            (requirements.minOsVersion ?: 0) > osVersion -> UpdateType.OS_UPDATE_REQUIRED
            appVersion == null -> null
            requirements.requiredAppVersion?.let { it > appVersion } == true -> UpdateType.APP_UPDATE_REQUIRED
            requirements.preferredAppVersion?.let { it > appVersion } == true -> UpdateType.APP_UPDATE_PREFERRED
            else -> null
        }
    }
}

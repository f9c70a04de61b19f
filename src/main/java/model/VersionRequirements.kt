package model

import version.AppVersion

/** The remote requirements: the lowest Android API level, and the required and preferred app versions. */
data class VersionRequirements(
    val minOsVersion: Int?,
    val requiredAppVersion: AppVersion?,
    val preferredAppVersion: AppVersion?,
)

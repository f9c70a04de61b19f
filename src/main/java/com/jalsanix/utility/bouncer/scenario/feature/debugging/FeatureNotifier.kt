/*
 * Accepts the chosen version id, or null once a version is deselected.
 */
package com.jalsanix.utility.bouncer.scenario.feature.debugging

class FeatureNotifier {
    suspend fun selectVersion(versionId: String?) = Unit
}

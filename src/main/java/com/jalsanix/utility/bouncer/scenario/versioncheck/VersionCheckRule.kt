/*
 * Rule that asks CheckVersionSupport for an UpdateType based on the configured app version and the
 * device SDK level, then maps it to one of three actions.
 */
package com.jalsanix.utility.bouncer.scenario.versioncheck

import action.Action
import android.os.Build
import com.jalsanix.utility.bouncer.Bouncer
import com.jalsanix.utility.bouncer.scenario.versioncheck.domain.CheckVersionSupport
import config.SyncConfiguration
import org.koin.core.component.KoinComponent
import rule.Rule
import update.UpdateType
import version.toVersionRequirement

class VersionCheckRule(
    private val updateOsRequiredAction: Action,
    private val updateAppRequiredAction: Action,
    private val updateAppPreferredAction: Action
) : Rule<Action>, KoinComponent {

    // The preferred update action is only returned once per rule instance.
    private var preferredShown = false
    /**
     * Both values are injected lazily, so they resolve on first use in evaluate, which needs
     * VersionCheck.setup to have run.
     */
    private val checkVersionSupport: CheckVersionSupport by Bouncer.getTracker().koin.inject()
    private val configuration: SyncConfiguration by Bouncer.getTracker().koin.inject()

    override suspend fun evaluate(): Action? {
        val version = configuration.appVersion().toVersionRequirement()

        val requirement = checkVersionSupport.checkVersion(
            appVersion = version,
            osVersion = Build.VERSION.SDK_INT
        )

        // Branch order sets priority: OS_UPDATE_REQUIRED wins over APP_UPDATE_REQUIRED. For
        // APP_UPDATE_PREFERRED, the first evaluate returns the preferred action and later calls
        // return null.
        return when {
            requirement == UpdateType.OS_UPDATE_REQUIRED -> updateOsRequiredAction
            requirement == UpdateType.APP_UPDATE_REQUIRED -> updateAppRequiredAction
            requirement == UpdateType.APP_UPDATE_PREFERRED && !preferredShown -> {
                preferredShown = true
                updateAppPreferredAction
            }
            else -> null
        }
    }
}

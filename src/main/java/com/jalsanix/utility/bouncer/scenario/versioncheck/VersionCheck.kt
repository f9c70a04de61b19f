/*
 * Wires version checking into the Bouncer rules engine and builds scenarios that pair an event
 * with a VersionCheckRule. setup stores the configuration once and registers Koin definitions in
 * Bouncer's tracker: the configuration, its settings and rules, a VersionRequirementsSource backed
 * by VersionRequirementsFetcher, and CheckVersionSupport. Those definitions are what
 * VersionCheckRule later injects. setup must therefore run before either scenario overload, which
 * throws IllegalStateException while no configuration is stored.
 */
package com.jalsanix.utility.bouncer.scenario.versioncheck

import action.Action
import com.jalsanix.utility.bouncer.Bouncer
import com.jalsanix.utility.bouncer.scenario.versioncheck.domain.CheckVersionSupport
import config.SyncConfiguration
import event.Event
import event.VersionCheckEvent
import org.koin.core.module.Module
import org.koin.dsl.module
import versioncheck.VersionRequirementsFetcher
import source.VersionRequirementsSource
import app.scenario.Scenario

object VersionCheck {

    /**
     * Stays null until setup runs; both the double-setup guard and the scenario guard rely on it.
     */
    private var configuration: SyncConfiguration? = null

    private fun createModule(config: SyncConfiguration, module: Module) {
        with(module) {
            single { config }
            single { config.settings }
            single { config.rules }

            // Bound to the interface type so that a request for VersionRequirementsSource resolves
            // to this fetcher, built once with its dependency from get().
            single<VersionRequirementsSource> {
                VersionRequirementsFetcher(get())
            }
            // A factory, so each injection creates a new CheckVersionSupport instead of sharing
            // one.
            factory {
                CheckVersionSupport(get())
            }
        }
    }

    /**
     * Convenience overload that triggers the rule on VersionCheckEvent.
     */
    fun scenario(
        updateOsRequiredAction: Action,
        updateAppRequiredAction: Action,
        updateAppPreferredAction: Action
    ): Scenario<VersionCheckEvent, Action> =
        scenario(
            event = VersionCheckEvent,
            updateOsRequiredAction = updateOsRequiredAction,
            updateAppRequiredAction = updateAppRequiredAction,
            updateAppPreferredAction = updateAppPreferredAction
        )

    fun <T : Event> scenario(
        event: T,
        updateOsRequiredAction: Action,
        updateAppRequiredAction: Action,
        updateAppPreferredAction: Action
    ): Scenario<T, Action> {
        // Fails fast, because the rule built below could not resolve its injected dependencies
        // without the registered module.
        if (configuration == null) throw IllegalStateException("VersionCheck is not setup yet!")
        return Scenario(
            event,
            VersionCheckRule(
                updateOsRequiredAction = updateOsRequiredAction,
                updateAppRequiredAction = updateAppRequiredAction,
                updateAppPreferredAction = updateAppPreferredAction
            )
        )
    }

    /**
     * Sets up the VersionCheck scenario by storing the given configuration and registering it,
     * together with the components derived from it, in a module of the Bouncer rules engine.
     *
     * Must be called exactly once, before any VersionCheck scenario is created.
     *
     * @param config      Used config object
     */
    fun setup(config: SyncConfiguration) {
        // A second call throws, so the module is registered with the tracker only once.
        if (configuration != null) throw IllegalStateException("VersionCheck was already set up.")
        configuration = config

        val koinModule = module {
            createModule(config, this)
        }
        // Adds the definitions to Bouncer's tracker, the same Koin instance VersionCheckRule
        // injects from.
        Bouncer.getTracker().modules(koinModule)
    }
}

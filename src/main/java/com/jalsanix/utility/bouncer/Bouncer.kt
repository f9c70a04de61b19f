/*
 * Keeps a list of scenarios and dispatches events to them. initialize prepares the tracker and
 * registers ActivityTracker, whose lifecycle events come back in through tryEmitEvent.
 * tryEmitEvent launches emitEvent without waiting for it. emitEvent checks every registered
 * scenario in parallel on the Default dispatcher and suspends until all checks finish. Scenarios
 * are added through a compare-and-set retry loop, so concurrent additions are not lost.
 */
package com.jalsanix.utility.bouncer

import action.Action
import android.app.Application
import atomic.AtomicValues
import event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import app.scenario.Scenario
import com.jalsanix.utility.bouncer.scenario.feature.debugging.FeatureNotifier
import com.jalsanix.utility.bouncer.scenario.feature.debugging.FeatureNotifierDebugViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import setup.TrackerInitializer
import tracking.Tracker

object Bouncer {
    private val tracker = Tracker.getInstance()

    /**
     * Each addition swaps in a new list rather than changing this one, so a dispatch iterates a
     * fixed snapshot.
     */
    private val scenarios = AtomicValues.create(
        emptyList<Scenario<Event, Action>>()
    )

    /**
     * Lazy, so initialize always registers this same single instance.
     */
    private val activityObserver by lazy { ActivityTracker() }

    /** The library's own Koin, apart from the app's: what its debug screen resolves. */
    val koinApplication by lazy {
        koinApplication {
            modules(module {
                single { FeatureNotifier() }
                viewModel { FeatureNotifierDebugViewModel(get()) }
            })
        }
    }

    suspend fun emitEvent(event: Event) {
        coroutineScope {
            // A scenario added while this runs is not seen by this event. If any check throws
            // outside the guarded evaluate call, awaitAll fails and the scope cancels the other
            // checks.
            scenarios.value.map { scenario ->
                async(Dispatchers.Default) {
                    checkScenario(event, scenario)
                }
            }.awaitAll()
        }
    }

    private suspend fun checkScenario(event: Event, scenario: Scenario<Event, Action>) {
        // The trigger is matched by equality, so a scenario reacts only to an event equal to its
        // own.
        if (event != scenario.event) {
            return
        }

        // The first rule whose check yields a result gets executed; a failing check is logged and skipped
        for (scenarioRule in scenario.rules) {
            val rule = try {
                scenarioRule.evaluate()
            } catch (e: Throwable) {
                Logger.e(RuleCheckException(scenarioRule, event, e))
                null
            }

            if (rule != null) {
                rule.execute()

                return
            }
        }
    }

    fun getTracker(): Tracker = tracker

    fun initialize(application: Application) {
        // make sure the tracker is initialized
        TrackerInitializer.initialize(tracker, application)

        application.registerActivityLifecycleCallbacks(activityObserver)
    }

    fun addScenario(scenario: Scenario<Event, Action>) {
        addScenarios(scenario)
    }

    fun addScenarios(scenarios: Iterable<Scenario<Event, Action>>) {
        while (true) {
            val current = this.scenarios.value
            val updated = current + scenarios
            // If another caller replaced the list after it was read, the loop retries with the
            // fresh value.
            if (this.scenarios.compareAndSet(current, updated)) {
                break
            }
        }
    }

    fun addScenarios(vararg scenarios: Scenario<Event, Action>) {
        addScenarios(scenarios.toList())
    }

    fun tryEmitEvent(event: Event) {
        // Fire-and-forget: the caller is not suspended, and failures from emitEvent do not reach
        // it.
        GlobalScope.launch {
            emitEvent(event)
        }
    }
}

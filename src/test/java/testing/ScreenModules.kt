package testing

import analytics.AnalyticsTracker
import content.ContentModule
import core.CoreModule
import feature.FeatureModule
import modules.contentModule
import modules.coreModule
import modules.featureModule
import nl.talrero.mindfulness.generic.analytics.NoOpAnalyticsTracker
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/** The app's core, content and feature modules that the screens' view models come from, with [tracker] for analytics. */
fun screenModules(tracker: AnalyticsTracker = NoOpAnalyticsTracker()): List<Module> = listOf(
    coreModule(CoreModule()),
    contentModule(ContentModule()),
    featureModule(FeatureModule()),
    module { single { tracker } bind AnalyticsTracker::class },
)

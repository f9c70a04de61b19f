package modules

import analytics.AnalyticsTracker
import nl.talrero.mindfulness.generic.analytics.FirebaseAnalyticsTracker
import platform.PlatformModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import verification.AnalyticsVerifier

fun platformModule(providers: PlatformModule): Module = module {
    // version/analytics/push: Firebase, analytics
    single(createdAtStart = true) { _ -> providers.provideFirebaseApp(get()) }
    factory { _ -> AnalyticsVerifier() }
    single { _ -> FirebaseAnalyticsTracker(get(), get()) } bind AnalyticsTracker::class
    single { _ -> providers.provideSyncConfiguration(get()) }
}

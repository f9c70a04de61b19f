/*
 * Defines the storage layer in Koin: the database from the CoreModule providers, its DAOs,
 * repositories for collections, moods, preferences and programs, and the use cases built on them.
 * The database is a single, so every DAO factory draws from the same instance. The DAO objects
 * themselves are fetched anew per injection. CollectionRepository and MoodRepository are
 * factories. UserPreferencesRepository, SharedPrefsProgramStore, FavoriteStorage and
 * DefaultCollectionScheduler are shared singles.
 */
package modules

import app.repository.CollectionRepository
import app.repository.CollectionScheduler
import app.repository.MoodRepository
import app.repository.SettingsRepository
import app.repository.SyncStateStore
import core.CoreModule
import favorites.FavoriteStorage
import nl.talrero.mindfulness.collections.work.DefaultCollectionScheduler
import nl.talrero.mindfulness.data.collections.CollectionMapper
import nl.talrero.mindfulness.data.collections.CollectionsRepositoryImp
import nl.talrero.mindfulness.data.moods.MoodMapper
import nl.talrero.mindfulness.data.moods.MoodsRepositoryImp
import nl.talrero.mindfulness.data.program.ProgramStore
import nl.talrero.mindfulness.data.program.SharedPrefsProgramStore
import nl.talrero.mindfulness.data.user.LocalUserPreferencesStorage
import nl.talrero.mindfulness.data.user.UserPreferencesRepository
import nl.talrero.mindfulness.domain.generic.ObserveNewDay
import nl.talrero.mindfulness.domain.moods.FetchMoodRecommendation
import nl.talrero.mindfulness.domain.moods.GiveMoodRating
import nl.talrero.mindfulness.domain.moods.ObserveMoodState
import nl.talrero.mindfulness.domain.user.ObserveOnboardingCompleted
import nl.talrero.mindfulness.domain.user.ObserveUserPreferenceDate
import nl.talrero.mindfulness.domain.user.ObserveUserPreferenceFlag
import nl.talrero.mindfulness.domain.user.SaveClosedNotificationSettings
import nl.talrero.mindfulness.domain.user.SetUserPreference
import nl.talrero.mindfulness.domain.user.UpdateUserPreference
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import reminders.ReminderStorage

/**
 * The store definitions of [coreModule]: Room database and DAOs, collections, moods, local stores.
 */
fun storeModule(providers: CoreModule): Module = module {
    // One database per container. provideDatabase gets both of its arguments by type.
    single { _ -> providers.provideDatabase(get(), get()) }
    // Each DAO request calls the providers again, against the single database instance.
    factory { _ -> providers.provideCollectionDao(get()) }
    factory { _ -> providers.provideCollectionEntryDao(get()) }
    factory { _ -> providers.provideMoodDao(get()) }
    // One scheduler is shared under CollectionScheduler.
    single { _ -> DefaultCollectionScheduler() } bind CollectionScheduler::class
    single { _ -> FavoriteStorage(get()) } bind SyncStateStore::class
    factory { _ -> CollectionMapper() }
    // Requests for CollectionRepository build a new CollectionsRepositoryImp each time, around the
    // shared database's DAOs.
    factory { _ -> CollectionsRepositoryImp(get(), get(), get()) } bind CollectionRepository::class
    factory { _ -> LocalUserPreferencesStorage(get()) }
    // A single UserPreferencesRepository also serves as SettingsRepository, so readers and writers
    // of preferences share one instance.
    single { _ -> UserPreferencesRepository(get()) } bind SettingsRepository::class
    factory { _ -> ObserveOnboardingCompleted(get()) }
    factory { _ -> ObserveUserPreferenceDate(get()) }
    factory { _ -> ObserveUserPreferenceFlag(get()) }
    factory { _ -> SetUserPreference(get()) }
    factory { _ -> UpdateUserPreference(get()) }
    factory { _ -> SaveClosedNotificationSettings(get()) }
    single { _ -> SharedPrefsProgramStore(get()) } bind ProgramStore::class
    factory { _ -> ReminderStorage(get()) }
    factory { _ -> MoodMapper() }
    // MoodsRepositoryImp is a factory bound to MoodRepository; each of its four arguments is
    // resolved by type.
    factory { _ -> MoodsRepositoryImp(get(), get(), get(), get()) } bind MoodRepository::class
    factory { _ -> FetchMoodRecommendation(get()) }
    factory { _ -> GiveMoodRating(get(), get()) }
    // ObserveNewDay has no dependencies.
    factory { _ -> ObserveNewDay() }
    factory { _ -> ObserveMoodState(get(), get(), get()) }
}

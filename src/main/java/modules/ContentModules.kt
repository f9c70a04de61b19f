/*
 * Declares the Koin bindings for offline content. The Vault, delivery client, sync config and
 * download service come from ContentModule's providers. The syncers, launch counters, subscription
 * helpers, audio file store, repositories and news use cases are built from other bindings through
 * get(). A single entry is created once per Koin container and then reused, whereas a factory
 * entry is built anew on every request. Entries followed by bind also answer requests for that
 * interface type.
 */
package modules

import app.contentful.mapper.ContentfulMapper
import app.contentful.mapper.ContentfulSyncer
import app.filter.data.ContentfulFilterRepository
import app.rating.FirstLaunchRecorder
import app.rating.LaunchCounter
import app.repository.DatabaseSeeder
import app.repository.ExerciseReader
import app.repository.ExploreRepository
import app.vault.VaultQueries
import content.ContentModule
import content.ContentRepository
import contentful.SyncContentfulData
import news.data.NewsRepository
import nl.talrero.mindfulness.data.download.AudioFileStore
import nl.talrero.mindfulness.data.exercises.VaultExerciseRepository
import nl.talrero.mindfulness.data.news.NewsStorage
import nl.talrero.mindfulness.data.news.VaultNewsRepository
import nl.talrero.mindfulness.data.program.VaultProgramRepository
import nl.talrero.mindfulness.data.questionnaire.VaultQuestionnaireRepository
import nl.talrero.mindfulness.domain.news.FetchAllNews
import nl.talrero.mindfulness.domain.news.MarkNewsAsRead
import nl.talrero.mindfulness.domain.news.MarkOldNewsAsRead
import nl.talrero.mindfulness.domain.program.ProgramRepository
import nl.talrero.mindfulness.domain.questionnaire.QuestionnaireContentfulRepository
import nl.talrero.mindfulness.generic.sync.AppLaunchSync
import nl.talrero.mindfulness.generic.sync.DataSyncer
import nl.talrero.mindfulness.generic.sync.NetworkChangeSync
import nl.talrero.mindfulness.generic.sync.RefreshSubscriptionsObserver
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import subscription.RefreshSubscriptions
import subscription.SubscriptionSettings
import topics.SubscribedTopics
import app.repository.ExerciseWriter
import app.repository.ProgramLocalDataSource
import nl.talrero.mindfulness.data.download.ExerciseDownloadRepository
import nl.talrero.mindfulness.download.ExerciseDownloadScheduler

/**
 * The lambdas capture providers, so each provider method runs only when its type is first
 * resolved, not when this module is built.
 */
fun contentModule(providers: ContentModule): Module = module {
    // offline content: Contentful Vault, its sync and the repositories reading it
    single { _ -> providers.provideVault(get()) }
    single { _ -> providers.provideCdaClient() }
    single { _ -> providers.provideSyncConfig(get()) }
    single { _ -> VaultQueries(get()) }
    // ContentfulMapper is a factory, so every dependent receives its own instance.
    factory { _ -> ContentfulMapper() }
    // Binding ContentfulSyncer as DatabaseSeeder is what satisfies SyncContentfulData's get(), so
    // its sync() runs this syncer's seed.
    single { _ -> ContentfulSyncer(get(), get()) } bind DatabaseSeeder::class
    single { _ -> SyncContentfulData(get()) }
    single { _ -> NetworkChangeSync(get(), get()) }
    single { _ -> DataSyncer(get(), get()) }
    single { _ -> AppLaunchSync(get(), get()) }
    factory { _ -> LaunchCounter(get()) }
    factory { _ -> FirstLaunchRecorder(get()) }
    factory { _ -> SubscribedTopics(get()) }
    factory { _ -> RefreshSubscriptions(get(), get()) }
    single { _ -> RefreshSubscriptionsObserver(get()) }
    single { _ -> AudioFileStore(get()) }
    // Requests for ExerciseReader resolve to this one VaultExerciseRepository instance.
    single { _ -> VaultExerciseRepository(get(), get(), get()) } bind ExerciseReader::class
    single { _ -> VaultProgramRepository(get(), get(), get(), get()) } bind ProgramRepository::class
    single { _ -> ContentfulFilterRepository(get(), get()) } bind ExploreRepository::class
    single { _ -> VaultQuestionnaireRepository(get(), get()) } bind QuestionnaireContentfulRepository::class
    single { _ -> VaultNewsRepository(get(), get(), get(), get()) } bind NewsRepository::class
    factory { _ -> FetchAllNews(get(), get()) }
    factory { _ -> MarkNewsAsRead(get()) }
    factory { _ -> MarkOldNewsAsRead(get(), get(), get()) }
    factory { _ -> NewsStorage(get()) }
    single { _ -> ContentRepository(get()) }
    // more: the user's push subscription choice
    factory { _ -> SubscriptionSettings(get()) }
    // programs: audio downloads from the content's asset URLs
    single { _ -> providers.provideDownloadService() }
    // Each ExerciseWriter request builds a new ExerciseDownloadRepository from two resolved
    // dependencies.
    factory { _ -> ExerciseDownloadRepository(get(), get()) } bind ExerciseWriter::class
    // ExerciseDownloadScheduler takes no dependencies. It is handed out fresh for every
    // ProgramLocalDataSource request.
    factory { _ -> ExerciseDownloadScheduler() } bind ProgramLocalDataSource::class
}

package modules

import app.contentful.mapper.ContentfulMapper
import app.contentful.mapper.ContentfulSyncer
import app.filter.data.ContentfulFilterRepository
import app.repository.DatabaseSeeder
import app.repository.ExerciseReader
import app.repository.ExploreRepository
import app.vault.VaultQueries
import content.ContentModule
import contentful.SyncContentfulData
import nl.talrero.mindfulness.data.download.AudioFileStore
import nl.talrero.mindfulness.data.exercises.VaultExerciseRepository
import nl.talrero.mindfulness.data.program.VaultProgramRepository
import nl.talrero.mindfulness.data.questionnaire.VaultQuestionnaireRepository
import nl.talrero.mindfulness.domain.program.ProgramRepository
import nl.talrero.mindfulness.domain.questionnaire.QuestionnaireContentfulRepository
import nl.talrero.mindfulness.generic.sync.NetworkChangeSync
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun contentModule(providers: ContentModule): Module = module {
    // offline content: Contentful Vault, its sync and the repositories reading it
    single { _ -> providers.provideVault(get()) }
    single { _ -> providers.provideCdaClient() }
    single { _ -> providers.provideSyncConfig(get()) }
    single { _ -> VaultQueries(get()) }
    factory { _ -> ContentfulMapper() }
    single { _ -> ContentfulSyncer(get(), get()) } bind DatabaseSeeder::class
    single { _ -> SyncContentfulData(get()) }
    single { _ -> NetworkChangeSync(get(), get()) }
    single { _ -> AudioFileStore(get()) }
    single { _ -> VaultExerciseRepository(get(), get(), get()) } bind ExerciseReader::class
    single { _ -> VaultProgramRepository(get(), get(), get(), get()) } bind ProgramRepository::class
    single { _ -> ContentfulFilterRepository(get(), get()) } bind ExploreRepository::class
    single { _ -> VaultQuestionnaireRepository(get(), get()) } bind QuestionnaireContentfulRepository::class
}

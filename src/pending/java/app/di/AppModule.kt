/*
 * Declares the Koin dependency graph for the app's data layer: HTTP clients, database and DAOs,
 * content sync, and the repositories, stores and use cases built on them. Koin runs each
 * definition's lambda lazily, when its type is first requested. Every get() inside a lambda
 * resolves one constructor argument by its expected type. Declaration order therefore does not
 * matter, but a type with no definition fails only when it is resolved. Infrastructure providers
 * come from one shared AppModule instance; singles are cached per Koin application, while
 * factories build a new object on every lookup.
 */
package app.di

import auth.AuthRepository
import auth.AuthStore
import app.contentful.mapper.ContentfulMapper
import app.contentful.mapper.ContentfulSyncer
import favorites.FavoriteStorage
import app.filter.data.ContentfulFilterRepository
import app.interceptors.ApiKeyInterceptor
import app.interceptors.ApiVersionInterceptor
import items.ItemSource
import modules.AppModule
import news.data.NewsRepository
import nl.talrero.mindfulness.data.collections.CollectionMapper
import nl.talrero.mindfulness.data.collections.CollectionsRepositoryImpl
import nl.talrero.mindfulness.data.download.AudioFileStore
import nl.talrero.mindfulness.data.download.ExerciseDownloadRepository
import nl.talrero.mindfulness.data.exercises.VaultExerciseRepository
import nl.talrero.mindfulness.data.moods.MoodMapper
import nl.talrero.mindfulness.data.moods.MoodsRepositoryImp
import nl.talrero.mindfulness.data.news.NewsStorage
import nl.talrero.mindfulness.data.news.VaultNewsRepository
import nl.talrero.mindfulness.data.program.ProgramStore
import nl.talrero.mindfulness.data.program.SharedPrefsProgramStore
import nl.talrero.mindfulness.data.program.VaultProgramRepository
import nl.talrero.mindfulness.data.questionnaire.QuestionnaireStorageAdapter
import nl.talrero.mindfulness.data.questionnaire.VaultQuestionnaireRepository
import nl.talrero.mindfulness.data.user.LocalUserPreferencesStorage
import nl.talrero.mindfulness.data.user.RemoteUserRepository
import nl.talrero.mindfulness.data.user.UserPreferencesRepository
import nl.talrero.mindfulness.domain.program.ProgramRepository
import nl.talrero.mindfulness.domain.questionnaire.QuestionnaireContentfulRepository
import okhttp3.Interceptor
import onboarding.OnboardingStore
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import prefs.secure.EncryptedPrefs
import progress.ExerciseProgressRepository
import app.questionnaire2.QuestionnaireStorage
import reminders.AlarmReminderScheduler
import reminders.ReminderStorage
import app.repository.CollectionRepository
import repository.DownloadRepository
import repository.ExerciseInteractor
import repository.ExerciseListInteractor
import repository.ExerciseRepository
import app.repository.FavoriteStore
import repository.FilterRepository
import app.repository.MoodRepository
import repository.ProgressRepository
import repository.QuestionnaireRepository
import repository.QuestionnaireStore
import app.repository.ReminderRepository
import app.repository.SettingsRepository
import repository.SyncRepository
import repository.TimeProvider
import app.items.ResourceItemSource
import settings.AppSettingsStorage
import time.Clock
import usecases.ExerciseListUseCase
import usecases.ExerciseUseCase
import usecases.LocalizationHelper
import usecases.LocalizationProvider
import user.UserRepository
import vaultcontract.VaultStoreContract
import vaultstore.VaultStore

/**
 * The receiver is not used: reading this property just returns the top-level appModule, whose
 * getter builds a new Module on every read.
 */
val AppModule.module: Module
    get() = appModule

// Koin definitions of the app's data layer; providers come from an AppModule instance.
val appModule: Module
    get() = module {
        // Created when the module block runs, which happens on each read of appModule. Every
        // provider lambda below captures it, so all definitions in one Module share a single
        // AppModule.
        val moduleInstance = AppModule()
        // The ignored lambda argument holds any parameters passed at injection; none of these
        // definitions use them.
        single { _ -> moduleInstance.provideContentfulRepository(get()) }
        single { _ -> moduleInstance.provideVault(get()) }
        single { _ -> moduleInstance.provideCdaClient() }
        single { _ -> moduleInstance.provideSyncConfig(get()) }
        single { _ -> moduleInstance.provideGson() }
        // Registered as a factory, so every request for this type calls provideHttpClientBuilder
        // again and receives a separate object.
        factory { _ -> moduleInstance.provideHttpClientBuilder(get()) }
        factory { _ -> moduleInstance.createApiService(get(), get(), get()) }
        factory { _ -> moduleInstance.provideDownloadService(get()) }
        // The database is a single, so each DAO factory below gets a new DAO object from the same
        // cached database.
        single { _ -> moduleInstance.provideDatabase(get(), get()) }
        factory { _ -> moduleInstance.provideAppDao(get()) }
        factory { _ -> moduleInstance.provideAnotherDao(get()) }
        factory { _ -> moduleInstance.provideContentDao(get()) }
        // bind adds SyncRepository as a second lookup type, so requests for ContentfulSyncer or
        // for SyncRepository both return the same cached instance.
        single { _ -> ContentfulSyncer(get(), get()) } bind SyncRepository::class
        single { _ -> AudioFileStore(get()) }
        single { _ -> FavoriteStorage(get()) } bind FavoriteStore::class
        single { _ -> ContentfulFilterRepository(get(), get()) } bind FilterRepository::class
        single { _ -> VaultNewsRepository(get(), get(), get(), get()) } bind NewsRepository::class
        // One shared Clock answers every TimeProvider request.
        single { _ -> Clock() } bind TimeProvider::class
        single { _ -> SharedPrefsProgramStore(get()) } bind ProgramStore::class
        single { _ -> VaultProgramRepository(get(), get(), get(), get()) } bind ProgramRepository::class
        single { _ -> ExerciseProgressRepository(get(), get()) } bind ProgressRepository::class
        single { _ -> VaultQuestionnaireRepository(get(), get()) } bind QuestionnaireContentfulRepository::class
        single { _ -> AlarmReminderScheduler(get(), get(), get()) } bind ReminderRepository::class
        single { _ -> UserPreferencesRepository(get()) } bind SettingsRepository::class
        single { _ -> RemoteUserRepository(get(), get()) } bind UserRepository::class
        single { _ -> AuthStore(get()) } bind AuthRepository::class
        // From here on every definition is a factory, so each injection site gets its own object,
        // and nothing held in memory by one is seen by another.
        factory { _ -> OnboardingStore(get()) } bind AppSettingsStorage::class
        factory { _ -> CollectionMapper() }
        factory { _ -> CollectionsRepositoryImpl(get(), get(), get()) } bind CollectionRepository::class
        factory { _ -> ContentfulMapper() }
        factory { _ -> ExerciseDownloadRepository(get(), get()) } bind DownloadRepository::class
        factory { _ -> VaultExerciseRepository(get(), get(), get()) } bind ExerciseRepository::class
        factory { _ -> ExerciseUseCase(get()) } bind ExerciseInteractor::class
        factory { _ -> ExerciseListUseCase(get()) } bind ExerciseListInteractor::class
        factory { _ -> LocalizationHelper(get()) } bind LocalizationProvider::class
        // EncryptedPrefs is registered only under its own type, with no bind.
        factory { _ -> EncryptedPrefs(get()) }
        factory { _ -> MoodMapper() }
        factory { _ -> MoodsRepositoryImp(get(), get(), get(), get()) } bind MoodRepository::class
        factory { _ -> NewsStorage(get()) }
        factory { _ -> ResourceItemSource(get()) } bind ItemSource::class
        factory { _ -> QuestionnaireStorageAdapter(get()) } bind QuestionnaireRepository::class
        factory { _ -> QuestionnaireStorage(get()) } bind QuestionnaireStore::class
        factory { _ -> ReminderStorage(get()) }
        factory { _ -> VaultStore(get()) } bind VaultStoreContract::class
        factory { _ -> LocalUserPreferencesStorage(get()) }
        // Both interceptors register under Interceptor in addition to their own classes. Each is a
        // factory, so every lookup builds a new interceptor object.
        factory { _ -> ApiKeyInterceptor() } bind Interceptor::class
        factory { _ -> ApiVersionInterceptor() } bind Interceptor::class
    }

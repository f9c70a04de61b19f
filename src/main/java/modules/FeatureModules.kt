/*
 * Declares the Koin definitions for the use cases, mappers, trackers and view models of each
 * screen, grouped by feature. Every definition is a factory or a viewModel, except
 * UserAccountManager, which is a single. Factories give every injection a fresh instance. Koin
 * keeps a viewModel per ViewModelStoreOwner, so it lives as long as that owner's store. A few view
 * models take a runtime parameter from the caller: params.get() requires it, while
 * params.getOrNull() lets it be absent.
 */
package modules

import feature.FeatureModule
import nl.talrero.mindfulness.account.UserAccountManager
import nl.talrero.mindfulness.domain.exercises.ExerciseCompleter
import nl.talrero.mindfulness.domain.exercises.ExerciseMetaDataUpdater
import nl.talrero.mindfulness.domain.exercises.ObserveExercise
import nl.talrero.mindfulness.domain.player.ActivePlayerStateUpdater
import nl.talrero.mindfulness.domain.player.ExerciseFinishedHandler
import nl.talrero.mindfulness.domain.player.PlayerProgressUpdater
import nl.talrero.mindfulness.domain.player.PlayerStateUpdater
import nl.talrero.mindfulness.domain.player.recommended.FetchRecommendedExercise
import nl.talrero.mindfulness.domain.program.CompleteExercise
import nl.talrero.mindfulness.domain.user.CheckCollectivityPassword
import nl.talrero.mindfulness.domain.user.ClearUserSession
import nl.talrero.mindfulness.domain.user.LoginUser
import nl.talrero.mindfulness.domain.user.ObserveShowRegister
import nl.talrero.mindfulness.domain.user.ObserveUserIsCollectivity
import nl.talrero.mindfulness.domain.user.ObserveUserIsMember
import nl.talrero.mindfulness.domain.user.ObserveUserRegistration
import nl.talrero.mindfulness.domain.user.StoreToken
import nl.talrero.mindfulness.domain.user.SynchronizeUser
import nl.talrero.mindfulness.presentation.account.AccountPresenter
import nl.talrero.mindfulness.presentation.account.AccountViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import app.domain.CompleteOnboarding
import app.domain.GetOnboardingSteps
import app.onboarding.OnboardingPageUIMapper
import app.onboarding.OnboardingViewModel
import app.settings.MarkOnboardingSeen
import app.settings.OnboardingPendingCheck
import nl.talrero.mindfulness.presentation.splash.SplashViewModel
import nl.talrero.mindfulness.onboarding.OnboardingAnalytics
import onboarding.ShouldShowOnboardingCase
import terms.TodayViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import viewmodel.CollectivityPasswordViewModel
import nl.talrero.mindfulness.domain.news.GetAllNews
import nl.talrero.mindfulness.domain.news.ShouldShowMoreIndicator
import nl.talrero.mindfulness.domain.program.FetchActiveExercise
import nl.talrero.mindfulness.presentation.main.MainNavigationTracker
import nl.talrero.mindfulness.presentation.main.MainViewModel
import app.rating.LaunchCountCheck
import nl.talrero.mindfulness.presentation.linking.ExerciseLinkTracker
import nl.talrero.mindfulness.presentation.linking.LinkMapper
import nl.talrero.mindfulness.presentation.linking.LinkingViewModel
import nl.talrero.mindfulness.presentation.linking.ResourceTextProvider
import nl.talrero.mindfulness.presentation.linking.TextProvider
import app.labels.LocalizedLabels
import nl.talrero.mindfulness.presentation.exercises.ExerciseUIMapper
import texts.ExerciseTextProvider
import nl.talrero.mindfulness.domain.collections.AddExerciseToCollection
import nl.talrero.mindfulness.domain.collections.CreateCollection
import nl.talrero.mindfulness.domain.collections.DeleteCollection
import nl.talrero.mindfulness.domain.collections.GetCollectionCount
import nl.talrero.mindfulness.domain.collections.GetCollections
import nl.talrero.mindfulness.domain.collections.ObserveCollections
import nl.talrero.mindfulness.domain.collections.ObserveExercisesForCollection
import nl.talrero.mindfulness.domain.collections.ReorderCollections
import nl.talrero.mindfulness.domain.collections.UpdateExerciseInCollections
import nl.talrero.mindfulness.presentation.collections.CollectionsHelper
import nl.talrero.mindfulness.presentation.collections.CollectionsPresenter
import nl.talrero.mindfulness.presentation.collections.CollectionsSharedViewModel
import nl.talrero.mindfulness.presentation.collections.CollectionsViewModel
import nl.talrero.mindfulness.presentation.collections.overview.CollectionsOverviewViewModel
import nl.talrero.mindfulness.presentation.collections.overview.CollectionsScreenTracker
import nl.talrero.mindfulness.presentation.collections.details.CollectionDetailsMapper
import nl.talrero.mindfulness.presentation.collections.details.CollectionDetailsTracker
import nl.talrero.mindfulness.presentation.collections.details.CollectionsDetailsViewModel
import nl.talrero.mindfulness.domain.exercises.FetchExercisesDurationRange
import nl.talrero.mindfulness.domain.exercises.ObserveExercisesOverview
import nl.talrero.mindfulness.domain.exercises.ObserveFilteredExercises
import nl.talrero.mindfulness.domain.filter.AreFiltersActive
import nl.talrero.mindfulness.domain.filter.ChangeFilterState
import nl.talrero.mindfulness.domain.filter.ClearFilters
import nl.talrero.mindfulness.domain.filter.GetFilterPage
import nl.talrero.mindfulness.domain.filter.ObserveFilterKeys
import nl.talrero.mindfulness.domain.filter.ObserveFilterSelection
import nl.talrero.mindfulness.domain.filter.SetFilterDuration
import nl.talrero.mindfulness.domain.filter.SetFilterQuery
import nl.talrero.mindfulness.presentation.exercises.ExercisesViewModel
import nl.talrero.mindfulness.presentation.exercises.FilterAnalyticsTracker
import nl.talrero.mindfulness.presentation.exercises.FilterGroupMapper
import exercise.download.DeleteExerciseDownloadUseCase
import exercise.download.DeleteProgramDownloadsUseCase
import exercise.download.DownloadExerciseProgramUseCase
import exercise.download.DownloadExerciseUseCase
import nl.talrero.mindfulness.domain.program.ClearActiveExercise
import nl.talrero.mindfulness.domain.program.GetExerciseProgramForId
import nl.talrero.mindfulness.domain.program.ObserveExercisePrograms
import nl.talrero.mindfulness.presentation.program.ProgramScreenTracker
import nl.talrero.mindfulness.presentation.program.ProgramUiMapper
import nl.talrero.mindfulness.presentation.program.ProgramViewModel
import app.questionnaire.QuestionnaireUIModelMapper
import app.questionnaire2.QuestionnaireStorage
import app.repository.TagStore
import app.ui.widgets.RatingLabelProvider
import nl.talrero.mindfulness.data.questionnaire.QuestionnaireStorageAdapter
import nl.talrero.mindfulness.domain.questionnaire.ObserveQuestionnaires
import nl.talrero.mindfulness.domain.questionnaire.SaveQuestionnaire
import nl.talrero.mindfulness.presentation.start.MoodAnalyticsTracker
import nl.talrero.mindfulness.presentation.start.MoodStateMapper
import nl.talrero.mindfulness.presentation.start.MoodTextProvider
import nl.talrero.mindfulness.presentation.start.StartViewModel
import referrer.ReferrerLinkReader

import nl.talrero.mindfulness.domain.news.ArchiveNews
import nl.talrero.mindfulness.domain.news.GetNewsById
import nl.talrero.mindfulness.presentation.more.MoreViewModel
import nl.talrero.mindfulness.presentation.more.news.NewsItemUIMapper
import nl.talrero.mindfulness.presentation.more.news.NewsViewModel
import nl.talrero.mindfulness.presentation.more.news.detail.NewsDetailTracker
import nl.talrero.mindfulness.presentation.more.news.detail.NewsDetailsViewModel
import nl.talrero.mindfulness.presentation.reminders.MoreNotificationsTracker
import nl.talrero.mindfulness.presentation.reminders.RemindersViewModel
import nl.talrero.mindfulness.presentation.setting.SettingsViewModel
import nl.talrero.mindfulness.presentation.settings.SettingsAnalytics
import permission.NotificationHelper
import reminders.ObserveReminderTime
import reminders.ObserveRemindersEnabled
import reminders.ReminderNotifier
import reminders.ReminderScheduler
import subscription.AreSubscriptionsEnabled
import subscription.DisableSubscriptions
import subscription.EnableSubscriptions
import nl.talrero.mindfulness.domain.exercises.GetAboutPageExercises
import nl.talrero.mindfulness.presentation.more.about.AboutAnalytics
import nl.talrero.mindfulness.presentation.more.about.AboutViewModel
import network.HasNetworkConnection
import nl.talrero.mindfulness.presentation.program.detail.ProgramDetailViewModel
import nl.talrero.mindfulness.program.detail.ProgramDetailAnalytics
import nl.talrero.mindfulness.presentation.more.MoreAnalytics
import nl.talrero.mindfulness.presentation.more.genericcontent.GenericContentAnalytics
import nl.talrero.mindfulness.presentation.more.genericcontent.GenericContentViewModel
/**
 * Each get() infers its type from the constructor parameter it fills. So the number of get() calls
 * must match the parameter count, and order matters only through those inferred types. Two
 * parameters of one type would both be filled from the same definition.
 */
fun featureModule(providers: FeatureModule): Module = module {
    // account: user session and membership use cases
    factory { ClearUserSession(get()) }
    factory { SynchronizeUser(get(), get()) }
    factory { LoginUser(get(), get()) }
    factory { StoreToken(get()) }
    factory { ObserveUserIsMember(get()) }
    factory { ObserveUserIsCollectivity(get()) }
    factory { ObserveUserRegistration(get()) }
    factory { ObserveShowRegister(get()) }
    factory { CheckCollectivityPassword(get()) }
    // The only single in this module, so one UserAccountManager exists per container. It holds the
    // Context given to Koin at start-up, not a screen's Context.
    single { UserAccountManager(androidContext(), get()) }
    factory { AccountPresenter(get()) }
    // Created through Koin's ViewModel factory, so it survives configuration changes of its owner
    // and is not shared with other owners.
    viewModel { AccountViewModel(get(), get()) }
    viewModel { CollectivityPasswordViewModel(get()) }
    // start: splash routing, terms of use, onboarding
    factory { OnboardingPendingCheck(get()) }
    factory { MarkOnboardingSeen(get()) }
    factory { ShouldShowOnboardingCase(get()) }
    // getOrNull() passes the caller's parameter when one of the needed type was given, and null
    // otherwise. So SplashViewModel can be requested with or without parameters.
    viewModel { params -> SplashViewModel(params.getOrNull(), get(), get()) }
    viewModel { TodayViewModel(get()) }
    factory { GetOnboardingSteps(get()) }
    factory { CompleteOnboarding(get()) }
    factory { OnboardingPageUIMapper() }
    factory { OnboardingAnalytics(get()) }
    // params.get() requires the caller to pass the parameter, for example with parametersOf.
    // Requesting OnboardingViewModel without it makes Koin throw while building the definition.
    viewModel { params -> OnboardingViewModel(params.get(), get(), get(), get()) }
    // player: use cases of the playback service and the follow-up recommendation
    factory { ObserveExercise(get(), get()) }
    factory { ExerciseMetaDataUpdater(get(), get()) }
    factory { PlayerStateUpdater(get()) }
    factory { ActivePlayerStateUpdater(get()) }
    factory { PlayerProgressUpdater(get()) }
    factory { ExerciseCompleter(get()) }
    factory { CompleteExercise(get()) }
    factory { ExerciseFinishedHandler(get()) }
    factory { FetchRecommendedExercise(get(), get()) }
    // main screen: links
    factory { LaunchCountCheck(get()) }
    factory { LinkMapper() }
    // Code asking for TextProvider receives a ResourceTextProvider, built new on each injection.
    factory { ResourceTextProvider() } bind TextProvider::class
    factory { ExerciseLinkTracker(get()) }
    // All six arguments are looked up by their declared types. A missing definition for any of
    // them fails only when this view model is first requested, not when the module loads.
    viewModel { LinkingViewModel(get(), get(), get(), get(), get(), get()) }
    // main screen: tabs, news badge, active exercise
    factory { GetAllNews(get(), get()) }
    factory { ShouldShowMoreIndicator(get(), get()) }
    factory { FetchActiveExercise(get()) }
    factory { MainNavigationTracker(get()) }
    viewModel { MainViewModel(get(), get(), get(), get()) }
    // exercises: the one exercise UI mapper
    factory { LocalizedLabels(androidContext()) } bind ExerciseTextProvider::class
    factory { ExerciseUIMapper(get()) }
    // collections: my lists tab, list detail and the "add to my lists" sheet
    factory { GetCollections(get()) }
    factory { ObserveCollections(get()) }
    factory { CreateCollection(get()) }
    factory { AddExerciseToCollection(get()) }
    factory { UpdateExerciseInCollections(get()) }
    factory { ObserveExercisesForCollection(get(), get(), get()) }
    factory { ReorderCollections(get()) }
    factory { DeleteCollection(get()) }
    factory { GetCollectionCount(get()) }
    // CollectionsPresenter has no dependencies, so every injection gets an independent object.
    factory { CollectionsPresenter() }
    factory { CollectionsHelper(get()) }
    factory { CollectionsScreenTracker(get()) }
    // Each argument is resolved by type when the collections screen's owner first asks for this
    // view model. Later requests from the same owner return the same instance.
    viewModel { CollectionsViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { CollectionsOverviewViewModel(get(), get()) }
    // Has no constructor arguments. Screens see the same instance only when they request it from
    // the same ViewModelStoreOwner, because Koin keys view models by owner.
    viewModel { CollectionsSharedViewModel() }
    factory { CollectionDetailsMapper(get()) }
    factory { CollectionDetailsTracker(get()) }
    // The first constructor argument must be passed by the caller; params.get() throws if it is
    // missing.
    viewModel { params -> CollectionsDetailsViewModel(params.get(), get(), get(), get(), get(), get()) }
    // exercises tab: overview, search, filters and duration range
    factory { ObserveFilteredExercises(get(), get(), get()) }
    factory { ObserveExercisesOverview(get(), get(), get()) }
    factory { FetchExercisesDurationRange(get()) }
    factory { AreFiltersActive(get()) }
    factory { ChangeFilterState(get()) }
    factory { ClearFilters(get()) }
    factory { GetFilterPage(get()) }
    factory { ObserveFilterKeys(get()) }
    factory { ObserveFilterSelection(get()) }
    factory { SetFilterDuration(get()) }
    factory { SetFilterQuery(get()) }
    factory { FilterGroupMapper(get()) }
    factory { FilterAnalyticsTracker(get()) }
    // Every argument comes from the container by type. Adding a constructor parameter needs one
    // more get() here, or this line stops compiling.
    viewModel { ExercisesViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // more: More tab, news, settings, reminders
    viewModel { MoreViewModel(get(), get()) }
    factory { GetNewsById(get()) }
    factory { ArchiveNews(get()) }
    factory { NewsItemUIMapper() }
    viewModel { NewsViewModel(get(), get()) }
    factory { NewsDetailTracker(get()) }
    // The caller may pass the first argument or leave it out; when it is absent,
    // NewsDetailsViewModel receives null.
    viewModel { params -> NewsDetailsViewModel(params.getOrNull(), get(), get(), get(), get()) }
    // NotificationHelper works on the start-up Context, so it can be injected outside any
    // Activity.
    factory { NotificationHelper(androidContext()) }
    factory { AreSubscriptionsEnabled(get()) }
    factory { EnableSubscriptions(get(), get()) }
    factory { DisableSubscriptions(get(), get()) }
    factory { SettingsAnalytics(get()) }
    // As with the other view models, the get() calls must match the SettingsViewModel constructor
    // one for one.
    viewModel { SettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { ObserveRemindersEnabled(get()) }
    factory { ObserveReminderTime(get()) }
    factory { ReminderScheduler(get()) }
    factory { ReminderNotifier(get()) }
    factory { MoreNotificationsTracker(get()) }
    // A new RemindersViewModel is made per owner. Its scheduling and notifier dependencies are
    // factories, so they are made anew for it as well.
    viewModel { RemindersViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory { GetAboutPageExercises(get()) }
    factory { AboutAnalytics(get()) }
    viewModel { AboutViewModel(get(), get()) }
    // programs: tab, detail, audio downloads
    factory { ObserveExercisePrograms(get(), get(), get(), get(), get()) }
    factory { GetExerciseProgramForId(get(), get(), get(), get(), get()) }
    factory { ClearActiveExercise(get()) }
    factory { DownloadExerciseUseCase(get()) }
    factory { DeleteExerciseDownloadUseCase(get()) }
    factory { DownloadExerciseProgramUseCase(get()) }
    factory { DeleteProgramDownloadsUseCase(get()) }
    // invoke asks ConnectivityManager on every call, so a fresh factory instance carries no cached
    // network state.
    factory { HasNetworkConnection(androidContext()) }
    factory { ProgramDetailAnalytics(get()) }
    // The first argument is optional: without a caller parameter, ProgramDetailViewModel gets null
    // for it.
    viewModel { params -> ProgramDetailViewModel(params.getOrNull(), get(), get(), get(), get(), get(), get(), get()) }
    factory { ProgramScreenTracker(get()) }
    factory { ProgramUiMapper(get()) }
    viewModel { ProgramViewModel(get(), get(), get()) }
    // main screen: install referrer
    factory { ReferrerLinkReader(androidContext()) }
    // start tab: mood check-in and questionnaires
    factory { QuestionnaireStorageAdapter(QuestionnaireStorage(androidContext())) } bind TagStore::class
    factory { ObserveQuestionnaires(get(), get()) }
    factory { SaveQuestionnaire(get()) }
    factory { QuestionnaireUIModelMapper() }
    factory { MoodAnalyticsTracker(get()) }
    // Code asking for MoodTextProvider gets a RatingLabelProvider built on the start-up Context.
    factory { RatingLabelProvider(androidContext()) } bind MoodTextProvider::class
    // Its two dependencies are resolved by type, probably including the MoodTextProvider bound
    // above.
    factory { MoodStateMapper(get(), get()) }
    // StartViewModel combines the questionnaire and mood definitions above with others resolved by
    // type. As a viewModel it is kept per owner.
    viewModel { StartViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { MoreAnalytics(get()) }
    factory { GenericContentAnalytics(get()) }
    // The caller may supply the first argument; otherwise GenericContentViewModel receives null.
    viewModel { params -> GenericContentViewModel(params.getOrNull(), get(), get()) }
}

/*
 * Registers the Koin definitions that touch the platform: the Firebase app and analytics, player
 * state and progress, and the daily-reminder alarm. The Firebase app is built when Koin starts;
 * the other singles are built on first request. PlayerEventListener and PlayerStateRepository are
 * singles, so the playback service and the player screen share one listener and one state holder.
 * Definitions from playerModule() are included here.
 */
package modules

import analytics.AnalyticsTracker
import nl.talrero.mindfulness.generic.analytics.userproperties.UserPropertiesTracker
import app.di.playerModule
import app.repository.ExerciseSelector
import app.repository.PlayerRepository
import com.google.gson.Gson
import nl.talrero.mindfulness.data.player.ExerciseFinishedMediaPlayer
import nl.talrero.mindfulness.data.player.PlayerStateRepository
import nl.talrero.mindfulness.domain.player.ExerciseFinishedAudioPlayer
import nl.talrero.mindfulness.presentation.player.PlayerAnalytics
import nl.talrero.mindfulness.presentation.player.service.PlayerEventListener
import progress.ExerciseProgressRepository
import nl.talrero.mindfulness.generic.analytics.FirebaseAnalyticsTracker
import platform.PlatformModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import tracking.EventTracker
import verification.AnalyticsVerifier

import android.app.AlarmManager
import android.app.NotificationManager
import app.repository.ReminderRepository
import nl.talrero.mindfulness.presentation.notifications.alarm.AlarmReceiverIntentProvider
import org.koin.android.ext.koin.androidContext
import reminders.AlarmIntentProvider
import reminders.AlarmReminderScheduler
fun platformModule(providers: PlatformModule): Module = module {
    // version/analytics/push: Firebase, analytics, the version check's configuration, the user-properties tracker
    single(createdAtStart = true) { _ -> providers.provideFirebaseApp(get()) }
    factory { _ -> AnalyticsVerifier() }
    // One tracker instance answers requests for FirebaseAnalyticsTracker, AnalyticsTracker and
    // EventTracker alike.
    single { _ -> FirebaseAnalyticsTracker(get(), get()) } binds arrayOf(AnalyticsTracker::class, EventTracker::class)
    single { _ -> providers.provideSyncConfiguration(get()) }
    factory { _ -> UserPropertiesTracker(get()) }
    // player: ExoPlayer stack, the service's state listener (one, shared with the player screen), player state, progress, end gong
    includes(playerModule())
    single { _ -> PlayerEventListener() }
    single { _ -> PlayerStateRepository() } bind PlayerRepository::class
    // A new Gson is made here instead of being taken from the container. The repository is the
    // shared ExerciseSelector.
    single { _ -> ExerciseProgressRepository(get(), Gson()) } bind ExerciseSelector::class
    factory { _ -> ExerciseFinishedMediaPlayer(get()) } bind ExerciseFinishedAudioPlayer::class
    factory { _ -> PlayerAnalytics(get()) }
    // more: the daily reminder's alarm and the notifications
    single { _ -> androidContext().getSystemService(AlarmManager::class.java) }
    single { _ -> androidContext().getSystemService(NotificationManager::class.java) }
    factory { _ -> AlarmReceiverIntentProvider(androidContext()) } bind AlarmIntentProvider::class
    // One AlarmReminderScheduler is shared as ReminderRepository. Its three arguments are resolved
    // by type.
    single { _ -> AlarmReminderScheduler(get(), get(), get()) } bind ReminderRepository::class
}

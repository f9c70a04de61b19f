/*
 * Sets up the app process once it starts, with Koin supplying the dependencies through its startup
 * hook and every "by inject()" field resolved lazily on first access. onCreate runs a fixed
 * sequence of steps. It registers the event tracker with the logger and configures the feedback
 * prompt rules. It attaches sync observers to the process lifecycle and to activity callbacks, and
 * sets up and initializes the version-check bouncer. It then enqueues a one-time user-properties
 * work request and finally starts the account manager.
 */
package nl.talrero.mindfulness

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.feedback.EmailFeedbackAction
import com.jalsanix.utility.bouncer.Bouncer
import com.jalsanix.utility.bouncer.scenario.versioncheck.VersionCheck
import config.SyncConfiguration
import content.ContentModule
import core.CoreModule
import exercise.feedback.FinishExerciseTracking
import feature.FeatureModule
import logging.Logger
import modules.contentModule
import modules.coreModule
import modules.featureModule
import modules.platformModule
import nl.talrero.mindfulness.account.UserAccountManager
import nl.talrero.mindfulness.generic.analytics.userproperties.UserPropertiesWorker
import nl.talrero.mindfulness.generic.bouncer.OsUpdateLauncher
import nl.talrero.mindfulness.generic.bouncer.RequiredUpdateLauncher
import nl.talrero.mindfulness.generic.bouncer.PreferredUpdateLauncher
import nl.talrero.mindfulness.generic.sync.AppLaunchSync
import nl.talrero.mindfulness.generic.sync.DataSyncer
import nl.talrero.mindfulness.generic.sync.NetworkChangeSync
import nl.talrero.mindfulness.generic.sync.RefreshSubscriptionsObserver
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.startup.KoinStartup
import org.koin.dsl.KoinConfiguration
import org.koin.dsl.koinConfiguration
import platform.PlatformModule
import prompt.AppComponents
import prompt.PromptEvent
import promptrules.ContextRule
import promptrules.LimitRule
import promptrules.ThresholdRule
import promptsettings.PromptSettings
import tracking.EventTracker

class MindfulnessApplication : Application(), KoinStartup {

    private val eventTracker: EventTracker by inject()

    private val syncController: DataSyncer by inject()

    private val lifecycleSyncObserver: AppLaunchSync by inject()

    private val syncRunner: RefreshSubscriptionsObserver by inject()

    private val syncStarter: NetworkChangeSync by inject()

    private val accountManager: UserAccountManager by inject()

    private val syncConfiguration: SyncConfiguration by inject()

    /**
     * Each of the four modules is built from a fresh instance of its module class, and
     * androidContext makes the application context available to their definitions.
     */
    override fun onKoinStartup(): KoinConfiguration = koinConfiguration {
        androidContext(applicationContext)
        modules(
            coreModule(CoreModule()),
            contentModule(ContentModule()),
            featureModule(FeatureModule()),
            platformModule(PlatformModule()),
        )
    }

    /**
     * The injected fields are first read inside these steps, so each of their types must be
     * defined in the modules listed in onKoinStartup, or resolution throws at that point.
     */
    override fun onCreate() {
        super.onCreate()

        // Enable vector drawables from resources on older versions of Android
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        initEventTracking()

        setupFeedbackHandlers()

        registerLifecycleObservers()

        setupVersionCheck()

        enqueueUserPropertiesWork()

        // Both objects are passed to registerActivityLifecycleCallbacks, so their types must
        // implement Application.ActivityLifecycleCallbacks; they are added after the process-level
        // observers from registerLifecycleObservers.
        registerActivityLifecycleCallbacks(lifecycleSyncObserver)

        registerActivityLifecycleCallbacks(syncController)

        accountManager.start()
    }

    /**
     * The chain configures the prompt settings and feedback action, then binds each event to a
     * rule: finished exercises to ThresholdRule(3), positive feedback to LimitRule(1), and each of
     * the three interaction events to its own ContextRule built on this application.
     */
    private fun setupFeedbackHandlers() {
        AppComponents
            .initialize(this)
            .setSettings(PromptSettings())
            .setFeedbackAction(EmailFeedbackAction())
            .addEventRule(FinishExerciseTracking(),
                ThresholdRule(3))
            .addEventRule(PromptEvent.USER_GAVE_POSITIVE_FEEDBACK,
                LimitRule(1))
            .addInteractionRule(PromptEvent.USER_GAVE_CRITICAL_FEEDBACK,
                ContextRule(this))
            .addInteractionRule(PromptEvent.USER_DECLINED_CRITICAL_FEEDBACK,
                ContextRule(this))
            .addInteractionRule(PromptEvent.USER_DECLINED_POSITIVE_FEEDBACK,
                ContextRule(this))
    }

    /**
     * Order matters: VersionCheck gets the configuration before the scenario is built from the
     * three launchers, and Bouncer.initialize runs only after Bouncer.addScenario.
     */
    private fun setupVersionCheck() {

        // Needed for the version check scenario
        VersionCheck.setup(syncConfiguration)

        // Set up the version check scenario
        Bouncer.addScenario(
            VersionCheck.scenario(
            OsUpdateLauncher(this),
            RequiredUpdateLauncher(this),
            PreferredUpdateLauncher(this),
        ))

        Bouncer.initialize(this)
    }

    private fun registerLifecycleObservers() {
        // Observers on the process-wide lifecycle get events for the whole app rather than a
        // single activity, and addObserver must be called on the main thread, which onCreate runs
        // on.
        ProcessLifecycleOwner
            .get()
            .lifecycle
            .run {
                addObserver(syncRunner)
                addObserver(syncStarter)
            }
    }

    private fun initEventTracking() {
        Logger.register(eventTracker)
    }

    /**
     * The request has no constraints and no unique name, so every process start enqueues another
     * separate run of UserPropertiesWorker.
     */
    private fun enqueueUserPropertiesWork() {
        // Schedules the user properties worker
        WorkManager
            .getInstance(this)
            .enqueue(
                OneTimeWorkRequest
                    .Builder(UserPropertiesWorker::class.java)
                    .build()
            )
    }
}

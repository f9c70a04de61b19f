/*
 * Runs PlayerService under Robolectric against short generated WAV files in the app's audio
 * folder, using the app's core, content, feature and platform Koin modules with content synced
 * before each test. The first test starts one exercise and records every player state and
 * floating-player item from a background collector while it turns the main looper. It then checks
 * playing, a 1500 ms duration, progress to the end, the completed record and a notification on the
 * player channel. The second test plays a program's first exercise to its end and expects the
 * program store's lastPlayedExerciseFlow to name the second exercise then, and the third once the
 * second starts playing. Both tests destroy the service at the end, and their waits fail after 10
 * s.
 */
package nl.talrero.mindfulness.presentation.player.service

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.exercise2.CompletedExercise
import app.repository.CollectionRepository
import app.repository.ExerciseSelector
import app.repository.PlayerRepository
import cdastandin.ContentfulStandIn
import com.contentful.vault.Vault
import content.ContentModule
import customerapi.CustomerApiStandIn
import contentful.SyncContentfulData
import core.CoreModule
import feature.FeatureModule
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.contentModule
import nl.talrero.mindfulness.data.program.ProgramStore
import nl.talrero.mindfulness.domain.program.ProgramRepository
import modules.coreModule
import modules.featureModule
import modules.platformModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import platform.PlatformModule
import player.exercise.ExerciseItem
import playerstate.PlayerState
import nl.talrero.mindfulness.presentation.player.floating.FloatingPlayerViewModel
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.sin

/** The playback service plays a downloaded exercise to its end, writing the player state that the floating player shows, and marks it completed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class PlayerServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started in setUp for each test.
     */
    private lateinit var standIn: ContentfulStandIn
    private lateinit var api: CustomerApiStandIn

    @Before
    fun setUp() {
        // The key store is installed before anything in the graph is created, and WorkManager gets
        // its test initialization so WorkManager.getInstance works under Robolectric.
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        standIn = ContentfulStandIn.start()
        api = CustomerApiStandIn.start()
        // the exercise's audio where a download leaves it: 1.5 s of PCM in the app's audio folder
        File(context.filesDir, "audio").apply { mkdirs() }.resolve("ademruimte.wav").writeBytes(wav(1500))
        // Two more files of 0.3 s each: at 8000 Hz that is 2400 samples, or 4800 data bytes.
        for (name in listOf("geluiden.wav", "bodyscan.wav")) File(context.filesDir, "audio").resolve(name).writeBytes(wav(300))
        // A global Koin context built from the app's four modules; the tests resolve everything
        // through GlobalContext.
        startKoin {
            androidContext(context)
            modules(coreModule(CoreModule()), contentModule(ContentModule()), featureModule(FeatureModule()), platformModule(PlatformModule()))
        }
        // Blocks until the content sync has completed, before either test body runs.
        sync()
    }

    @After
    fun tearDown() {
        GlobalContext.get().get<Vault>().releaseAll()
        standIn.stop()
        System.clearProperty(ContentfulStandIn.ENDPOINT_PROPERTY)
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun playsADownloadedExerciseToTheEndAndMarksItCompleted() {
        // the floating player observes before playback starts (the lists' database is opened first)
        runBlocking { GlobalContext.get().get<CollectionRepository>().observeExerciseIdsInCollections().first() }
        val floating = GlobalContext.get().get<FloatingPlayerViewModel>().contentFlow
        // Under Robolectric this call records the start intent, and the next line takes that
        // intent from the started-service queue to build the service by hand.
        PlayerService.start(context, exerciseIdentifier = CompletedExercise(BREATH), type = null, title = "Ademruimte", labelText = null, autoPlay = true)
        val service = Robolectric.buildService(PlayerService::class.java, shadowOf(context).nextStartedService).create()
        // Flags 0 and start id 1 deliver the recorded intent to onStartCommand with autoPlay set.
        service.startCommand(0, 1)

        val koin = GlobalContext.get()
        // every state as it is written (a loaded machine may play and finish within one step of the loop below);
        // the floating player's items come on a background thread
        val items = CopyOnWriteArrayList<ExerciseItem>()
        val states = CopyOnWriteArrayList<PlayerState>()
        // Unconfined starts both collectors at once on this thread, so no state written from here
        // on is missed, and the inner launch lets both flows be collected side by side.
        val recording = GlobalScope.launch(Dispatchers.Unconfined) {
            launch { koin.get<PlayerRepository>().observePlayerState().collect { states += it } }
            floating.collect { item -> item?.let { items += it } }
        }
        var notified = false
        val deadline = System.currentTimeMillis() + 10_000
        // Ends only when the exercise is stored as completed and both the last player state and
        // the last floating item report finished; each round gives the main looper 10 ms and
        // sleeps 2 ms.
        while (completed(koin.get()).isEmpty() || states.lastOrNull()?.isFinished != true || items.lastOrNull()?.isFinished != true) {
            check(System.currentTimeMillis() < deadline) { "not finished: ${states.lastOrNull()}" }
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(2)
            // Sampled every round and latched, so a player-channel notification that is gone by
            // the end still counts.
            notified = notified || shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.any { it.channelId == "VGZ_PLAYER" }
        }

        // loaded, playing, then finished at its end
        assertTrue(states.toString(), states.any { it.isPlaying && it.exercise?.id == BREATH })
        assertEquals(BREATH, states.last().exercise?.id)
        // The duration in milliseconds matches the 1.5 s file written in setUp.
        assertEquals(1500L, states.last().duration)
        // Progress at or past the duration shows that playback reached the end.
        assertTrue(states.last().progress >= states.last().duration)
        assertEquals(listOf(CompletedExercise(BREATH)), completed(koin.get()))
        assertTrue("media notification shown while playing", notified)
        // the floating player mirrors it: title, playing, then finished
        assertTrue(items.toString(), items.any { it.isPlaying && it.exerciseTitle == "Ademruimte" })
        assertTrue(items.toString(), items.last().isFinished)
        // Stops both collectors before the service is destroyed.
        recording.cancel()
        service.destroy()
    }

    @Test
    fun eachQueuedProgramExerciseCountsAsPlayedWhenItStartsPlaying() {
        val koin = GlobalContext.get()
        // The program's exercise ids in program order; the test needs at least three of them.
        val ids = runBlocking { koin.get<ProgramRepository>().observeProgram(PROGRAM).first() }.exercises().map { it.id }
        // The first exercise is started with its program id and type program, so the service can
        // move on through the program's exercises.
        PlayerService.start(context, exerciseIdentifier = CompletedExercise(ids[0], PROGRAM), type = "program", title = null, labelText = null, autoPlay = true)
        val controller = Robolectric.buildService(PlayerService::class.java, shadowOf(context).nextStartedService).create()
        controller.startCommand(0, 1)
        val service = controller.get()
        val lastPlayed = { runBlocking { koin.get<ProgramStore>().lastPlayedExerciseFlow.first() } }

        // the first exercise plays to its end, and the service moves on to the second one
        waitUntil { lastPlayed() == ids[1] && service.getCurrentExercise()?.id == ids[1] && !service.isPlaying() }
        // playing the second one makes the third the next one of the program
        service.play(false)
        waitUntil { lastPlayed() == ids[2] }
        controller.destroy()
    }

    /**
     * Each round gives the main looper 10 ms and sleeps 2 ms so background work can run; check
     * fails the test after 10 s.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not met" }
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(2)
        }
    }

    /**
     * The first value of the completed exercises, read blocking.
     */
    private fun completed(selector: ExerciseSelector) = runBlocking { selector.observeCompletedExercises().first() }

    /** Vault answers on the main looper: sync on another thread and keep the looper going. */
    private fun sync() {
        // Runs the sync off the main thread while the loop below idles the main looper every 10
        // ms; await then rethrows any failure of the sync.
        val done = GlobalScope.async(Dispatchers.IO) { GlobalContext.get().get<SyncContentfulData>().sync() }
        while (!done.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        runBlocking { done.await() }
    }

    /** 16-bit mono PCM WAV, 8 kHz, a 440 Hz tone. */
    private fun wav(durationMs: Int, rate: Int = 8000): ByteArray {
        // 1500 ms at 8000 Hz gives 12000 samples, 24000 data bytes and a 24044-byte buffer with
        // the 44-byte header.
        val samples = rate * durationMs / 1000
        val buf = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF chunk size counts everything after its first 8 bytes: the 36 remaining header
        // bytes plus the data.
        buf.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        // A 16-byte fmt chunk: format 1 (PCM), one channel, the sample rate, byte rate rate*2,
        // block align 2 for one 16-bit sample, and 16 bits per sample.
        buf.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        buf.put("data".toByteArray()).putInt(samples * 2)
        // Each sample is a 440 Hz sine scaled to 8000, about a quarter of the 16-bit range.
        for (i in 0 until samples) buf.putShort((sin(2 * PI * 440 * i / rate) * 8000).toInt().toShort())
        return buf.array()
    }

    private companion object {
        const val BREATH = "44nVcOgBKMqTIWQMD79enc"
        const val PROGRAM = "program-basis"
    }
}

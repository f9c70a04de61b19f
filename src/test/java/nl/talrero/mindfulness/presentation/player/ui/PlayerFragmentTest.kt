package nl.talrero.mindfulness.presentation.player.ui

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.exercise2.CompletedExercise
import app.res.ViewIds
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.talrero.mindfulness.databinding.FragmentPlayerBinding
import nl.talrero.mindfulness.domain.exercises.ObserveExercise
import nl.talrero.mindfulness.presentation.player.service.PlaybackController.PlaybackState
import nl.talrero.mindfulness.presentation.player.service.PlayerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer

/** The player screen's host shows the full player for a content exercise: its title, and play/pause on the service. */
@RunWith(RobolectricTestRunner::class)
class PlayerFragmentTest {

    private val screen = Robolectric.buildActivity(ExercisePlayerActivity::class.java)
    private var service: ServiceController<PlayerService>? = null

    /** Ends the screen and the service (the bubbles stop) and lets the last frames run, so the next test's frames come. */
    @After
    fun tearDown() {
        screen.pause().stop().destroy()
        service?.destroy()
        settle()
        ShadowChoreographer.setPaused(false)
    }

    // The bubbles animate without end: frames only come as the clock is moved on, never by idle().
    private fun settle() = repeat(20) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    // Short clock steps: the stand-in's audio lasts one second, and the player must not reach its end in between.
    private fun <T> waitFor(value: () -> T): T {
        val deadline = System.currentTimeMillis() + 20_000
        var result = value()
        while ((result == null || result == false) && System.currentTimeMillis() < deadline) {
            step()
            result = value()
        }
        return result
    }

    private fun step() {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    @Test
    fun showPlayerAddsTheFullPlayerWithTheTitleAndItsButtonsPlayAndPause() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication() as Application
        val activity = screen.setup().get()
        // the app's first foreground syncs the content the player loads
        val koin = GlobalContext.get()
        waitFor { runCatching { runBlocking { koin.get<ObserveExercise>()(BREATH).first() } }.getOrNull() }!!

        // the device's service, whose binder goes to whoever binds it (Robolectric reads it when bindService is called)
        service = Robolectric.buildService(PlayerService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java), service!!.get().onBind(null))

        activity.showPlayer(CompletedExercise(BREATH), null, "Ademruimte", null, false, false)
        // the device runs the start command the player sent
        val started = shadowOf(app).nextStartedService
        assertEquals(PlayerService::class.java.name, started.component?.className)
        service!!.withIntent(started).startCommand(0, 1)

        val fragment = waitFor { activity.supportFragmentManager.findFragmentById(ViewIds.playerContainer) as? PlayerFragment }!!
        val ui = DataBindingUtil.getBinding<FragmentPlayerBinding>(fragment.requireView())!!
        waitFor { ui.titleText.text.toString() == "Ademruimte" }
        assertEquals("Ademruimte", ui.titleText.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.playerContainer).visibility)
        // The screen binds the service when it resumes; the connection is a plain main-looper message that waits
        // behind the layout pass's sync barrier until the next frame, so a few frames go by first.
        repeat(5) { step() }

        ui.playButton.performClick()
        assertEquals(PlaybackState.PLAYING, service!!.get().state)
        waitFor { ui.pauseButton.visibility == View.VISIBLE }
        assertEquals(View.GONE, ui.playButton.visibility)

        ui.pauseButton.performClick()
        assertEquals(PlaybackState.PAUSED, service!!.get().state)
        waitFor { ui.playButton.visibility == View.VISIBLE }
        assertEquals(View.GONE, ui.pauseButton.visibility)
    }

    private companion object {
        const val BREATH = "44nVcOgBKMqTIWQMD79enc"
    }
}

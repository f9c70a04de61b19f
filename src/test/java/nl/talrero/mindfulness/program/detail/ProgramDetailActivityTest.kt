/*
 * Opens ProgramDetailActivity through its createIntent against the global Koin container. open
 * keeps the controller in screen so tearDown can wind it down; the test opens the screen twice and
 * closes the first by hand, so tearDown only closes the last. As a guest the screen sends an
 * intent to MainActivity with an error extra, and that intent is then used to start MainActivity,
 * which must show the message in a snackbar. After StoreToken and LoginUser the same program
 * opens, Start asks in a dialog, and the positive button makes its exercise the active one, read
 * through FetchActiveExercise.
 */
package nl.talrero.mindfulness.program.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.domain.program.FetchActiveExercise
import nl.talrero.mindfulness.domain.program.ProgramRepository
import nl.talrero.mindfulness.domain.user.LoginUser
import nl.talrero.mindfulness.domain.user.StoreToken
import nl.talrero.mindfulness.presentation.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import testing.click
import testing.nodeWithText
import testing.waitFor

/** The program detail from its intent: a members' program sends a guest back to the main screen, which says why; Start asks first, then activates the program. */
@RunWith(RobolectricTestRunner::class)
class ProgramDetailActivityTest {

    private lateinit var screen: ActivityController<ProgramDetailActivity>

    @After
    fun tearDown() {
        screen.pause().stop().destroy()
        // Runs what the destroyed screen posted before the next test begins.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(programId: String): ProgramDetailActivity {
        screen = Robolectric.buildActivity(
            ProgramDetailActivity::class.java,
            ProgramDetailActivity.createIntent(ApplicationProvider.getApplicationContext(), programId),
        )
        return screen.setup().get()
    }

    @Test
    fun aMembersProgramSendsAGuestToMainAndStartsForAMemberAfterAsking() {
        // A plain activity brings up the app, and with it the global Koin container used below.
        Robolectric.buildActivity(Activity::class.java).setup()
        val koin = GlobalContext.get()
        // once the start's content sync has brought the programs
        waitFor { runCatching { runBlocking { koin.get<ProgramRepository>().observePrograms().first() } }.isSuccess }
        var activity = open("program-deep")
        // (the reminders screen opens with a program too, until it has been closed once)
        var toMain: Intent? = null
        waitFor {
            // Drains started activities and keeps the first one aimed at MainActivity; draining
            // consumes them, so a found intent is kept across polls.
            toMain = toMain ?: generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == MainActivity::class.java.name }
            toMain != null
        }
        // The error travels as a string resource id; 0 means no extra was set.
        assertEquals(R.string.program_no_access, toMain!!.getIntExtra("EXTRA_ERROR", 0))
        screen.pause().stop().destroy()
        // MainActivity is started with the very intent the detail screen sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        // Nullable lookup, since the snackbar is not there until MainActivity shows it.
        waitFor { main.get().findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text == main.get().getString(R.string.program_no_access) }
        main.pause().stop().destroy()

        runBlocking {
            koin.get<StoreToken>()("token-member-only")
            koin.get<LoginUser>()()
        }
        activity = open("program-deep")
        waitFor { activity.window.decorView.nodeWithText("Verdieping") != null }
        activity.window.decorView.nodeWithText(activity.getString(R.string.program_detail_start))!!.click()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The activation happens after the confirmation, so the active exercise is polled rather
        // than read once.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val fetchActiveExercise = koin.get<FetchActiveExercise>()
        waitFor { runBlocking { fetchActiveExercise() }?.title == "Wandelmeditatie" }
    }
}

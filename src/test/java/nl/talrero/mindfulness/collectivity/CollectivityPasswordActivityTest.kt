/*
 * Launches the password activity with a Programs origin, types into the first EditText under the
 * editor scroll view and clicks the confirm button found by its text. A wrong entry must bring up
 * a snackbar with the error text. A right entry must make the editor root visible, show the
 * back-to-programs button, and add COLLECTIVITY to the user groups in the app's Koin container.
 */
package nl.talrero.mindfulness.collectivity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.presentation.collectivity.model.CollectivityOrigin
import app.user.UserGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import user.UserRepository
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Collectivity password screen opened from the programs tab: a wrong password shows its message, a right one unlocks collectivity content. */
@RunWith(RobolectricTestRunner::class)
class CollectivityPasswordActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Depth-first search: returns the view itself if it is an EditText, else the first EditText
     * among its children in order. It returns null when the tree has none, which the !! at each
     * call turns into a failure.
     */
    private fun View.editText(): EditText? =
        this as? EditText ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.editText() }

    @Test
    fun wrongPasswordShowsItsMessageAndTheRightOneUnlocksCollectivity() {
        val intent = CollectivityPasswordActivity.createIntent(RuntimeEnvironment.getApplication(), CollectivityOrigin.Programs)
        ActivityScenario.launch<CollectivityPasswordActivity>(intent).use { scenario ->
            scenario.onActivity { it.findViewById<View>(R.id.editor_scroll_view).editText()!!.setText("verkeerd-wachtwoord") }
            compose.onNodeWithText("Bevestigen").performClick()
            // The check completes asynchronously, so this polls for up to ten seconds. Each poll
            // reads the snackbar text inside onActivity, and a missing snackbar gives null, which
            // keeps the wait going.
            compose.waitUntil(10_000) {
                var message: String? = null
                scenario.onActivity { message = it.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
                message == "Onjuist wachtwoord"
            }

            // The same field is reused; setText replaces the wrong entry.
            scenario.onActivity { it.findViewById<View>(R.id.editor_scroll_view).editText()!!.setText("samen-sterk") }
            compose.onNodeWithText("Bevestigen").performClick()
            compose.waitUntil(10_000) {
                var shown = false
                // The editor root becoming visible is taken as the sign that the password was
                // accepted.
                scenario.onActivity { shown = it.findViewById<View>(R.id.editor_linear_root).visibility == View.VISIBLE }
                shown
            }
            compose.onNodeWithText("Terug naar programma's").assertExists()
            // first() takes the group set the flow currently emits.
            val groups = runBlocking { GlobalContext.get().get<UserRepository>().observeUserGroups().first() }
            assertTrue(UserGroup.COLLECTIVITY in groups)
        }
    }
}

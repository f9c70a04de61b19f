/*
 * Renders a themed Compose column of a button, markdown text and the animated background in a bare
 * ComponentActivity, then inspects the result as Android views and as Compose semantics. The
 * markdown shows up as plain TextViews, found by walking the view tree, while the button's label
 * is looked up in the semantics tree. ImageViews are counted to check the background's art.
 */
package app.theme

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.button.TextButton
import app.ui.card.MarkdownText
import nl.talrero.mindfulness.generic.compose.composable.background.AnimatedBackground
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.semanticsNodes

/** A themed Compose piece (a button, a markdown body, the lotus background) shows its texts and art. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemedContentTest {

    @Test
    fun themedButtonAndMarkdownShowTheirTexts() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setThemedContent {
            Column {
                TextButton(text = "Begin", onClick = {})
                MarkdownText("# Welcome\nBreathe **slowly**")
                AnimatedBackground(showLotus = true)
            }
        }
        // Runs the pending main-looper work so that composition and layout finish before the tree
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        // The heading and bold markers are gone; only their text remains, in layout order.
        assertEquals(listOf("Welcome", "Breathe slowly"), root.textViews().map { it.text.toString() })
        val composeTexts = root.semanticsNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(composeTexts.toString(), "Begin" in composeTexts)
        // Three bubbles, the lotus, its shadow and the leaf, all shown.
        assertEquals(6, root.views<ImageView>().count { it.visibility == View.VISIBLE })
    }

    private fun View.textViews(): List<TextView> = views()

    private inline fun <reified T : View> View.views(): List<T> = all().filterIsInstance<T>()

    /**
     * Depth-first with the parent before its children, so the found texts follow the order of the
     * layout.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())
}

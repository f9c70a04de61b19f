package testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The Compose semantics nodes under this view: those of every Compose root in its tree. */
fun View.semanticsNodes(): List<SemanticsNode> =
    (if (this is ViewRootForTest) withDescendants(semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
        (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).semanticsNodes() } else emptyList())

private fun withDescendants(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { withDescendants(it) }

/** The first node under this view that shows [text], or null. */
fun View.nodeWithText(text: String): SemanticsNode? =
    semanticsNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

/** The first text view under this view that shows [text] (the views' counterpart of [nodeWithText]). */
fun View.viewWithText(text: String): TextView =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filterIsInstance<TextView>().first()

/** A tap: the click action of this node, or of its nearest clickable ancestor. */
fun SemanticsNode.click() {
    generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

/** Runs the main looper until [done] holds, for 20 seconds at the most, and asserts it. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue(done())
}

/*
 * Runs one markdown sample through the parser from createMarkdownParser under Robolectric and
 * checks the five views it returns, in order. They are a bold header, a view that is not a
 * TextView, a paragraph whose bold, italic and link markup become StyleSpans and a URLSpan over
 * the stripped text, a bullet line, and a hash line that stays a plain paragraph.
 */
package markdown

import android.app.Application
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import styling.MarkdownStyle

/** The block and inline rules, as the View converter turns them into views and spans. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarkdownParserTest {

    @Test
    fun blocksAndInlineMarkupBecomeViewsAndSpans() {
        val style = MarkdownStyle()
        // The input has five blocks: a level-two header, an empty line, a paragraph with inline
        // markup, a dash list item, and a hash line with no space after the hash. That gives one
        // view each, hence the count of five below.
        val views = createMarkdownParser(RuntimeEnvironment.getApplication(), style).parseMarkDown(
            "## Breathing\n\nSit **still** and *rest*, see [the guide](https://example.org/guide)\n- one\n#no header"
        )

        assertEquals(5, views.size)
        val header = views[0] as TextView
        assertEquals("Breathing", header.text.toString())
        // Masking with BOLD tests only the bold bit, so a bold-italic typeface would also pass.
        assertEquals(Typeface.BOLD, header.typeface.style and Typeface.BOLD)
        assertFalse(views[1] is TextView)

        val paragraph = views[2] as TextView
        val text = paragraph.text as Spanned
        // The emphasis markers and the link target are removed from the text, and only the link
        // label stays.
        assertEquals("Sit still and rest, see the guide", text.toString())
        fun spanned(span: Any) = text.substring(text.getSpanStart(span), text.getSpanEnd(span))
        // Maps each StyleSpan's style to the text it covers; associate keeps the last span per
        // style, so a second span of the same style would hide the first.
        val styles = text.getSpans(0, text.length, StyleSpan::class.java).associate { it.style to spanned(it) }
        assertEquals(mapOf(Typeface.BOLD to "still", Typeface.ITALIC to "rest"), styles)
        val link = text.getSpans(0, text.length, URLSpan::class.java).single()
        assertEquals("https://example.org/guide", link.url)
        assertEquals("the guide", spanned(link))

        // The list item's dash is replaced by the style's bullet string, put in front of the item
        // text.
        assertEquals(style.bullet + "one", (views[3] as TextView).text.toString())
        // A hash without a space is a paragraph, not a header.
        assertTrue((views[4] as TextView).typeface?.isBold != true)
        assertEquals("#no header", (views[4] as TextView).text.toString())
    }
}

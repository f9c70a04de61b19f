/*
 * Shows markdown inside Compose by parsing it into Android views and hosting them in a vertical
 * LinearLayout through AndroidView. The parsed list is remembered per text, so the same view
 * objects are reused until the text changes.
 */
package app.ui.card

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import markdown.createMarkdownParser
import styling.MarkdownStyle

@Composable
fun MarkdownText(
    markDownText: String,
    modifier: Modifier = Modifier,
) {
    val parser = createMarkdownParser(LocalContext.current, MarkdownStyle())
    val parsedMarkDown = remember(markDownText) {
        parser.parseMarkDown(markDownText)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AndroidView(
            factory = { context ->
                createLayout(parsedMarkDown, context)
            },
            update = { linearLayout ->
               updateLayout(parsedMarkDown, linearLayout)
            }
        )
    }
}

/**
 * All children are removed before adding, because a view that already has a parent cannot be added
 * again. Update also runs after the factory on first composition, so the same views pass through
 * this step once at the start.
 */
private fun updateLayout(parsedMarkDown: List<View>, linearLayout: LinearLayout) {
    linearLayout.removeAllViews()
    parsedMarkDown.forEach { view -> linearLayout.addView(view) }
}

private fun createLayout(parsedMarkDown: List<View>, context: Context): LinearLayout {
    return LinearLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
        parsedMarkDown.forEach { view -> addView(view) }
    }
}

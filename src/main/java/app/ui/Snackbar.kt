/*
 * Builds Material snackbars whose content is either a Compose text-and-icon row or the message
 * text preceded by a spinner, plus small View helpers. Each create function only builds the
 * Snackbar; the matching show function calls show on it and returns it so the caller can dismiss
 * it later. setMarginsAll is shared by the builders to strip the snackbar frame's margins, and
 * setDebouncedClickListener wraps clicks in an ActionDebouncer.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import app.res.ColorIds
import app.res.DimenIds
import app.res.StyleableIds
import app.ui.card.TextWithOptionalIcon
import app.ui.card.TextWithStatusIcon
import app.theme.setThemedContent as setComposeContent
import app.res.DrawableIds
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

/**
 * Margins and padding are zeroed before the ComposeView is appended after the layout's existing
 * children, so the composable is not inset by the frame.
 */
fun View.createComposeSnackbar(text: Int, @DrawableRes icon: Int?): Snackbar {
    val res = Snackbar.make(this, text, Snackbar.LENGTH_SHORT)
    res.view.setMarginsAll(0)
    res.view.setPadding(0, 0, 0, 0)
    // The cast assumes the snackbar view is Material's SnackbarLayout; any other class throws
    // ClassCastException.
    with(res.view as Snackbar.SnackbarLayout) {
        val view = ComposeView(res.context).apply {
            setComposeContent {
                TextWithOptionalIcon(
                    text = stringResource(text),
                    icon = icon
                )
            }
        }
        addView(view)
    }
    return res
}

/**
 * Built the same way as createComposeSnackbar, differing only in rendering TextWithStatusIcon.
 */
fun View.createComposeSnackbarStyled(text: Int, @DrawableRes icon: Int?): Snackbar {
    val res = Snackbar.make(this, text, Snackbar.LENGTH_SHORT)
    res.view.setMarginsAll(0)
    res.view.setPadding(0, 0, 0, 0)
    with(res.view as Snackbar.SnackbarLayout) {
        val view = ComposeView(res.context).apply {
            setComposeContent {
                TextWithStatusIcon(
                    text = stringResource(text),
                    icon = icon
                )
            }
        }
        addView(view)
    }
    return res
}

fun View.createProgressSnackbar(text: Int): Snackbar {
    // LENGTH_INDEFINITE keeps the snackbar up until the caller dismisses the returned instance,
    // and the message is resolved to a string here.
    val res = Snackbar.make(this, resources.getString(text), Snackbar.LENGTH_INDEFINITE)
    val snackbarText = res.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
        this.setTextAppearance(StyleableIds.snackbarText)
    }
    res.view.setMarginsAll(0)
    res.view.setBackgroundColor(ContextCompat.getColor(res.context, ColorIds.snackbarBackground))
    // Relies on snackbar_text sitting directly inside SnackbarContentLayout; otherwise this cast
    // throws ClassCastException.
    val layout = snackbarText.parent as SnackbarContentLayout
    // Indeterminate progress indicator shown before the message text
    ProgressBar(res.context).apply {
        // Width is fixed at progressSize, height matches the row, and progressMarginEnd separates
        // the spinner from the text.
        layoutParams = FrameLayout.LayoutParams(
            context.resources.getDimensionPixelSize(DimenIds.progressSize),
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            marginEnd = context.resources.getDimensionPixelSize(DimenIds.progressMarginEnd)
        }
        indeterminateTintList = ContextCompat.getColorStateList(context, ColorIds.progressTint)
    }.also { layout.addView(it, 0) }
    return res
}


fun View.showComposeSnackbar(text: Int, @DrawableRes icon: Int? = null): Snackbar =
    createComposeSnackbar(text, icon).also(Snackbar::show)

fun View.showComposeSnackbarStyled(text: Int, @DrawableRes icon: Int? = null): Snackbar =
    createComposeSnackbarStyled(text, icon).also(Snackbar::show)

fun View.showProgressSnackbar(text: Int): Snackbar =
    createProgressSnackbar(text).also(Snackbar::show)

/**
 * Styled snackbar with the normal (confirming) icon.
 */
fun View.showConfirmationSnackbar(text: Int): Snackbar =
    showComposeSnackbarStyled(text, DrawableIds.normalSnackbarIcon)

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Does nothing when the service lookup yields no InputMethodManager.
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setMarginsAll(margin: Int) {
    // Margins apply only when the layout params support them; otherwise the call does nothing.
    // Reassigning layoutParams requests a new layout so the change is applied.
    val parm = layoutParams as? ViewGroup.MarginLayoutParams
    if (parm != null) {
        parm.setMargins(margin, margin, margin, margin)
        layoutParams = parm
    }
}

fun View.setDebouncedClickListener(action: () -> Unit) {
    // Each call creates its own debouncer, so the 500 ms window is per listener and starts fresh
    // whenever the listener is replaced.
    val debouncer = ActionDebouncer(action)
    setOnClickListener { debouncer.debounce() }
}

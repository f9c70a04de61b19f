package ui.strings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import ui.text.UiText

/**
 * Resolves the text against the current resources; Combined joins its sections in order.
 */
@Composable
fun UiText.asString(): String = when (this) {
    is UiText.Raw -> value
    is UiText.Res -> stringResource(resId, *formatArgs.toTypedArray())
    is UiText.Plural -> pluralStringResource(resId, quantity, *formatArgs.toTypedArray())
    is UiText.Combined -> buildString { sections.forEach { append(it.asString()) } }
}

/*
 * Supplies the error texts shown when an exercise can't be opened from a link.
 */
package nl.talrero.mindfulness.presentation.linking

import ui.text.UiText

internal interface TextProvider {
    fun getGenericError(): UiText

    fun getNetworkError(): UiText
}

/*
 * Supplies this module's two error messages, a generic one and a network one, as string-resource
 * UiText values rather than resolved strings.
 */
package nl.talrero.mindfulness.presentation.linking

import nl.talrero.mindfulness.R
import ui.text.UiText

internal class ResourceTextProvider : TextProvider {
    override fun getGenericError(): UiText = UiText.Res(R.string.linking_error_generic)

    override fun getNetworkError(): UiText = UiText.Res(R.string.error_text_network)
}

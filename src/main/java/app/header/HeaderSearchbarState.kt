/*
 * Pairs a search field's current text with the callback that receives edits.
 */
package app.header

data class HeaderSearchbarState(
    val value: String,
    val onChange: (String) -> Unit
)

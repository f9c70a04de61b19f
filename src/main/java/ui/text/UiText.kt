package ui.text

/**
 * Text held either as a plain string or as resource data to be resolved later.
 */
sealed class UiText {

    data class Raw(val value: String) : UiText()

    data class Res(val resId: Int, val formatArgs: List<Any>) : UiText() {
        /**
         * Vararg convenience constructor; the arguments are kept in order in formatArgs.
         */
        constructor(resId: Int, vararg formatArgs: Any) : this(resId, formatArgs.toList())
    }

    data class Plural(
        val resId: Int,
        val quantity: Int,
        val formatArgs: List<Any>,
    ) : UiText()

    /**
     * Sections are themselves UiText, so Combined values may nest.
     */
    data class Combined(val sections: List<UiText>) : UiText() {
        companion object
    }
}

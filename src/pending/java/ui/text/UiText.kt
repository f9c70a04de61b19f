package ui.text

import F7.b
import F7.b_2

/**
 * Text held either as a plain string or as resource data to be resolved later.
 */
sealed class UiText {

    data class Raw(val value: String) : UiText()

    data class Res(val resId: Int, val formatArgs: b_2<Any>) : UiText() {
        /**
         * Vararg convenience constructor; the arguments are passed through b into formatArgs.
         */
        constructor(resId: Int, vararg formatArgs: Any) : this(resId, b(*formatArgs))
    }

    data class Plural(
        val resId: Int,
        val quantity: Int,
        val formatArgs: b_2<Any>,
    ) : UiText()

    /**
     * Sections are themselves UiText, so Combined values may nest.
     */
    data class Combined(val sections: b_2<UiText>) : UiText() {
        companion object
    }
}

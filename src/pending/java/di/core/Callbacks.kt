/*
 * Holds an optional close callback that takes a nullable T and returns Unit.
 */
package di.core

import callbacks.ClickCallback

data class Callbacks<in T>(
    val onClose: ClickCallback<T?, Unit>? = null
)

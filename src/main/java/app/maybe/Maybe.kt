package app.maybe

/**
 * Holds either a value or nothing.
 */
public sealed class Maybe<out T> {

    public companion object Factory {
        /** Where possible, prefer the use of Nullable Kt syntactic sugar (e.g. val input: String? = null) */
        public fun <T> of(value: T?): Maybe<T> {
            // A null value never becomes Data, so Data built here always holds a value.
            return when (value) {
                null -> Empty
                else -> Data(value)
            }
        }
    }

    public val isEmpty: Boolean get() = this is Empty

    public data class Data<T>(val value: T) : Maybe<T>()

    /**
     * Because Maybe is covariant, this single Nothing-typed object serves as empty for every T.
     */
    public data object Empty : Maybe<Nothing>()
}

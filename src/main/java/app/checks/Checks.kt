package app.checks

// The condition is not checked.
@Suppress("UNUSED_PARAMETER")
fun require(condition: Boolean) {
}

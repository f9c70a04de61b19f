/*
 * Makes isSuppressed follow isSuppressedByDefault, which is false unless a subclass overrides it.
 */
package app.diagnostics

abstract class SuppressibleIssue : Issue() {

    override val isSuppressed: Boolean
        get() = isSuppressedByDefault

    open val isSuppressedByDefault: Boolean get() = false
}

package app.diagnostics

abstract class Issue : Comparable<Issue> {
    abstract val severity: Severity
    abstract val isSuppressed: Boolean

    // On equal severity, a non-suppressed issue sorts after a suppressed one
    override fun compareTo(other: Issue): Int {
        // Enum order ranks WARNING lowest and HIDDEN highest.
        val res = severity.compareTo(other.severity)
        return if (res == 0) {
            other.isSuppressed.compareTo(isSuppressed)
        } else res
    }
}

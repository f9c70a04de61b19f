/*
 * Declaration order sets comparison order: WARNING below ERROR, ERROR below HIDDEN.
 */
package app.diagnostics

enum class Severity {
    WARNING, ERROR, HIDDEN;
}

/*
 * Declares three segment positions, visible only inside this file.
 */
package app.names

private enum class SegmentPosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT
}

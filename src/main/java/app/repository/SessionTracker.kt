/*
 * Start and stop calls for session tracking, returning nothing.
 */
package app.repository

interface SessionTracker {
    fun start()
    fun stop()
}

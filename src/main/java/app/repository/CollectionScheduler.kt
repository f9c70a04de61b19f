package app.repository

/**
 * Starts the one-time setup of the user's collections when the database is first created.
 */
interface CollectionScheduler {
    fun initialize()
}

package app.repository

/**
 * Callers of seed wait until the update has finished.
 */
interface DatabaseSeeder {

    /**
     * Update the database from contentful.
     */
    suspend fun seed()
}

package app.repository

interface DatabaseSeeder {
    /**
     * This is a suspend function, so callers need a coroutine to run the seed.
     */
    suspend fun seed()
}

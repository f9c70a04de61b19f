package contentful

import app.repository.DatabaseSeeder

/**
 * Brings the offline content (Contentful Vault) up to date; returns when the sync has finished.
 */
class SyncContentfulData(private val databaseSeeder: DatabaseSeeder) {
    suspend fun sync() = databaseSeeder.seed()
}

/*
 * Bridges the callback-based Vault sync into a suspending seed call: seed claims an atomic flag,
 * requests a sync with the stored config, then suspends until the callback resumes it normally on
 * success or with the result's error.
 */
package app.contentful.mapper

import logging.Logger
import app.repository.DatabaseSeeder
import com.contentful.vault.SyncCallback
import com.contentful.vault.SyncConfig
import com.contentful.vault.SyncResult
import com.contentful.vault.Vault
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class ContentfulSyncer(private val vault: Vault, private val syncConfig: SyncConfig) : DatabaseSeeder {

    private var syncing = AtomicBoolean(false)

    override suspend fun seed() {
            // getAndSet returns the old value, so an overlapping call returns at once without
            // waiting for the running sync.
            if (syncing.getAndSet(true)) {
                Logger.info("[SYNC] A contentful sync is already in progress")
                return
            }

        suspendCancellableCoroutine<Unit> { cont ->
            vault.requestSync(syncConfig, object : SyncCallback() {
                override fun onResult(result: SyncResult) {
                    Logger.info("[SYNC] Contentful synced. Successful=${result.isSuccessful}")
                    syncing.getAndSet(false)

                    if (result.isSuccessful) cont.resume(Unit) else cont.resumeWithException(result.error())
                }
            })
        }
    }
}

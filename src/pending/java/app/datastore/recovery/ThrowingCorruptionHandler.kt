/*
 * Rethrows the same CorruptionException, so corrupt DataStore data reaches callers as an error
 * instead of being replaced.
 */
package app.datastore.recovery

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class ThrowingCorruptionHandler<T : Any> : CorruptionHandler<T> {
    @Throws(CorruptionException::class)
    override suspend fun handleCorruption(ex: CorruptionException): T {
        throw ex
    }
}

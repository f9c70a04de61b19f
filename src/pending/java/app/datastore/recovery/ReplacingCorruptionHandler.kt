/*
 * Recovers from corrupt DataStore data by returning whatever the supplied function builds from the
 * exception, and DataStore uses that as the new data.
 */
package app.datastore.recovery

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import java.io.IOException

class ReplacingCorruptionHandler<T : Any>(private val produceNewData: (CorruptionException) -> T) : CorruptionHandler<T> {
    @Throws(IOException::class)
    override suspend fun handleCorruption(ex: CorruptionException): T =
        produceNewData(ex)
}

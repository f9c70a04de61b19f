/*
 * Turns an empty first() result into a NoSuchElementException, so callers of requireFirst never
 * receive null.
 */
package app.vault

import com.contentful.vault.Resource
import java.util.NoSuchElementException

object ResourceChecks {
    @JvmStatic
    fun <T : Resource> requireFirst(query: ResourceQuery<T>): T {
        return query.first()
            ?: throw NoSuchElementException("Required vault item not found")
    }
}

/*
 * Starts a ResourceQuery for a resource type by converting the Kotlin class to the Java class that
 * Vault's fetch takes.
 */
package app.vault

import com.contentful.vault.Resource
import com.contentful.vault.Vault
import kotlin.reflect.KClass

open class VaultQueries(private val vault: Vault) {

    fun <T : Resource> query(type: KClass<T>): ResourceQuery<T> {
        return FetchResourceQuery(vault.fetch(type.java))
    }
}

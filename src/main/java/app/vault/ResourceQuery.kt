/*
 * Chainable query over Vault resources that is filtered with where and then read through all,
 * first or a required first.
 */
package app.vault

import com.contentful.vault.Resource

interface ResourceQuery<T : Resource> {
    fun where(selection: String, vararg args: String): ResourceQuery<T>
    fun all(): List<T>
    fun first(): T?
    fun requireFirst(): T
}

/*
 * Wraps a Vault FetchQuery as a ResourceQuery, so where narrows the wrapped query in place and
 * returns this for chaining, and a null result from all becomes an empty list.
 */
package app.vault

import com.contentful.vault.FetchQuery
import com.contentful.vault.Resource

class FetchResourceQuery<T : Resource>(private val query: FetchQuery<T>) : ResourceQuery<T> {
    override fun where(selection: String, vararg args: String): ResourceQuery<T> {
        query.where(selection, *args)
        return this
    }

    override fun all(): List<T> = query.all() ?: emptyList()

    override fun first(): T? = query.first()

    override fun requireFirst(): T = ResourceChecks.requireFirst(this)
}

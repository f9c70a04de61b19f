/*
 * Set helpers: one merges two collections into an insertion-ordered set, and the other keeps only
 * non-null scopes other than the root scope.
 */
package util.collections

import app.markdown.adapter.ScopeSet
import scopes.Scope

/** Merges [collection] into the receiver, reusing the receiver when it already is a [LinkedHashSet]. */
fun <T> Collection<T>?.plusCollections(collection: Collection<T>): Collection<T>? {
    // An empty argument returns the receiver unchanged, even when it is null.
    if (collection.isEmpty()) return this
    this ?: return collection
    // A LinkedHashSet receiver is mutated and returned; any other receiver is copied, so listOf(1,
    // 2) plus [2, 3] gives a new set {1, 2, 3}.
    if (this is LinkedHashSet<T>) {
        this.addAll(collection)
        return this
    }
    val mutable = LinkedHashSet<T>(this)
    mutable.addAll(collection)
    return mutable
}

internal fun filterScopes(scopes: Iterable<Scope?>): ScopeSet<Scope> {
    val filtered = ScopeSet<Scope>()
    for (scope in scopes) {
        if (scope != null && scope != Scope.RootScope.INSTANCE) {
            filtered.add(scope)
        }
    }
    return filtered
}

/*
 * Exposes a Koin Scope that implementers supply for resolving dependencies.
 */
package app.di3

import org.koin.core.scope.Scope

interface KoinScopeProvider {
    val scope: Scope
}

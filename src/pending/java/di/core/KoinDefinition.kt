/*
 * Pairs a KoinModule with a KoinFactory typed by R in an immutable data class.
 */
package di.core

import factory.KoinFactory
import module.KoinModule

data class KoinDefinition<out R : Any>(
    val module: KoinModule,
    val factory: KoinFactory<R>
)

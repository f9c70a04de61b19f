/*
 * Enumerates three instance kinds, Singleton, Factory and Scoped, with no extra data.
 */
package di.core

enum class InstanceKind {
    Singleton,
    Factory,
    Scoped
}

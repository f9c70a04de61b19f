/*
 * Adds one flag query, isFlexibleContext, on top of TypeSystemContext.
 */
package types

interface ExtendedTypeSystemContext : TypeSystemContext {
  fun isFlexibleContext(): Boolean
}

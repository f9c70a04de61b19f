/*
 * Constructor marker that TypeSystemContext can resolve to a type parameter.
 */
package types

interface TypeConstructorRef : TypeConstructorMarker

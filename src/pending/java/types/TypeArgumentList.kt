/*
 * A growable list of type arguments usable wherever ArgumentListMarker is expected.
 */
package types

class TypeArgumentList(initialCapacity: Int) : ArrayList<TypeArgumentMarker>(initialCapacity), ArgumentListMarker

/*
 * Marker interface whose only nested value, Unspecified, carries no data.
 */
package location

interface Locations {

    object Unspecified: Locations
}

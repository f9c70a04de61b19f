package location

import android.location.Location

/**
 * Provides the current location, or `null` if the location unknown
 */
interface LocationProvider {

    /**
     * Callers must handle null; no default location is supplied.
     */
    fun getLocation(): Location?
}

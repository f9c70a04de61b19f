/*
 * Holds an a_2 instance and a private property map; only code in the same module can construct it.
 */
package koin.registry

import koin.platform.AppDispatchers
import wa.a_2

class KoinContext internal constructor(private val _koin: a_2) {
    // Key-value store of properties
    private val properties: MutableMap<String, Any> = AppDispatchers.newMap()
}

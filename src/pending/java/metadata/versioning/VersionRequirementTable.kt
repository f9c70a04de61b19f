/*
 * Wraps a list of version requirements. A table with no requirements maps to one shared empty
 * instance, so fromTable allocates only when there is something to hold.
 */
package metadata.versioning

import kotlin.reflect.jvm.internal.impl.metadata.v_2
import kotlin.reflect.jvm.internal.impl.metadata.w_2

class VersionRequirementTable private constructor(private val requirements: List<v_2>) {
    companion object {
        private val EMPTY = VersionRequirementTable(emptyList())

        fun fromTable(table: w_2): VersionRequirementTable {
            if (table.getRequirementCount() == 0) {
                return getEmpty()
            }

            return VersionRequirementTable(table.getRequirementList())
        }

        fun getEmpty(): VersionRequirementTable = EMPTY
    }
}

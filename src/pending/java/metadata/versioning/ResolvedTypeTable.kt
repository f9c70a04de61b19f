/*
 * Holds a type table's types in a list indexed by position. Every type at or after firstNullable
 * is passed through toBuilder, L(true) and c(), and earlier types are kept as read.
 */
package metadata.versioning

import kotlin.reflect.jvm.internal.impl.metadata.q_2
import kotlin.reflect.jvm.internal.impl.metadata.t_2

class ResolvedTypeTable(typeTable: t_2) {
    private val types: List<q_2>

    init {
        val typeList = typeTable.getTypeList()
        types =
            if (typeTable.hasFirstNullable()) {
                val firstNullable = typeTable.getFirstNullable()
                // Types from firstNullable onwards are rebuilt as nullable
                typeTable.getTypeList().mapIndexed { index, type ->
                    if (index >= firstNullable) {
                        type
                            .toBuilder()
                            .L(true)
                            .c()
                    } else {
                        type
                    }
                }
            } else {
                typeList
            }
    }

    fun getType(index: Int): q_2 {
        // Example: with four types and firstNullable 2, indices 2 and 3 return rebuilt types, and
        // an out-of-range index throws.
        return types.get(index)
    }
}

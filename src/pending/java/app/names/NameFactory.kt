/*
 * Builds ClassId values for several naming categories. Each public function forwards to a private
 * builder, which pairs a package prefix from StandardNames with the given text as an identifier.
 * Getter and unboxed names instead derive their identifier from an existing name. invertMap swaps
 * the keys and values of a map.
 */
package app.names

/**
 * The public functions only delegate, so any change to a private builder changes the matching
 * public result.
 */
fun topLevelName(string: String): ClassId {
    return buildTopLevelName(string)
}

fun memberName(string: String): ClassId {
    return buildMemberName(string)
}

fun packageName(string: String): ClassId {
    return buildPackageName(string)
}

fun companionName(string: String): ClassId {
    return buildCompanionName(string)
}

fun typeParameterName(string: String): ClassId {
    return buildTypeParameterName(string)
}

fun <K, V> invertMap(map: Map<K, V>): Map<V, K> {
    return invertMapEntries(map)
}

fun getterName(name: Name): ClassId {
    return buildGetterName(name)
}

fun backingFieldName(string: String): ClassId {
    return buildBackingFieldName(string)
}

fun annotationName(string: String): ClassId {
    return buildAnnotationName(string)
}

fun unboxedName(classId: ClassId): ClassId {
    return buildUnboxedName(classId)
}

private fun buildTopLevelName(string: String): ClassId {
    val segments = StandardNames.topLevel()
    val segment = Name.identifier(string)

    return ClassId(segments, segment)
}

private fun buildMemberName(string: String): ClassId {
    val segments = StandardNames.member()
    val segment = Name.identifier(string)

    return ClassId(segments, segment)
}

private fun buildPackageName(string: String): ClassId {
    val segments = StandardNames.packageFqName()
    val segment = Name.identifier(string)

    return ClassId(segments, segment)
}

private fun buildCompanionName(string: String): ClassId {
    val segments = StandardNames.companion()
    val segment = Name.identifier(string)

    return ClassId(segments, segment)
}

private fun buildTypeParameterName(string: String): ClassId {
    val segments = StandardNames.typeParameter()
    val segment = Name.identifier(string)

    return ClassId(segments, segment)
}

private fun <K, V> invertMapEntries(entries: Map<K, V>): Map<V, K> {
    // associate keeps the last pair for a repeated key, so when two keys share a value only the
    // later key survives: {a=1, b=1} gives {1=b}, and an empty map gives an empty map.
    return entries.entries.associate { it.value to it.key }
}

// Appends the short name of the suffix class to the given name, inside that class's package.
private fun buildGetterName(name: Name): ClassId {
    val segments = StandardNames.suffixClassId().packageFqName
    // For a name "foo" and a suffix class whose short name is "Bar", the identifier is "fooBar".
    val segment = Name.identifier(name.asString() + StandardNames.suffixClassId().shortClassName.asString())

    return ClassId(segments, segment)
}

private fun buildBackingFieldName(string: String): ClassId {
    val segments = StandardNames.backingField()
    val segment = Name.identifier(string)

    return ClassId(segments, segment)
}

private fun buildAnnotationName(string: String): ClassId {
    val segments = StandardNames.annotation()
    val segment = Name.identifier(string)

    return ClassId(segments, segment)
}

private fun buildUnboxedName(classId: ClassId): ClassId {
    val segments = StandardNames.member()
    // Only the short name of the input is kept, and its package is replaced by the member prefix:
    // a class with short name Int yields UInt under that prefix.
    val segment = Name.identifier("U" + classId.shortClassName.asString())

    return ClassId(segments, segment)
}

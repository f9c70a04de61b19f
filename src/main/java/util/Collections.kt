/*
 * Joins list elements into a string with a separator, prefix, postfix and an optional element
 * limit, for example [a,b,c] with limit 2 gives "a, b, ...".
 */
package util

private fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    if (transform != null) {
        append(transform(element))
    } else {
        // Without a transform, null becomes "null" and other non-text values use toString.
        when (element) {
            null -> append("null")
            is CharSequence -> append(element)
            is Char -> append(element)
            else -> append(element.toString())
        }
    }
}

/**
 * The return type stays List<T>, so nulls are dropped but the element type is not narrowed.
 */
fun <T: Any?> List<T>.filterNotNull(): List<T> {
    val destination = ArrayList<T>(size)
    for (index in indices) {
        val element = get(index)
        if (element != null) destination.add(element)
    }
    return destination
}

private fun <T, A : Appendable> List<T>.joinToBuffer(
    buffer: A,
    separator: CharSequence,
    prefix: CharSequence,
    postfix: CharSequence,
    limit: Int,
    truncated: CharSequence,
    transform: ((T) -> CharSequence)?,
): A {
    buffer.append(prefix)
    var count = 0
    for (index in indices) {
        val element = get(index)
        // The separator is written before the limit check, so an element past the limit still gets
        // a separator, followed by the truncated marker.
        if (++count > 1) buffer.append(separator)
        if (limit < 0 || count <= limit) {
            buffer.appendElement(element, transform)
        } else break
    }
    // This holds only when the loop went past the limit, and a negative limit never truncates.
    if (limit in 0..<count) buffer.append(truncated)
    buffer.append(postfix)
    return buffer
}

fun <T> List<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): String {
    return joinToBuffer(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}

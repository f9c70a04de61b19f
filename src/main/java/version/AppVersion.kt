package version

/** A dotted version such as 2.3.0; missing parts count as 0. */
data class AppVersion(val parts: List<Int>) : Comparable<AppVersion> {
    override fun compareTo(other: AppVersion): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val difference = parts.getOrElse(i) { 0 } - other.parts.getOrElse(i) { 0 }
            if (difference != 0) return difference
        }
        return 0
    }
}

/** Null for a blank text or one that is not a dotted version. */
fun String.toVersionRequirement(): AppVersion? =
    trim().takeIf { it.isNotEmpty() }?.split('.')?.map { it.toIntOrNull() ?: return null }?.let(::AppVersion)

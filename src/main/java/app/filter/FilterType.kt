/*
 * These are the kinds of filter group. A Regular group lists tag options, and a Duration group
 * uses a slider instead.
 */
package app.filter

enum class FilterType {
    Regular,
    Duration,
}

/*
 * Joins 26 high and 27 low bits into one 53-bit integer and scales it into [0, 1) when the inputs
 * fit those widths.
 */
package app.random

fun doubleFromBits(hi26: Int, low27: Int): Double =
    ((hi26.toLong() shl 27) + low27).toDouble() / (1L shl 53)

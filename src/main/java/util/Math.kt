package util

// Approximates the cube root from a bit-level initial guess refined by two Newton steps.
internal fun cubeRoot(value: Float): Float {
    var result = value
    var bitsValue = result.toRawBits().toLong()
    bitsValue = bitsValue and 0x1FFFFFFFFL
    bitsValue /= 3
    bitsValue += 709952852L
    result = Float.fromBits(bitsValue.toInt())
    // Newton step for x³ = value: x -= (x - value / x²) / 3.
    result -= (result - value / (result * result)) * 0.33333334f
    result -= (result - value / (result * result)) * 0.33333334f
    return result
}

internal fun lerp(start: Float, stop: Float, fraction: Float): Float {
    // For example, lerp(10, 20, 0.25) gives 12.5.
    return (1 - fraction) * start + fraction * stop
}

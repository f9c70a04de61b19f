/*
 * Converts a color string to a Compose Color with Android's platform parser, which throws on
 * unrecognized strings.
 */
package com.jalsanix.utility.poser.extension

import androidx.compose.ui.graphics.Color

public fun Color.Companion.parseColorString(colorString: String): Color =
    Color(android.graphics.Color.parseColor(colorString))

package com.jalsanix.utility.poser.extension

import android.graphics.Color
import androidx.compose.ui.graphics.A0_2
import androidx.compose.ui.graphics.C0_2

/**
 * Color.parseColor throws IllegalArgumentException for strings it can't parse.
 */
public fun A0_2.a_2.parseColorString(colorString: String): Long =
    C0_2.b(Color.parseColor(colorString))

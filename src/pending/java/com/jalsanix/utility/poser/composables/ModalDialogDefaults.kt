package com.jalsanix.utility.poser.composables

import U.i_2
import androidx.compose.ui.graphics.A0_2
import q.f_2
import q.g_2

/**
 * Defaults for [ModalDialog]
 */
object ModalDialogDefaults {
    // Built from a zero dimension
    val elevationState: f_2 = g_2.c(i_2.p(0))

    /**
     * Default color for the modal dialog
     */
    val scrimColor = A0_2.b.f()
}

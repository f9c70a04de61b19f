package com.jalsanix.utility.poser.composables

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Defaults for [ModalDialog]
 */
object ModalDialogDefaults {
    // Built from a zero dimension
    val shape: CornerBasedShape = RoundedCornerShape(0.dp)

    /**
     * Default color for the modal dialog
     */
    val scrimColor = Color.White
}

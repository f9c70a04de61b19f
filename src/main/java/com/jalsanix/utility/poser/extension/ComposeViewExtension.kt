package com.jalsanix.utility.poser.extension

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Creates a new [ComposeView] filled with the specified content
 */
fun Context.createComposeView(content: @Composable () -> Unit): View =
    ComposeView(this).apply {
        // Content composes only once the view is attached to a window.
        setContent(content)
    }

package com.jalsanix.utility.poser.extension

import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.q_2

/**
 * Create a view from compose
 */
fun q_2.createComposeView(content: @Composable () -> Unit): View = this.requireContext().createComposeView(content)

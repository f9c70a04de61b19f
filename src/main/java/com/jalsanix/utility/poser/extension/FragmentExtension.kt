package com.jalsanix.utility.poser.extension

import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

/**
 * Create a view from compose
 */
fun Fragment.createComposeView(content: @Composable () -> Unit): View = this.requireContext().createComposeView(content)

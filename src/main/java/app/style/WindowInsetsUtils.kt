/*
 * Pushes window insets into a view's padding or margins, added on top of fixed per-side spacing.
 * Below Android Q it makes one immediate pass using the status and navigation bar height resources
 * for the top and bottom only. From Q on, it registers an insets listener that picks the requested
 * inset types and rewrites the chosen sides each time insets are dispatched, then asks for a
 * dispatch once the view is attached.
 */
@file:JvmName("WindowInsetsUtils")

package app.style

import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.jalsanix.utility.utils.android.extensions.requestApplyInsetsWhenAttached
import com.jalsanix.utility.utils.android.extensions.setPaddingBottom
import com.jalsanix.utility.utils.android.extensions.setPaddingLeft
import com.jalsanix.utility.utils.android.extensions.setPaddingRight
import com.jalsanix.utility.utils.android.extensions.setPaddingTop

fun View.applyInsets(
    leftInsets: Boolean?,
    topInsets: Boolean?,
    rightInsets: Boolean?,
    bottomInsets: Boolean?,
    horizontalInsets: Boolean?,
    checkSystemBarsInsets: Boolean?,
    checkGestureInsets: Boolean?,
    checkDisplayCutoutInsets: Boolean?,
    checkImeInsets: Boolean?,
    useMargin: Boolean?,
    leftSpacing: Float?,
    topSpacing: Float?,
    rightSpacing: Float?,
    bottomSpacing: Float?
) {
    // Below Android Q only the status and navigation bar heights are applied
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // Left, right, horizontal and the inset-type flags have no effect on this path.
        applyPaddingFallback(topInsets, bottomInsets, useMargin, topSpacing, bottomSpacing)
    } else {
        // After this merge left and right are non-null, so those sides are always written (false
        // writes the spacing alone), while a null top or bottom leaves that side untouched.
        applyInsetsInternal(
            leftInsets == true || horizontalInsets == true,
            topInsets,
            rightInsets == true || horizontalInsets == true,
            bottomInsets,
            checkSystemBarsInsets,
            checkGestureInsets,
            checkDisplayCutoutInsets,
            checkImeInsets,
            useMargin,
            leftSpacing,
            topSpacing,
            rightSpacing,
            bottomSpacing,
        )
    }
}

/**
 * A resource id of 0 means the framework dimen was not found, and the height falls back to 0.
 */
private fun Resources.getDimenPixelSize(name: String): Int {
    val id = getIdentifier(name, "dimen", "android")
    return if (id > 0) {
        getDimensionPixelSize(id)
    } else {
        0
    }
}
fun Resources.getNavigationBarHeight() = getDimenPixelSize("navigation_bar_height")
fun Resources.getStatusBarHeight() = getDimenPixelSize("status_bar_height")

/**
 * ORs together the masks of the requested types and returns their combined insets, or null when no
 * flag is true, so the listener then applies nothing.
 */
fun WindowInsetsCompat.getInsetsFor(
    systemBarsInsets: Boolean?,
    gestureInsets: Boolean?,
    displayCutoutInsets: Boolean?,
    imeInsets: Boolean?
): androidx.core.graphics.Insets? {
    var type = 0
    if (systemBarsInsets == true) type = type or WindowInsetsCompat.Type.systemBars()
    if (gestureInsets == true) type = type or WindowInsetsCompat.Type.systemGestures()
    if (displayCutoutInsets == true) type = type or WindowInsetsCompat.Type.displayCutout()
    if (imeInsets == true) type = type or WindowInsetsCompat.Type.ime()
    return if (type != 0) getInsets(type) else null
}

private fun View.applyInsetsInternal(
    leftInsets: Boolean?,
    topInsets: Boolean?,
    rightInsets: Boolean?,
    bottomInsets: Boolean?,
    checkSystemBarsInsets: Boolean?,
    checkGestureInsets: Boolean?,
    checkDisplayCutoutInsets: Boolean?,
    checkImeInsets: Boolean?,
    useMargin: Boolean?,
    leftSpacing: Float?,
    topSpacing: Float?,
    rightSpacing: Float?,
    bottomSpacing: Float?,
) {
    // Spacing is truncated toward zero, for example 12.7f gives 12 and null gives 0.
    val leftSpacingPx = leftSpacing?.toInt() ?: 0
    val topSpacingPx = topSpacing?.toInt() ?: 0
    val rightSpacingPx = rightSpacing?.toInt() ?: 0
    val bottomSpacingPx = bottomSpacing?.toInt() ?: 0
    // Each dispatch recomputes the values from the fixed spacing instead of adding to the current
    // padding or margin, so repeated dispatches do not make them grow.
    setInsetsListener(
        checkSystemBarsInsets,
        checkGestureInsets,
        checkDisplayCutoutInsets,
        checkImeInsets,
    ) {
        if (useMargin == true) {
            // The parent must supply MarginLayoutParams, otherwise this cast throws.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            if (leftInsets != null) {
                params.leftMargin =
                    if (leftInsets) leftSpacingPx + it.left else leftSpacingPx
            }
            if (topInsets != null) {
                params.topMargin =
                    if (topInsets) topSpacingPx + it.top else topSpacingPx
            }
            if (rightInsets != null) {
                params.rightMargin =
                    if (rightInsets) rightSpacingPx + it.right else rightSpacingPx
            }
            if (bottomInsets != null) {
                params.bottomMargin =
                    if (bottomInsets) bottomSpacingPx + it.bottom else bottomSpacingPx
            }
            // Assigning layoutParams again requests a layout so that the new margins take effect.
            layoutParams = params
        } else {
            if (leftInsets != null) {
                setPaddingLeft(if (leftInsets) leftSpacingPx + it.left else leftSpacingPx)
            }
            if (topInsets != null) {
                setPaddingTop(if (topInsets) topSpacingPx + it.top else topSpacingPx)
            }
            if (rightInsets != null) {
                setPaddingRight(if (rightInsets) rightSpacingPx + it.right else rightSpacingPx)
            }
            if (bottomInsets != null) {
                setPaddingBottom(if (bottomInsets) bottomSpacingPx + it.bottom else bottomSpacingPx)
            }
        }
    }
    requestApplyInsetsWhenAttached()
}

/**
 * Top becomes the status bar height plus spacing, for example 63 + 8f gives 71, and bottom becomes
 * the navigation bar height plus spacing. Sides that are false or null are left unchanged.
 */
private fun View.applyPaddingFallback(
    topInsets: Boolean?,
    bottomInsets: Boolean?,
    useMargin: Boolean?,
    topSpacing: Float?,
    bottomSpacing: Float?
) {
    if (topInsets == true) {
        val topSpacingPx = topSpacing?.toInt() ?: 0
        val statusBarHeight = resources.getStatusBarHeight() + topSpacingPx
        if (useMargin == true) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = statusBarHeight
            layoutParams = params
        } else {
            setPaddingTop(statusBarHeight)
        }
    }
    if (bottomInsets == true) {
        val bottomSpacingPx = bottomSpacing?.toInt() ?: 0
        val navBarHeight = resources.getNavigationBarHeight() + bottomSpacingPx
        if (useMargin == true) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = navBarHeight
            layoutParams = params
        } else {
            setPaddingBottom(navBarHeight)
        }
    }
}

/**
 * Sets the view's single insets listener, so it replaces any listener set earlier. The insets are
 * returned unconsumed, so children still receive them.
 */
fun View.setInsetsListener(
    systemBarsInsets: Boolean?,
    gestureInsets: Boolean?,
    displayCutoutInsets: Boolean?,
    imeInsets: Boolean?,
    applier: (Insets) -> Unit,
    ) {
    val view = this
    ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
        windowInsets.getInsetsFor(systemBarsInsets, gestureInsets, displayCutoutInsets, imeInsets)?.let(applier)
        windowInsets
    }
}

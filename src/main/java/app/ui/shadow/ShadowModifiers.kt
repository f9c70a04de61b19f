/*
 * Gathers Modifier extensions for shadows, click handling and dimming when disabled. dropShadow
 * paints behind the content through drawShadowBehind, which forwards to drawDropShadow. The click
 * helpers remember an interaction source inside composed, one per modified element.
 * dimWhenDisabled only changes drawing opacity.
 */
package app.ui.shadow

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppDimens

/**
 * Defaults give a faint shadow: 8% alpha, blur radius 9, shifted down by 3.
 */
fun Modifier.dropShadow(
  color: Color = Color.Black,
  alpha: Float = 0.08f,
  cornersRadius: Dp = 0.dp,
  blurRadius: Dp = 9.dp,
  offsetY: Dp = 3.dp,
  offsetX: Dp = 0.dp
) = drawBehind {
  // drawBehind paints before the content, so the shadow sits beneath it.
  drawShadowBehind(
    color,
    alpha,
    cornersRadius,
    blurRadius,
    offsetY,
    offsetX,
    this
  )
}

/**
 * Passes no center or size, so drawDropShadow uses the drawn element's own centre and size, and
 * the shadow moves only by the offsets.
 */
private fun drawShadowBehind(
  color: Color,
  alpha: Float,
  cornersRadius: Dp,
  shadowBlurRadius: Dp,
  offsetY: Dp,
  offsetX: Dp,
  drawScope: DrawScope
) = drawScope.drawDropShadow(
  color = color,
  alpha = alpha,
  cornersRadius = cornersRadius,
  shadowBlurRadius = shadowBlurRadius,
  offsetY = offsetY,
  offsetX = offsetX
)

/**
 * Only adds bottom padding of AppDimens.bottomPadding() below the content; no clip is applied.
 */
fun Modifier.applyShadowClip() = padding(bottom = AppDimens.bottomPadding())

fun Modifier.clickableWithIndication(
  enabled: Boolean = true,
  indication: Indication = ripple(),
  onClick: () -> Unit,
) = composed {
  // composed lets remember keep one interaction source per element across recompositions.
  val interactionSource = remember { MutableInteractionSource() }
  // With enabled false, taps do not call onClick and no indication is shown.
  clickable(interactionSource, indication, enabled, onClick = onClick)
}

/**
 * Same as clickableWithIndication, but takes indication before enabled.
 */
fun Modifier.clickableWithThemeIndication(
  indication: Indication = ripple(),
  enabled: Boolean = true,
  onClick: () -> Unit,
) = composed {
  // The clip comes before the click handling, so the ripple stays inside the rounded corners from
  // AppDimens.cornerRadius().
  clip(RoundedCornerShape(AppDimens.cornerRadius())).clickableWithIndication(enabled, indication, onClick)
}

fun Modifier.dimWhenDisabled(enabled: Boolean) = composed {
  // Draws at 40% opacity when disabled. Alpha changes only drawing, so layout and input handling
  // are unchanged.
  alpha(if (enabled) 1.0f else 0.4f)
}

package app.ui.shadow

import D.g_2
import U.i_2
import androidx.compose.foundation.S_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.m
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.a
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.A0_2
import app.ui.dimens.AppDimens

/**
 * Defaults give a faint shadow: 8% alpha, blur radius 9, shifted down by 3.
 */
fun Modifier.dropShadow(
  color: Long = A0_2.b.a(),
  alpha: Float = 0.08f,
  cornersRadius: Float = i_2.p(0f),
  shadowBlurRadius: Float = i_2.p(9f),
  offsetY: Float = i_2.p(3f),
  offsetX: Float = i_2.p(0f)
) = drawBehind {
  // drawBehind paints before the content, so the shadow sits beneath it.
  drawShadowBehind(
    color,
    alpha,
    cornersRadius,
    shadowBlurRadius,
    offsetY,
    offsetX,
    this
  )
}

private fun drawShadowBehind(
  color: Long,
  alpha: Float,
  cornersRadius: Float,
  shadowBlurRadius: Float,
  offsetY: Float,
  offsetX: Float,
  onBuildDrawCache: g_2
) = onBuildDrawCache.drawDropShadow(
  color = color,
  alpha = alpha,
  cornersRadius = cornersRadius,
  shadowBlurRadius = shadowBlurRadius,
  offsetY = offsetY,
  offsetX = offsetX
)

fun Modifier.applyShadowClip() = m(bottom = AppDimens.bottomPadding())

fun Modifier.clickableWithIndication(
  enabled: Boolean = true,
  indication: S_2 = androidx.compose.material.f(),
  onClick: () -> Unit,
) = composed {
  // composed lets remember keep one interaction source per element across recompositions.
  val interactionSource = remember { MutableInteractionSource() }
  clickable(interactionSource, indication, enabled, onClick = onClick)
}

/**
 * Same as clickableWithIndication, but takes indication before enabled.
 */
fun Modifier.clickableWithThemeIndication(
  indication: S_2 = androidx.compose.material.f(),
  enabled: Boolean = true,
  onClick: () -> Unit,
) = composed {
  a(q.c(AppDimens.cornerRadius())).clickableWithIndication(enabled, indication, onClick)
}

fun Modifier.dimWhenDisabled(enabled: Boolean) = composed {
  a(if (enabled) 1.0f else 0.4f)
}

/*
 * Draws a shadow as a rounded rectangle filled with the given colour and alpha, optionally blurred
 * by a mask filter. The rectangle is centred on a point and shifted by the offsets. All Dp values
 * become pixels through the scope's density. Example: with center (50,50), size 100x40, offsetX
 * 4dp and density 1, the rectangle runs from (4,30) to (104,70).
 */
package app.ui.shadow

import android.graphics.BlurMaskFilter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun DrawScope.drawDropShadow(
  center: Offset = this.center,
  size: Size = this.size,
  color: Color = Color.Black,
  alpha: Float = 1f,
  cornersRadius: Dp = 0.dp,
  shadowBlurRadius: Dp = 0.dp,
  offsetY: Dp = 0.dp,
  offsetX: Dp = 0.dp
) {
  // The alpha argument replaces the colour's own alpha instead of scaling it.
  val shadowColor = color.copy(alpha = alpha).toArgb()
  val pPaint = Paint()
  // The mask filter exists only on the Android paint, so colour and blur are set there, and pPaint
  // draws with them.
  val frameworkPaint = pPaint.asFrameworkPaint()
  frameworkPaint.color = shadowColor
  // Blur is only applied for a non-zero radius
  if (shadowBlurRadius != 0.dp) {
    // The blur radius is given in pixels, so the Dp value is converted first.
    frameworkPaint.maskFilter = BlurMaskFilter(
      shadowBlurRadius.toPx(), BlurMaskFilter.Blur.NORMAL
    )
  }
  // Rounded rect of the given size around center, shifted by the offsets
  drawIntoCanvas { canvas ->
    canvas.drawRoundRect(
      center.x - size.width / 2 + offsetX.toPx(),
      center.y - size.height / 2 + offsetY.toPx(),
      center.x + size.width / 2 + offsetX.toPx(),
      center.y + size.height / 2 + offsetY.toPx(),
      cornersRadius.toPx(),
      cornersRadius.toPx(),
      pPaint,
    )
  }
}

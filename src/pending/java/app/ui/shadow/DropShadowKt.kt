package app.ui.shadow

import C.m_2
import D.g_2
import U.i_2
import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.A0_2
import androidx.compose.ui.graphics.C0_2
import androidx.compose.ui.graphics.U_2

/**
 * Draws a rounded rect centered on center and shifted by the offsets, e.g. width 100 at center x
 * 50 with offsetX 4 spans 4 to 104.
 */
fun g_2.drawDropShadow(
  center: Long = f1(),
  size: Long = b(),
  color: Long = A0_2.b.a(),
  alpha: Float = 1f,
  cornersRadius: Float = i_2.p(0f),
  shadowBlurRadius: Float = i_2.p(0f),
  offsetY: Float = i_2.p(0f),
  offsetX: Float = i_2.p(0f)
) {
  val shadowColor = C0_2.i(A0_2.k(color, alpha = alpha))
  val pPaint = U_2.a()
  val frameworkPaint = pPaint.x()
  frameworkPaint.color = shadowColor
  // Blur is only applied for a non-zero radius
  if (!i_2.r(shadowBlurRadius, i_2.p(0f))) {
    // NORMAL blurs both inside and outside the rect edge.
    frameworkPaint.maskFilter = BlurMaskFilter(
      O0(shadowBlurRadius), BlurMaskFilter.Blur.NORMAL
    )
  }
  // Rounded rect of the given size around center, shifted by the offsets
  T0().j().u(
    C.g_2.m(center) - m_2.i(size) / 2 + O0(offsetX),
    C.g_2.n(center) - m_2.g(size) / 2 + O0(offsetY),
    C.g_2.m(center) + m_2.i(size) / 2 + O0(offsetX),
    C.g_2.n(center) + m_2.g(size) / 2 + O0(offsetY),
    O0(cornersRadius),
    O0(cornersRadius),
    pPaint,
  )
}

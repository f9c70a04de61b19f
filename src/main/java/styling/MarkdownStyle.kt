package styling

import androidx.annotation.ColorInt

/**
 * Sizes (sp) and colours of the views the markdown parser makes; headerTextSizes holds levels 1 to 6.
 */
class MarkdownStyle(
    val textSize: Float = 16f,
    val headerTextSizes: List<Float> = listOf(24f, 20f, 18f, 16f, 16f, 16f),
    @ColorInt val textColor: Int = 0xFF333333.toInt(),
    @ColorInt val headerColor: Int = 0xFF0B6B6F.toInt(),
    @ColorInt val linkColor: Int = 0xFF006FCE.toInt(),
    val blankLineHeight: Int = 8,
    val bullet: String = "\u2022 "
)

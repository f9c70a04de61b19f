/*
 * Builds two Compose font families from font resources, pairing each file with the weight Compose
 * uses when text asks for it.
 */
package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.res.FontIds

object AppFontFamilies {
    /**
     * Text requesting FontWeight.Medium gets the semibold file.
     */
    val primaryFontFamily = FontFamily(
        Font(FontIds.PRIMARY_FONT_REGULAR),
        Font(FontIds.PRIMARY_FONT_NORMAL, FontWeight.Normal),
        Font(FontIds.PRIMARY_FONT_BOLD, FontWeight.Bold),
        Font(FontIds.PRIMARY_FONT_SEMIBOLD, FontWeight.Medium)
    )

    val secondaryFontFamily = FontFamily(
        Font(FontIds.SECONDARY_FONT_REGULAR),
        Font(FontIds.SECONDARY_FONT_BOLD, FontWeight.Medium)
    )
}

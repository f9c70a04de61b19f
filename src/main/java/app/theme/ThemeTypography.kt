/*
 * Defines the set of text styles the app draws with, plus one fixed set built from two font
 * families. MindfulnessTypography builds that set once through the private style helper.
 * Composables read the active set through appTypography, which returns LocalTypography.current
 * rather than the fixed set, so what they get depends on what is provided above them in the tree.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text styles supplied through LocalTypography by ThemedContent.
 */
data class ThemeTypography(
    val headline: TextStyle,
    val titleLarge: TextStyle,
    val title: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val subtitle: TextStyle,
    val heavy: TextStyle,
    val primary: TextStyle,
    val bodyLarge: TextStyle,
    val body: TextStyle,
    val bodyMedium: TextStyle,
    val button: TextStyle,
    val label: TextStyle,
    val labelLarge: TextStyle,
    val labelSmall: TextStyle,
    val caption: TextStyle,
    val badge: TextStyle
) {
    /**
     * Returns the same TextStyle as the title property, so callers can use either form; body()
     * below works the same way.
     */
    fun title() = title

    fun body() = body
}

/**
 * Sets only family, weight, size and line height; colour and every other attribute stay at the
 * TextStyle defaults, so colour comes from each Text call.
 */
private fun style(family: FontFamily, weight: FontWeight, size: TextUnit, lineHeight: TextUnit) =
    TextStyle(fontFamily = family, fontWeight = weight, fontSize = size, lineHeight = lineHeight)

object MindfulnessTypography {
    // with(AppFontFamilies) brings secondaryFontFamily and primaryFontFamily into scope; only
    // headline and titleLarge use the secondary family.
    val typography = with(AppFontFamilies) {
        // Several entries have equal values: title and heavy are both Bold 18/24, body and
        // bodyMedium are Normal 14/20, and label and caption are Normal 12/16. Editing one of a
        // pair does not change the other.
        ThemeTypography(
            headline = style(secondaryFontFamily, FontWeight.Medium, 28.sp, 34.sp),
            titleLarge = style(secondaryFontFamily, FontWeight.Medium, 22.sp, 28.sp),
            title = style(primaryFontFamily, FontWeight.Bold, 18.sp, 24.sp),
            titleMedium = style(primaryFontFamily, FontWeight.Bold, 16.sp, 22.sp),
            titleSmall = style(primaryFontFamily, FontWeight.Bold, 14.sp, 20.sp),
            subtitle = style(primaryFontFamily, FontWeight.Normal, 16.sp, 22.sp),
            heavy = style(primaryFontFamily, FontWeight.Bold, 18.sp, 24.sp),
            primary = style(primaryFontFamily, FontWeight.Normal, 18.sp, 24.sp),
            bodyLarge = style(primaryFontFamily, FontWeight.Normal, 16.sp, 24.sp),
            body = style(primaryFontFamily, FontWeight.Normal, 14.sp, 20.sp),
            bodyMedium = style(primaryFontFamily, FontWeight.Normal, 14.sp, 20.sp),
            button = style(primaryFontFamily, FontWeight.Bold, 16.sp, 20.sp),
            label = style(primaryFontFamily, FontWeight.Normal, 12.sp, 16.sp),
            labelLarge = style(primaryFontFamily, FontWeight.Bold, 14.sp, 18.sp),
            labelSmall = style(primaryFontFamily, FontWeight.Normal, 10.sp, 14.sp),
            caption = style(primaryFontFamily, FontWeight.Normal, 12.sp, 16.sp),
            badge = style(primaryFontFamily, FontWeight.Bold, 10.sp, 12.sp)
        )
    }

    // These shortcuts read the fixed set, not LocalTypography, so they ignore any typography
    // provided higher up.
    val titleMedium get() = typography.titleMedium

    val titleSmall get() = typography.titleSmall

    // Returns the same object as the typography property.
    fun get() = typography
}

/**
 * Reads a CompositionLocal, so it can only be read during composition; ReadOnlyComposable marks
 * that it only reads and emits nothing.
 */
val appTypography: ThemeTypography
    @Composable @ReadOnlyComposable get() = LocalTypography.current

/**
 * Function form of appTypography with the same result.
 */
@Composable
@ReadOnlyComposable
fun appTypography() = appTypography

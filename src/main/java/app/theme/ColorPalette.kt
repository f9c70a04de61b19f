/*
 * Fills the theme's colour set with fixed opaque ARGB values, one per slot of ThemeColors. Several
 * slots share a value but are separate entries, so changing one, such as primaryPetrol, leaves
 * title unchanged even though both hold the same colour.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Silences the magic-number lint rule for the hex literals below; each is 0xAARRGGBB with FF
 * alpha.
 */
@Suppress("MagicNumber")
val colors = ThemeColors(
    primaryPetrol = Color(0xFF0B6B6F),
    primaryLagoon = Color(0xFF22C4B4),
    primaryEmerald = Color(0xFF0A9F8E),
    secondaryAzure = Color(0xFF006FCE),
    secondaryAzureDark = Color(0xFF005299),
    secondaryCharcoal = Color(0xFF333333),
    secondaryCarrot = Color(0xFFBA5D00),
    secondaryCarrotActive = Color(0xFFC45521),
    secondarySnow = Color(0xFFFFFFFF),
    secondarySnowCards = Color(0xFFFFFFFF),
    tertiarySky = Color(0xFFE5F7F7),
    tertiarySilver = Color(0xFFF2F2F2),
    tertiarySmoke = Color(0xFFCCCCCC),
    tertiaryAsh = Color(0xFF999999),
    tertiaryDisabledGrey = Color(0xFF656565),
    utilityLike = Color(0xFFFF2355),
    utilitySuccess = Color(0xFF4CD964),
    utilityError = Color(0xFFD12600),
    background = Color(0xFFFFFFFF),
    brandBackground = Color(0xFFE5F7F7),
    title = Color(0xFF0B6B6F),
    body = Color(0xFF333333),
    bodyDescription = Color(0xFF656565),
    bodyInverted = Color(0xFFFFFFFF),
    errorSnackbar = Color(0xFFFFF6F7),
    deselectedToggleHandle = Color(0xFFF1F1F1),
    disabledPrimaryButton = Color(0xFFE9E9E9),
    progressIndicator = Color(0xFF34A39A),
    floatingPlayerDropShadow = Color(0xFF136D64)
)

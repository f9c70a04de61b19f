package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Palette handed to the UI through LocalColors. Private entries are still constructor parameters,
 * so each must be given, and they still count in equals and copy.
 */
data class ThemeColors(
    val primaryPetrol: Color,
    private val primaryLagoon: Color,
    val primaryEmerald: Color,
    val secondaryAzure: Color,
    val secondaryAzureDark: Color,
    val secondaryCharcoal: Color,
    val secondaryCarrot: Color,
    val secondaryCarrotActive: Color,
    val secondarySnow: Color,
    private val secondarySnowCards: Color,
    val tertiarySky: Color,
    val tertiarySilver: Color,
    val tertiarySmoke: Color,
    val tertiaryAsh: Color,
    val tertiaryDisabledGrey: Color,
    private val utilityLike: Color,
    private val utilitySuccess: Color,
    val utilityError: Color,
    val background: Color,
    val brandBackground: Color,
    val title: Color,
    val body: Color,
    val bodyDescription: Color,
    val bodyInverted: Color,
    val errorSnackbar: Color,
    private val deselectedToggleHandle: Color,
    val disabledPrimaryButton: Color,
    val progressIndicator: Color,
    val floatingPlayerDropShadow: Color
)

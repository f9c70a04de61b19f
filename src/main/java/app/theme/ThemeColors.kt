/*
 * Holds the app's colour palette as constructor values and exposes screen-level role names as
 * computed getters over them. Because each role is a get() rather than a stored field, data-class
 * equals, hashCode and copy consider only the constructor colours, and copy(primaryPetrol = x)
 * changes primary, iconTint, activeContent and enabledContent together. Some palette entries are
 * private and reach callers only through roles; the functions at the end repeat selected roles as
 * calls.
 */
package app.theme

import androidx.compose.ui.graphics.Color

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
) {
    // Role names the screens and components read, each mapped onto one palette entry.
    @get:JvmName("getPrimaryUpper")
    val Primary get() = primaryPetrol
    /**
     * Secondary is a text grey, bodyDescription, not a secondary palette colour such as
     * secondaryAzure.
     */
    val Secondary get() = bodyDescription
    val Danger get() = utilityError
    val primary get() = primaryPetrol
    val accent get() = primaryLagoon
    val highlight get() = primaryLagoon
    val surface get() = secondarySnow
    val surfaceDisabled get() = disabledPrimaryButton
    val disabledSurface get() = disabledPrimaryButton
    val cardBackground get() = secondarySnowCards
    val headerBackground get() = brandBackground
    val listBackground get() = tertiarySilver
    val spacerBackground get() = tertiarySilver
    val statusBackground get() = tertiarySky
    val labelBackground get() = tertiarySky
    val inputBackground get() = tertiarySilver
    /**
     * gradientStart and gradientEnd run from tertiarySky to the plain background.
     */
    val gradientStart get() = tertiarySky
    val gradientEnd get() = background
    val onBackground get() = body
    val onSurface get() = body
    val onSurfaceVariant get() = bodyDescription
    val textPrimary get() = body
    val textSecondary get() = bodyDescription
    val primaryText get() = body
    val secondaryText get() = bodyDescription
    val bodyText get() = body
    val textBody get() = body
    val titleText get() = title
    val label get() = bodyDescription
    val iconTint get() = primaryPetrol
    val activeContent get() = primaryPetrol
    val inactiveContent get() = tertiaryAsh
    val enabledContent get() = primaryPetrol
    val disabledContent get() = tertiaryAsh
    /**
     * disabled uses tertiaryDisabledGrey, a different entry from tertiaryAsh behind
     * disabledContent and inactive.
     */
    val disabled get() = tertiaryDisabledGrey
    val disabledBorder get() = tertiarySmoke
    val inactive get() = tertiaryAsh
    val muted get() = tertiaryAsh
    val outline get() = tertiarySmoke
    val ripple get() = tertiarySmoke
    val divider get() = tertiarySmoke
    val badge get() = utilityLike
    val badgeBackground get() = secondaryCarrot
    val badgeText get() = bodyInverted
    val progressColor get() = progressIndicator
    val progressTrack get() = tertiarySilver
    val shadow get() = floatingPlayerDropShadow

    // Some callers read these roles as calls.
    fun background() = background
    /**
     * highlight() goes through the highlight getter, so it returns primaryLagoon.
     */
    fun highlight() = highlight
    fun divider() = divider
    fun textPrimary() = textPrimary
    fun textSecondary() = textSecondary
    fun iconTint() = iconTint
    fun accent() = accent
    fun muted() = muted
    fun inputBackground() = inputBackground
}

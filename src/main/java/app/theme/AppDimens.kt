/*
 * Holds the app's fixed Compose spacing scale in dp and maps many layout role names onto its
 * steps, so screens read a role while the scale sets the size. Each role is a plain alias of one
 * step, so changing a step such as spacing16 moves every role built on it at once, for example
 * medium, paddingMedium, screenPadding and buttonPadding. The functions at the end return the same
 * values for call-style access.
 */
package app.theme

import androidx.compose.ui.unit.dp

object AppDimens {
    val spacing0 = 0.dp
    val spacing1 = 1.dp
    val spacing2 = 2.dp
    val spacing4 = 4.dp
    val spacing8 = 8.dp
    val spacing10 = 10.dp
    val spacing12 = 12.dp
    val spacing16 = 16.dp
    val spacing18 = 18.dp
    val spacing20 = 20.dp
    val spacing24 = 24.dp
    val spacing32 = 32.dp
    private val spacing40 = 40.dp
    val spacing48 = 48.dp
    private val spacing56 = 56.dp
    private val spacing64 = 64.dp
    val spacing80 = 80.dp
    val spacing88 = 88.dp
    val spacing96 = 96.dp
    // the sign-in header's height: its paddings (16 + 16 above, 24 below) around the 48dp logo
    private val spacing104 = 104.dp
    val spacing128 = 128.dp

    // Role names the screens and components read, each one step of the scale above.
    val extraSmall = spacing4
    val small = spacing8
    val medium = spacing16
    val large = spacing24
    /**
     * Large and large would both compile to a JVM getter named getLarge; the JvmName annotation
     * renames this one so the two properties do not clash.
     */
    @get:JvmName("getLargeUpper")
    val Large = spacing24
    val padXL = spacing32
    val spacingSmall = spacing8
    val spacingMedium = spacing16
    val spacingMediumLarge = spacing20
    val spacingLarge = spacing24
    val spacingXLarge = spacing32
    val spacingXXLarge = spacing48
    val smallSpacing = spacing8
    val largeSpacing = spacing24
    val sectionSpacing = spacing24
    /**
     * headerSpacing and header both resolve to the 104dp header height.
     */
    val headerSpacing = spacing104
    val iconSpacing = spacing8
    val itemSpacing = spacing8
    val listSpacing = spacing16
    val textSpacing = spacing4
    val buttonSpacing = spacing16
    val paddingSmall = spacing8
    val paddingMedium = spacing16
    val paddingLarge = spacing24
    val smallPadding = spacing8
    val defaultPadding = spacing16
    val contentPadding = spacing16
    val screenPadding = spacing16
    val horizontalPadding = spacing16
    val verticalPadding = spacing8
    val rowHorizontalPadding = spacing16
    val cardPadding = spacing16
    val itemPadding = spacing12
    val itemTopPadding = spacing12
    val itemBottomPadding = spacing12
    val itemHorizontalPadding = spacing16
    val labelPadding = spacing4
    val iconPadding = spacing2
    val iconTopPadding = spacing4
    val listPadding = spacing16
    val listTopPadding = spacing8
    val answerListPadding = spacing24
    val descriptionTopPadding = spacing8
    val buttonPadding = spacing16
    val buttonPaddingHorizontal = spacing16
    val buttonPaddingVertical = spacing12
    val header = spacing104
    val headerTopPadding = spacing16
    val headerBottomPadding = spacing16
    val headerHorizontalPadding = spacing16
    val confirmButtonTop = spacing32
    val backToButtonTop = spacing16
    /**
     * The only role on the 10dp step; rounded10 in AppShapes uses its own 10.dp literal, so
     * changing this does not move that shape.
     */
    val cornerRadius = spacing10

    // Some callers read these as calls.
    fun spacing() = spacing8
    fun horizontal() = spacing16
    fun vertical() = spacing8
    fun horizontalPadding() = horizontalPadding
    fun contentPadding() = contentPadding
    fun itemSpacing() = itemSpacing
    fun iconSpacing() = iconSpacing
    fun labelPadding() = labelPadding
    /**
     * titleSpacing reads textSpacing, so it is 4dp; bottomPadding below points straight at the 4dp
     * step.
     */
    fun titleSpacing() = textSpacing
    fun bottomPadding() = spacing4
    fun cornerRadius() = cornerRadius
    /**
     * Converts any Int to Dp, e.g. dp(6) gives 6.dp, for sizes outside the named scale.
     */
    fun dp(value: Int) = value.dp
}

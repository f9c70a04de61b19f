/*
 * Holds the palette for exercise items: five translucent single colors and five two-stop opaque
 * gradients, stepping from red through orange and yellow to two teals.
 */
package nl.talrero.mindfulness.start.composables

import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal object ExerciseColors {
    /**
     * Alpha 0x99 is 153 of 255, about 60 percent opacity; each color shares its RGB with one stop
     * of the same-numbered gradient.
     */
    val colorOne = Color(0x99E31B23)
    val colorTwo = Color(0x99F68F18)
    val colorThree = Color(0x99FFC001)
    val colorFour = Color(0x9922C4B4)
    val colorFive = Color(0x990A9F8E)

    /**
     * ImmutableList lets Compose treat these lists as stable parameters.
     */
    val gradientOne: ImmutableList<Color> = persistentListOf(Color(0xFFE31B23), Color(0xFF891015))
    val gradientTwo: ImmutableList<Color> = persistentListOf(Color(0xFFF68F18), Color(0xFFE47A00))
    val gradientThree: ImmutableList<Color> = persistentListOf(Color(0xFFFFD557), Color(0xFFFFC001))
    val gradientFour: ImmutableList<Color> = persistentListOf(Color(0xFF74E7DC), Color(0xFF22C4B4))
    val gradientFive: ImmutableList<Color> = persistentListOf(Color(0xFF0CC0AB), Color(0xFF0A9F8E))
}

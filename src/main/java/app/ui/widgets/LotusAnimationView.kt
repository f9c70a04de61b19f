/*
 * Extends the bubble animation with a lotus, its shadow and a leaf, all driven by the same frame
 * count. applyFrame first lets the base class move the bubbles. It then derives one wave value in
 * 0..1 from the count and uses it to scale the shadow, lift and tilt the lotus, and lift the leaf
 * by half the lotus distance.
 */
package app.ui.widgets

import android.content.Context
import android.view.View
import kotlin.math.cos
import nl.talrero.mindfulness.presentation.player.ui.BubbleAnimator

class LotusAnimationView(
    context: Context,
    bubble1: View,
    bubble2: View,
    bubble3: View,
    private val lotus: View,
    private val lotusShadow: View,
    private val leave: View
) : BubbleAnimator(context, bubble1, bubble2, bubble3) {
    companion object {
        private const val TRAVEL_FACTOR = 8
    }

    private fun getMoveAmount(radians: Double, frequencyMultiplier: Double = 1.0, amplitudeMultiplier: Double = 1.0): Double =
        Math.cos(radians * frequencyMultiplier) * amplitudeMultiplier
    private fun getBiMoveAmount(radians: Double, frequencyMultiplier: Double = 1.0, amplitudeMultiplier: Double = 1.0): Double =
        Math.sin(radians * frequencyMultiplier) * amplitudeMultiplier
    // Blends a sine and a cosine wave into a value between 0 and 1
    private fun getCompositeMoveAmount(radians: Double): Float =
        ((getBiMoveAmount(radians, 0.5) + getMoveAmount(radians, 0.22) + 2) / 4).toFloat()

    /**
     * Makes the lotus and the leaves bob, the lotus sway and its shadow grow/shrink.
     */
    override fun applyFrame(count: Double) {
        super.applyFrame(count)
        val moveAmount = getCompositeMoveAmount(count)
        // The shadow scale stays within 1.0 to 1.2; for example, a moveAmount of 0.5 gives 1.1.
        val scaleAmount = 1 + (moveAmount * 0.2f)
        lotusShadow.apply {
            scaleX = scaleAmount
            scaleY = scaleAmount
        }
        // With TRAVEL_FACTOR 8 and a density of 2, travelHeight is 32 px, so the lotus moves
        // between 0 and 32 px downward.
        val travelHeight = 2 * TRAVEL_FACTOR * density
        lotus.translationY = travelHeight * moveAmount
        // The tilt is a cosine at its own frequency scaled by moveAmount. It stays within ±6
        // degrees and shrinks toward zero as moveAmount nears 0.
        lotus.rotation = cos(0.34f * count).toFloat() * moveAmount * 6
        leave.translationY = TRAVEL_FACTOR * density * moveAmount
    }
}

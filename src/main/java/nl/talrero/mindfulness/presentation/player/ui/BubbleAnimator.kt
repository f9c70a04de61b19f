/*
 * Moves three bubble views along looping drift paths, with the animator acting as its own time
 * listener. Each frame's elapsed time is turned into seconds and passed to applyFrame, which sets
 * every bubble's X and Y translation from sums of sines and cosines scaled by a 32 dp radius.
 * start and resume register this object as the time listener only when the animator's listener
 * list is empty. pause, cancel and end clear that list after the superclass call.
 */
package nl.talrero.mindfulness.presentation.player.ui

import android.animation.TimeAnimator
import android.content.Context
import android.view.View
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

open class BubbleAnimator(
    context: Context,
    private val bubble1: View,
    private val bubble2: View,
    private val bubble3: View,
) : TimeAnimator(), TimeAnimator.TimeListener {

    /**
     * Converts the 32 dp radii to pixels, so a 2.0 density screen gives 64 px per unit of offset.
     */
    protected val density = context.resources.displayMetrics.density
    private val radius1 = 32 * density
    private val radius2 = 32 * density
    private val radius3 = 32 * density

    private fun attachTimeListener() {
        if (listeners.isNullOrEmpty()) {
            setTimeListener(this)
        }
    }

    override fun start() {
        attachTimeListener()
        super.start()
    }

    override fun resume() {
        attachTimeListener()
        super.resume()
    }
    override fun pause() {
        super.pause()
        removeAllListeners()
    }

    override fun cancel() {
        super.cancel()
        removeAllListeners()
    }

    override fun end() {
        super.end()
        removeAllListeners()
    }

    override fun onTimeUpdate(animation: TimeAnimator?, totalTime: Long, deltaTime: Long) {
        // totalTime is milliseconds since start, so 1500 ms becomes 1.5 s.
        val time = totalTime.toDouble() / 1000
        applyFrame(time)
    }

    /**
     * Vertical drift advances at 0.167 per second and horizontal at 0.25, so the paths are not
     * closed ellipses. Each bubble gets its own phase (0, PI, 3PI/4) and factor pair so they never
     * move in step. At time 0, bubble1 sits at X = (1 + 0.766) × radius and Y = 0.766 × radius.
     */
    open fun applyFrame(time: Double) {
        val offsetVertical = time * 0.167
        val offsetHorizontal = time * 0.25

        bubble1.translationY = computeOffsetY(offsetVertical, 0.0, 0.766, 0.367).toFloat() * radius1
        bubble1.translationX = computeOffsetX(offsetHorizontal, 0.0, 0.766, 0.367).toFloat() * radius1

        bubble2.translationY = computeOffsetY(offsetVertical, PI, 0.624, 0.492).toFloat() * radius2
        bubble2.translationX = computeOffsetX(offsetHorizontal, PI, 0.624, 0.492).toFloat() * radius2

        bubble3.translationY = computeOffsetY(offsetVertical, PI / 4 * 3, 0.563, 0.755).toFloat() * radius3
        bubble3.translationX = computeOffsetX(offsetHorizontal, PI / 4 * 3, 0.563, 0.755).toFloat() * radius3
    }

    // Drift offsets: a phase-shifted wave plus a cosine of the unshifted time, scaled by the bubble's factors.
    private fun computeOffsetY(time: Double, offset: Double, a: Double, b: Double) =
        sin((time + offset) * a) + cos(time * b) * a

    /**
     * Unlike computeOffsetY, the phase-shifted term here is scaled by b, so X and Y use different
     * frequencies.
     */
    private fun computeOffsetX(time: Double, offset: Double, a: Double, b: Double) =
        cos((time + offset) * b) + cos(time * b) * a

    companion object
}

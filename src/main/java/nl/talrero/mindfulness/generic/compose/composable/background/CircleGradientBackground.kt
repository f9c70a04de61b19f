/*
 * Draws a square canvas with a horizontal-gradient circle in the middle and three flat-colored
 * circles of the same size behind it. The flat circles' centers drift around small loops, so their
 * edges peek out unevenly around the gradient. All sizes come from the smaller side of the
 * available space. While the lifecycle is resumed, a per-frame loop hands each circle the next of
 * 360 precomputed points as a target, and animateOffsetAsState smooths the moves between targets.
 */
package nl.talrero.mindfulness.generic.compose.composable.background

import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import ui.compose.lifecycle.LifecycleEventHandler
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import kotlin.random.nextInt

@Composable
fun CircleGradientBackground(
    imageBackgroundColor: Color,
    imageGradientColors: ImmutableList<Color>,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        var animate by remember { mutableStateOf(false) }
        // Keyed on constraints so that this Dp size and the pixel size below change together. Both
        // take the smaller side, which makes the canvas square.
        val size by remember(constraints) {
            mutableStateOf(
                maxWidth.coerceAtMost(maxHeight)
            )
        }
        val sizePx by remember(constraints) {
            mutableIntStateOf(
                constraints.maxWidth.coerceAtMost(constraints.maxHeight)
            )
        }
        val offset by remember(size) {
            mutableStateOf(
                Offset(
                    sizePx / 2f,
                    sizePx / 2f
                )
            )
        }
        // Worked example: with constraints of 1000 by 800 px, sizePx is 800, the center is (400,
        // 400), radius is 280, offsetOne is 14 and smallerRadius is 56.
        val radius by remember(size) {
            mutableFloatStateOf(sizePx / 2f * 0.7f)
        }
        val offsetOne by remember(size) {
            derivedStateOf {
                radius * 0.05f
            }
        }
        val smallerRadius by remember(size) {
            derivedStateOf {
                radius * 0.2f
            }
        }
        // The three loops share one radius, but their centers sit offsetOne up-right, offsetOne
        // down-left, or on the center itself, so the circles move out of step.
        var firstOffsets by remember(size) {
            mutableStateOf(
                circleOffsets(
                    offset.x + offsetOne,
                    offset.y - offsetOne,
                    smallerRadius
                )
            )
        }
        var secondOffsets by remember(size) {
            mutableStateOf(
                circleOffsets(
                    offset.x - offsetOne,
                    offset.y + offsetOne,
                    smallerRadius
                )
            )
        }
        var thirdOffsets by remember(size) {
            mutableStateOf(
                circleOffsets(
                    offset.x,
                    offset.y,
                    smallerRadius
                )
            )
        }

        // Not keyed on size, so this only seeds the first target. After a size change, the frame
        // loop supplies new targets from the rebuilt lists.
        var firstOffsetState by remember {
            mutableStateOf(Offset(firstOffsets[0].x, firstOffsets[0].y))
        }

        val firstAnimatedCenterOffset by animateOffsetAsState(
            targetValue = firstOffsetState
        )

        var secondOffsetState by remember {
            mutableStateOf(Offset(secondOffsets[0].x, secondOffsets[0].y))
        }

        val secondAnimatedCenterOffset by animateOffsetAsState(
            targetValue = secondOffsetState
        )

        var thirdOffsetState by remember {
            mutableStateOf(
                Offset(
                    thirdOffsets[0].x,
                    thirdOffsets[0].y
                )
            )
        }

        val thirdAnimatedCenterOffset by animateOffsetAsState(
            targetValue = thirdOffsetState
        )

        Canvas(
            modifier = Modifier.size(size)
        ) {
            drawCircle(
                color = imageBackgroundColor,
                radius = radius,
                center = secondAnimatedCenterOffset
            )
            drawCircle(
                color = imageBackgroundColor,
                radius = radius,
                center = firstAnimatedCenterOffset
            )
            drawCircle(
                color = imageBackgroundColor,
                radius = radius,
                center = thirdAnimatedCenterOffset
            )
            // Drawn last, so it covers the flat circles except where their moved centers push them
            // past its edge. The gradient spans exactly the circle's width.
            drawCircle(
                brush = Brush.horizontalGradient(
                    colors = imageGradientColors,
                    startX = offset.x - radius,
                    endX = offset.x + radius
                ),
                radius = radius,
                center = offset
            )
        }

        // Walks the circles along their precomputed paths while animating is on
        LaunchedEffect(animate, size) {
            // Whenever animate or size changes, the effect restarts, so index goes back to 0. When
            // animate is false, the loop never runs.
            var index = 0
            while (animate) {
                firstOffsetState = firstOffsets[index]
                secondOffsetState = secondOffsets[index]
                thirdOffsetState = thirdOffsets[index]
                index = (index + 1) % firstOffsets.size
                // Suspends until the next frame, giving one step per frame. Without it, the loop
                // would never yield.
                withFrameNanos { }
            }
        }
        // Resume starts the frame loop and pause ends it, so the loop requests no frames while the
        // screen is paused.
        LifecycleEventHandler(onResume = { animate = true }, onPause = {
            animate = false
        })
    }
}

// Points of a circle, one per degree, rotated to start at a random angle
private fun circleOffsets(centerX: Float, centerY: Float, radius: Float): List<Offset> {
    return buildList {
        for (i in 0..<360) {
            val angle = i * PI / 180
            // Only the cos and sin part is truncated to a whole number before the center is added.
            // With radius 56 at 60 degrees, x gains 28 and y gains 48 (48.49 truncated).
            val offsetX = (cos(angle) * radius).toInt() + centerX
            val offsetY = (radius * sin(angle)).toInt() + centerY
            add(Offset(offsetX, offsetY))
        }
    }.let {
        // The start index is 0 to 180 inclusive. For 90, the list runs from 90 degrees to 359 and
        // then from 0 to 89, so the order around the circle is kept but each call starts at a
        // different angle.
        val randomIndex = Random.nextInt(0..180)
        it.subList(randomIndex, it.size) + it.subList(0, randomIndex)
    }
}

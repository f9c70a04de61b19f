/*
 * Draws a tappable button whose face sits on a rounded backdrop and drops onto it when pressed or
 * disabled. Both public functions hand their content, click handler, colours and modifier to the
 * private ButtonContainer. ButtonContainer reads press state from a remembered
 * MutableInteractionSource. From that state and the enabled flag it animates the face offset,
 * background colour and optional border colour, then stacks the face over the backdrop. The State
 * extensions at the end only read each animated value.
 */
package app.ui.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.AppDimens
import app.theme.AppTheme

@Composable
fun contentButton(
  content: @Composable RowScope.() -> Unit,
  onClick: () -> Unit,
  colors: IconButtonColors,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
) {
  ButtonContainer(
    content = content,
    onClick = onClick,
    buttonColors = colors,
    modifier = modifier,
    enabled = enabled,
  )
}

@Composable
fun textButton(
  text: String,
  onClick: () -> Unit,
  colors: IconButtonColors,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
) {
  // The label gets weight(1f) so it takes all free width in the row and centres there, cutting to
  // one line with an ellipsis when too long.
  ButtonContainer(
    content = {
      Text(
        text = text,
        modifier = Modifier.weight(1f),
        color = colors.textColor,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.button,
      )
    },
    onClick = onClick,
    buttonColors = colors,
    modifier = modifier,
    enabled = enabled,
  )
}


@Composable
private fun ButtonContainer(
  content: @Composable RowScope.() -> Unit,
  onClick: () -> Unit,
  buttonColors: IconButtonColors,
  modifier: Modifier,
  enabled: Boolean,
) {
  // Kept across recompositions by remember; clickable sends its press events here, and
  // collectIsPressedAsState turns them into the boolean below.
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed = interactionSource.collectIsPressedAsState().isPressed()

  // The face sits raised above the backdrop while enabled and not pressed.
  val offset = animateDpAsState(
    targetValue = if (isPressed || !enabled) 0.dp else (-2).dp,
    animationSpec = tween(durationMillis = 100),
    label = "button offset"
  ).offset()

  // Only press state picks the colour; a disabled button has no clickable, so it is never pressed
  // and keeps the inactive background.
  val backgroundColor = animateColorAsState(
    targetValue = if (isPressed) buttonColors.activeBackgroundColor else buttonColors.inactiveBackgroundColor,
    label = "button background"
  ).backgroundColor

  // The disabled check comes first so a disabled button shows disabledColor even if the press
  // state were true. With no border colours the target falls back to the animated background, but
  // no border is drawn in that case.
  val borderColor = animateColorAsState(
    targetValue = when {
      buttonColors.borderColors != null && !enabled -> buttonColors.borderColors.disabledColor
      buttonColors.borderColors != null && isPressed -> buttonColors.borderColors.activeColor
      buttonColors.borderColors != null && !isPressed -> buttonColors.borderColors.inactiveColor
      else -> backgroundColor
    },
    label = "border"
  ).borderColor

  // indication = null turns off the default ripple, leaving the offset and colour animations as
  // the only press feedback.
  val clickableModifier =
    if (enabled) modifier.clickable(interactionSource, indication = null) { onClick() } else modifier

  Box(
    modifier = clickableModifier,
    contentAlignment = Alignment.Center,
  ) {
    // The backdrop fills the Box at the face's unshifted size; while the face is raised by 2 dp, a
    // 2 dp strip of backdrop shows along its bottom edge.
    Spacer(
      modifier = Modifier
        .matchParentSize()
        .clip(RoundedCornerShape(AppDimens.cornerRadius))
        .background(buttonColors.backdropColor),
    )
    // Offset comes first so border, clip, background and padding all move with the face; the
    // border uses the same rounded shape as the clip.
    Row(
      modifier = Modifier
        .offset(y = offset)
        .then(
          if (buttonColors.borderColors != null) Modifier.border(
            width = 1.dp,
            color = borderColor,
            shape = RoundedCornerShape(AppDimens.cornerRadius)
          ) else Modifier
        )
        .clip(RoundedCornerShape(AppDimens.cornerRadius))
        .background(backgroundColor)
        .padding(horizontal = AppDimens.buttonPaddingHorizontal, vertical = AppDimens.buttonPaddingVertical),
      horizontalArrangement = Arrangement.spacedBy(AppDimens.buttonPaddingVertical),
      verticalAlignment = Alignment.CenterVertically,
      content = content,
    )
  }
}

/**
 * Each accessor returns State.value. Reading it during composition makes ButtonContainer recompose
 * on every animation frame.
 */
private fun State<Boolean>.isPressed() = value

private fun State<Dp>.offset() = value

private val State<Color>.backgroundColor get() = value

private val State<Color>.borderColor get() = value

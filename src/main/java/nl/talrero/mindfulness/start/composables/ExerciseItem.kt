/*
 * Draws one exercise row, with its details filling the free width and a trailing icon that
 * switches between playing and idle artwork.
 */
package nl.talrero.mindfulness.start.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.actions.ItemDetails
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import app.res.DrawableIds

@Composable
fun ExerciseItem(exercise: ExerciseUiModel, playing: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the details all space left after the icon is measured, so long text
        // cannot push the icon out of the row.
        ItemDetails(exercise, Modifier.weight(1f))
        Image(
            painter = painterResource(
                id = if (playing) DrawableIds.playingIcon else DrawableIds.idleIcon
            ),
            contentDescription = null,
        )
    }
}

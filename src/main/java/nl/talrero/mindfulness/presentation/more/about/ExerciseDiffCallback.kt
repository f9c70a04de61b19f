/*
 * Tells ListAdapter whether two entries are the same exercise, by comparing ids. It also tells
 * whether a row's contents changed, by comparing id, favorite and premium flags, title and
 * subtitle.
 */
package nl.talrero.mindfulness.presentation.more.about

import androidx.recyclerview.widget.DiffUtil
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel

object ExerciseDiffCallback : DiffUtil.ItemCallback<ExerciseUiModel>() {
    /**
     * Matching ids mean the same row, so an edit to that exercise becomes a rebind in place
     * instead of a remove and insert.
     */
    override fun areItemsTheSame(
        oldItem: ExerciseUiModel,
        newItem: ExerciseUiModel,
    ): Boolean = oldItem.id == newItem.id

    /**
     * Only these fields are compared: the ones a row shows, and the flags.
     */
    override fun areContentsTheSame(
        oldItem: ExerciseUiModel,
        newItem: ExerciseUiModel,
    ): Boolean =
        oldItem.id == newItem.id &&
            oldItem.isFavorite == newItem.isFavorite &&
            oldItem.isPremium == newItem.isPremium &&
            oldItem.title == newItem.title &&
            oldItem.subtitle == newItem.subtitle
}

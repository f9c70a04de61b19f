package nl.talrero.mindfulness.presentation.more.about

import androidx.recyclerview.widget.DiffUtil
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUIModel

object ExerciseDiffCallback : DiffUtil.ItemCallback<ExerciseUIModel>() {
    override fun areItemsTheSame(
        oldItem: ExerciseUIModel,
        newItem: ExerciseUIModel,
    ): Boolean = oldItem.id == newItem.id

    /**
     * Only these fields are compared, so a change to title alone leaves the row unbound.
     */
    override fun areContentsTheSame(
        oldItem: ExerciseUIModel,
        newItem: ExerciseUIModel,
    ): Boolean =
        oldItem.id == newItem.id &&
            oldItem.isFavorite == newItem.isFavorite &&
            oldItem.isPremium == newItem.isPremium &&
            oldItem.isNew == newItem.isNew &&
            oldItem.subtitle == newItem.subtitle
}

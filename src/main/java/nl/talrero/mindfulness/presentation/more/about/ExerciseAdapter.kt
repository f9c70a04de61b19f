/*
 * Renders exercise UI models as list rows and reports taps through a callback. ListAdapter diffs
 * each submitted list with ExerciseDiffCallback and rebinds the rows that changed. Each bind sets
 * the row's texts, its position and kids icons, and a click listener for that model.
 */
package nl.talrero.mindfulness.presentation.more.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.talrero.mindfulness.databinding.ItemExerciseBinding
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel

class ExerciseAdapter(
    private val onExerciseClicked: (ExerciseUiModel) -> Unit,
) : ListAdapter<ExerciseUiModel, ExerciseAdapter.ExerciseViewHolder>(ExerciseDiffCallback) {
    override fun onBindViewHolder(
        holder: ExerciseViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ExerciseViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemBinding = ItemExerciseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExerciseViewHolder(itemBinding)
    }

    /**
     * Inner, so bind can reach the adapter's onExerciseClicked.
     */
    inner class ExerciseViewHolder(
        private val ui: ItemExerciseBinding,
    ) : RecyclerView.ViewHolder(ui.root) {
        fun bind(uiModel: ExerciseUiModel) {
            // Reset on every bind, so a recycled row reports its current model and not one it
            // showed earlier.
            ui.exerciseContainer.setOnClickListener { onExerciseClicked(uiModel) }

            ui.subtitle.text = uiModel.subtitle
            ui.title.text = uiModel.title
            ui.exercisePositionLie.isVisible = uiModel.lyingPosition
            ui.exercisePositionSit.isVisible = uiModel.sittingPosition
            ui.exercisePositionStand.isVisible = uiModel.standingPosition
            ui.exerciseForKids.isVisible = uiModel.forKids
        }
    }
}

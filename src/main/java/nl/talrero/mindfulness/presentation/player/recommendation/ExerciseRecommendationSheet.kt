/*
 * Bottom sheet that shows recommendations in Compose for an optional current exercise. newInstance
 * stores the exercise in the arguments Bundle so it survives fragment recreation. onCreateView
 * reads it back before it builds the themed Compose view. The content's dismiss callback closes
 * the sheet.
 */
package nl.talrero.mindfulness.presentation.player.recommendation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.exercise2.Exercise
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.theme.AppTheme
import app.theme.ComposeThemedView

class ExerciseRecommendationSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * A null exercise is stored as null, and the sheet then renders with currentExercise =
         * null. The "EXERCISE" key must match the key read in onCreateView.
         */
        fun newInstance(exercise: Exercise?) = ExerciseRecommendationSheet().apply {
            arguments = Bundle().apply {
                putSerializable("EXERCISE", exercise)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val exercise = arguments?.let {
            // The typed getSerializable exists from API 33. Older versions use the deprecated
            // untyped call with a safe cast, so a value of the wrong type becomes null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("EXERCISE", Exercise::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("EXERCISE") as? Exercise
            }
        }
        return ComposeThemedView {
            RecommendedBottomSheet(
                onDismissDialog = { dismiss() },
                currentExercise = exercise,
                modifier = Modifier.clip(AppTheme.shapes.bottomSheet)
            )
        }
    }
}

/*
 * Shows a toolbar with a title and a list of exercises, and opens the player when an exercise row
 * is tapped. The view model's exercise LiveData feeds the adapter through submitList. The toolbar
 * and list are set up in onViewCreated, and observation starts afterwards in onActivityCreated. A
 * tapped row reaches onExerciseClicked through the adapter callback, which passes the exercise's
 * id, title and color label to the activity's PlayerNavigator. Each resume logs a screen view.
 */
package nl.talrero.mindfulness.presentation.more.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ui.button.BackButton
import by.kirich1409.viewbindingdelegate.viewBinding
import app.exercise2.CompletedExercise
import app.theme.setThemedContent as setComposeContent
import app.header.TitleText
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.databinding.FragmentAboutBinding
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import nl.talrero.mindfulness.presentation.player.PlayerNavigator
import nl.talrero.mindfulness.presentation.player.showPlayer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment : Fragment() {
    private val viewModel: AboutViewModel by viewModel()
    private val analytics: AboutAnalytics by inject()
    /**
     * Binds the view inflated by onCreateView, so it can only be read while that view exists.
     */
    private val ui by viewBinding(FragmentAboutBinding::bind)
    /**
     * Lazy on the fragment, so the same adapter and its current list are kept when the view is
     * recreated.
     */
    private val adapter: ExerciseAdapter by lazy { ExerciseAdapter(::onExerciseClicked) }

    private fun setupToolbar() {
        ui.toolbar.setComposeContent {
            // Read inside composition; if there is no owner, the back button does nothing.
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            TitleText(stringResource(R.string.more_about_mindfulness), leading = {
                BackButton(
                    onClick = { dispatcher?.onBackPressed() },
                    Modifier.size(size = 24.dp),
                )
            })
        }
    }

    private fun observeExercises() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not stack duplicate observers.
        viewModel.getExercises().observe(
            viewLifecycleOwner,
            Observer { exercises ->
                adapter.submitList(exercises)
            },
        )
    }

    private fun onExerciseClicked(exerciseUIModel: ExerciseUiModel) {
        // Taps are ignored when the host activity is not a PlayerNavigator.
        val playerNavigator = activity as? PlayerNavigator ?: return

        playerNavigator.showPlayer(
            completedExercise = CompletedExercise(id = exerciseUIModel.id),
            title = exerciseUIModel.title,
            colorName = exerciseUIModel.colorModel?.label,
        )
    }

    private fun setupRecyclerView() {
        ui.recyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_about, container, false)

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs it again.
        analytics.trackScreen()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The first getExercises call starts the fetch in AboutViewModel, so loading begins here.
        observeExercises()
    }
}

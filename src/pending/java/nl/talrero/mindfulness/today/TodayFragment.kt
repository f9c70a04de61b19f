/*
 * Shows today's program screen: a title and progress line, the day's exercise card, and a lotus
 * illustration with bubbles and a leaf. Once the view exists, the fragment builds the lotus
 * animator and the click handler, then observes the view model's program state and navigation
 * events through the view lifecycle. Each state re-renders the texts, the play icon, the
 * visibility and the lotus image level. Each event either opens the questionnaire or hands a
 * playback request to playerNavigator. The animator follows the fragment lifecycle: started in
 * onStart, resumed in onResume, paused in onPause and cancelled in onStop.
 */
package nl.talrero.mindfulness.today

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import g.b.j.e_2
import kotlin.math.roundToInt
import nl.talrero.mindfulness.R
import app.res.ViewIds
import nl.talrero.mindfulness.domain.player.model.PlaybackRequest
import nl.talrero.mindfulness.presentation.common.exercise.ExerciseItem
import nl.talrero.mindfulness.presentation.player.PlayerNavigator
import nl.talrero.mindfulness.presentation.player.animation.LotusAnimator
import nl.talrero.mindfulness.presentation.today.ScreenTracker
import nl.talrero.mindfulness.presentation.today.TodayViewModel
import nl.talrero.mindfulness.presentation.today.model.NavigationEvent
import nl.talrero.mindfulness.presentation.today.model.ProgramState
import nl.talrero.mindfulness.questionnaire.QuestionnaireFragment

class TodayFragment : e_2() {
    /**
     * These three lateinit fields must be assigned before the view is created. tracker is read in
     * onViewCreated and viewModelFactory on first use of viewModel. Reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerNavigator: PlayerNavigator
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var tracker: ScreenTracker

    /**
     * Built on first access and scoped to this fragment through ViewModelProvider, so later
     * lookups return the same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TodayViewModel::class.java]
    }

    /**
     * Assigned in setupLotusAnimator during onViewCreated, which runs before onStart, so the
     * lifecycle callbacks below find it set.
     */
    private lateinit var lotusAnimator: LotusAnimator

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so the animator and click listener exist before the first
        // state is rendered. Observing with viewLifecycleOwner stops delivery once the view is
        // destroyed.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_today, container, false)

    override fun onPause() {
        // Pausing before super and resuming after super keeps the animation running only while the
        // fragment is resumed.
        lotusAnimator.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        lotusAnimator.resume()
    }

    override fun onStart() {
        super.onStart()
        lotusAnimator.start()
    }

    override fun onStop() {
        // The animator is cancelled rather than paused, so onStart starts it afresh each time.
        lotusAnimator.cancel()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupLotusAnimator()
        bindExerciseClick()
        tracker.trackScreen()
    }

    private fun renderExercise(exercise: ExerciseItem) {
        // Each position icon uses GONE, not INVISIBLE, so hidden icons give up their space and the
        // remaining ones close up.
        val exerciseView = requireView().findViewById<View>(ViewIds.todayExercise)
        exerciseView.findViewById<TextView>(ViewIds.exerciseTitle).text = exercise.title
        exerciseView.findViewById<TextView>(ViewIds.exerciseDuration).text = exercise.duration
        exerciseView.findViewById<ImageView>(ViewIds.exercisePositionLie).visibility = if (exercise.canLie) View.VISIBLE else View.GONE
        exerciseView.findViewById<ImageView>(ViewIds.exercisePositionSit).visibility = if (exercise.canSit) View.VISIBLE else View.GONE
        exerciseView.findViewById<ImageView>(ViewIds.exercisePositionStand).visibility = if (exercise.canStand) View.VISIBLE else View.GONE
    }

    private fun renderProgramState(state: ProgramState) {
        val todayActiveProgramTitle = requireView().findViewById<TextView>(ViewIds.todayActiveProgramTitle).apply {
            text = getString(R.string.today_program_title, state.title)
        }

        val todayActiveProgramProgress = requireView().findViewById<TextView>(ViewIds.todayActiveProgramProgress).apply {
            // Format arguments are passed in the order datesTotal, datesCompleted, programLength,
            // and must match the placeholders of R.string.today_program_subtitle.
            text = getString(R.string.today_program_subtitle, state.datesTotal, state.datesCompleted, state.programLength)
        }

        val exerciseButton = requireView().findViewById<View>(ViewIds.todayExercise)
        exerciseButton.findViewById<ImageView>(ViewIds.exercisePlay).apply {
            // The icon shows pause while state.isPlaying is true and play otherwise.
            setImageResource(if (state.isPlaying) R.drawable.selector_pause else R.drawable.selector_play)
        }

        // INVISIBLE keeps the title and progress in the layout, so nothing shifts when the program
        // is inactive. Their text is still set in that case.
        if (state.isActive) {
            todayActiveProgramTitle.visibility = View.VISIBLE
            todayActiveProgramProgress.visibility = View.VISIBLE
        } else {
            todayActiveProgramTitle.visibility = View.INVISIBLE
            todayActiveProgramProgress.visibility = View.INVISIBLE
        }

        updateLotusLevel(
            datesCompleted = state.datesCompleted,
            datesTotal = state.datesTotal,
            repeatLevel = state.repeatLevel,
        )

        renderExercise(state.exercise)
    }

    private fun showQuestionnaire() {
        val transaction = childFragmentManager.beginTransaction()
        val container = requireView().findViewById<FrameLayout>(ViewIds.questionnaireContainer)
        // This replaces whatever sits in the container. Adding the transaction to the back stack
        // lets Back remove the questionnaire and restore the earlier content.
        transaction.replace(container.id, QuestionnaireFragment())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        // The when covers both event kinds. For PlayExercise, the event's id and parentId are
        // copied into a PlaybackRequest.
        when (navigationEvent) {
            is NavigationEvent.OpenQuestionnaire -> showQuestionnaire()
            is NavigationEvent.PlayExercise ->
                playerNavigator.navigateToPlayer(
                    request = PlaybackRequest(
                        id = navigationEvent.id,
                        parentId = navigationEvent.parentId,
                    ),
                )
        }
    }

    private fun bindExerciseClick() {
        requireView().findViewById<ConstraintLayout>(ViewIds.exercise).setOnClickListener {
            tracker.trackExerciseClick()

            // The click is tracked before the view model acts on it.
            viewModel.onExerciseClicked()
        }
    }

    private fun observeViewModel() {
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            Observer { navigationEvent ->
                handleNavigationEvent(navigationEvent)
            },
        )

        viewModel.programState.observe(
            viewLifecycleOwner,
            Observer {
                renderProgramState(it)
            },
        )
    }

    private fun setupLotusAnimator() {
        // Bubbles are drawn in software layers that multiply-blend with what lies beneath them
        val paint = Paint()
        // One Paint is shared by all three bubble layers, so they all blend with the same MULTIPLY
        // mode.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
        requireView()
            .findViewById<ImageView>(ViewIds.bubble1)
            .setLayerType(
                View.LAYER_TYPE_SOFTWARE,
                paint,
            )
        requireView()
            .findViewById<ImageView>(ViewIds.bubble2)
            .setLayerType(
                View.LAYER_TYPE_SOFTWARE,
                paint,
            )
        requireView()
            .findViewById<ImageView>(ViewIds.bubble3)
            .setLayerType(
                View.LAYER_TYPE_SOFTWARE,
                paint,
            )

        val leave: ImageView = requireView().findViewById(ViewIds.leave)
        leave.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            v.pivotX = v.width / 2f
            // The pivot sits at the centre of the leaf's bottom edge, computed from its size after
            // each layout.
            v.pivotY = v.height.toFloat()
        }

        lotusAnimator =
            TodayLotusAnimator(
                context = requireContext(),
                bubble1 = requireView().findViewById(ViewIds.bubble1),
                bubble2 = requireView().findViewById(ViewIds.bubble2),
                bubble3 = requireView().findViewById(ViewIds.bubble3),
                lotus = requireView().findViewById(ViewIds.lotus),
                lotusShadow = requireView().findViewById(ViewIds.lotusShadow),
                leave = leave,
            )
    }

    /**
     * Example: with datesTotal 4, datesCompleted 1 and repeatLevel 1, the level is ((3 × 1 / 4) +
     * 0) / 1 × 15 = 11.25, which rounds to 11.
     */
    private fun updateLotusLevel(datesCompleted: Int, datesTotal: Int, repeatLevel: Int) {
        // Maps the program progress onto an image level out of 15
        val level =
            (
                (
                    (datesTotal - 1f) * repeatLevel.toFloat() /
                        datesTotal + (datesCompleted - 1f)
                    ) / repeatLevel * 15
                ).roundToInt()
        // Uses view?. instead of requireView, so a call made after the view is gone does nothing.
        view?.findViewById<ImageView>(ViewIds.lotus)?.also { lotus ->
            lotus.setImageLevel(level)
        }
    }
}

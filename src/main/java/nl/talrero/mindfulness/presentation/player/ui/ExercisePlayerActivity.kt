/*
 * Hosts a full-window player overlay and implements PlayerNavigator. showPlayer can start
 * PlayerService, inflates the overlay and adds PlayerFragment the first time, then fades the
 * container in; navigateBack slides it down and hides it. isPlayerShown, set by those two methods,
 * decides whether back closes the overlay or finishes the activity. One fragment instance is kept
 * for the activity's lifetime and reused on every show.
 */
package nl.talrero.mindfulness.presentation.player.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import app.exercise2.CompletedExercise
import app.exercise2.Exercise
import app.res.LayoutIds
import app.res.StyleIds
import app.res.ViewIds
import nl.talrero.mindfulness.presentation.player.PlayerNavigator
import nl.talrero.mindfulness.presentation.player.service.PlayerService

@SuppressLint("Registered")
open class ExercisePlayerActivity : AppCompatActivity(), PlayerNavigator {

    /**
     * Created with the activity and added to the container at most once; later shows reuse it and
     * only update the confetti flag.
     */
    private val playerFragment = PlayerFragment()
    private var isPlayerShown = false
    private val decelerateInterpolator = DecelerateInterpolator()
    private val accelerateInterpolator = AccelerateInterpolator()

    /**
     * False until the first showPlayer inflates the overlay. It stays true during the fade-out,
     * because visibility is only cleared when that animation ends.
     */
    open val isPlayerViewVisible: Boolean
        get() = findViewById<FragmentContainerView?>(ViewIds.playerContainer)?.isVisible == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The overlay container is inflated at runtime, so a restored player fragment has no
        // container and would run beside the one showPlayer adds.
        supportFragmentManager.findFragmentById(ViewIds.playerContainer)?.let { restored ->
            supportFragmentManager.beginTransaction().remove(restored).commitNow()
        }
        // The callback is registered enabled, so it always intercepts back and chooses between
        // closing the overlay and finishing.
        setupBackHandler()
    }

    private fun animatePlayerIn() {
        findViewById<FragmentContainerView?>(ViewIds.playerContainer)?.apply {
            // Alpha is reset so every show fades from transparent. The translationY target undoes
            // the downward offset left by animatePlayerOut; on the first show there is no offset
            // to undo.
            alpha = 0f
            isVisible = true
            animate()
                .setDuration(200)
                .alpha(1f)
                .translationY(0f)
                .setInterpolator(decelerateInterpolator)
                .withEndAction { onShowAnimationEnd() }
                .start()
        }
    }

    private fun onShowAnimationEnd() {
    }

    private fun animatePlayerOut() {
        // Does nothing if the overlay was never inflated.
        val playerView = findViewById<FragmentContainerView?>(ViewIds.playerContainer) ?: return
        playerView.animate()
            .setDuration(200)
            .alpha(0f)
            .setInterpolator(accelerateInterpolator)
            .translationY(playerView.resources.displayMetrics.density * ANIMATION_DISTANCE)
            .withEndAction { playerView.isVisible = false }
            .start()
    }

    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(this@ExercisePlayerActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Relies on the flag rather than isPlayerViewVisible, so back during a fade-out
                // finishes the activity.
                if (isPlayerShown) {
                    navigateBack()
                } else {
                    this@ExercisePlayerActivity.finish()
                }
            }
        })
    }

    override fun showPlayer(
        exerciseIdentifier: CompletedExercise?,
        type: String?,
        title: String?,
        labelText: String?,
        autoPlay: Boolean,
        confetti: Boolean,
    ) {
        // A null identifier still shows the overlay, just without starting playback.
        if (exerciseIdentifier != null) {
            PlayerService.start(
                context = this,
                exerciseIdentifier = exerciseIdentifier,
                type = type,
                title = title,
                labelText = labelText,
                autoPlay = autoPlay,
            )
        }
        // Set before the fragment is added or re-shown, so it applies to the upcoming display.
        playerFragment.setShowConfetti(confetti)

        val existingPlayerView = findViewById<FragmentContainerView?>(ViewIds.playerContainer)
        if (existingPlayerView != null) {
            animatePlayerIn()
        } else {
            // Added on top of the subclass's content at full width and height, so the overlay
            // covers the whole window.
            addContentView(
                LayoutInflater.from(this).inflate(LayoutIds.playerOverlay, null),
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
            // commit is asynchronous, so the fade-in starts before the fragment is attached.
            supportFragmentManager.beginTransaction()
                .add(ViewIds.playerContainer, playerFragment)
                .commit()

            animatePlayerIn()
        }

        isPlayerShown = true
    }

    override fun navigateBack() {
        animatePlayerOut()
        // Cleared immediately, while the slide-out is still running.
        isPlayerShown = false
    }

    override fun shareExercise(exercise: Exercise) {
        startActivity(
            Intent().apply {
                action = Intent.ACTION_SEND
                // The exercise title is formatted into the share-text string resource.
                putExtra(Intent.EXTRA_TEXT, getString(StyleIds.shareExerciseText, exercise.title))
                type = "text/plain"
            }.let { intent ->
                Intent.createChooser(intent, getString(StyleIds.shareExerciseTitle))
            },
        )
    }

    companion object {
        private const val ANIMATION_DISTANCE = 64
    }
}

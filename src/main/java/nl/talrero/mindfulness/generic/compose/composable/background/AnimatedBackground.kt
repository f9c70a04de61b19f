/*
 * Shows an inflated view layout as an animated Compose background and drives a BubbleAnimator
 * built from that layout's views. Each run of the AndroidView update block rebinds the views and
 * builds a new animator, then copies the previous animator's started and paused state onto it and
 * cancels the old one. Lifecycle events start, resume, pause or cancel whichever animator is
 * current, and disposal clears it.
 */
package nl.talrero.mindfulness.generic.compose.composable.background

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import android.view.LayoutInflater
import androidx.core.view.doOnLayout
import android.widget.FrameLayout
import androidx.compose.ui.viewinterop.AndroidView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.ui.widgets.LotusAnimationView
import com.jalsanix.utility.utils.android.extensions.show
import ui.compose.lifecycle.LifecycleEventHandler
import nl.talrero.mindfulness.databinding.LayoutAnimatedBackgroundBinding
import nl.talrero.mindfulness.presentation.player.ui.BubbleAnimator

@Composable
fun AnimatedBackground(
    modifier: Modifier = Modifier,
    showLotus: Boolean = false,
) {
    val context = LocalContext.current
    // Null until the first update runs and again after disposal.
    var lotusAnimator by remember { mutableStateOf<BubbleAnimator?>(null) }

    AndroidView(
        factory = { viewContext ->
            // The frame only supplies layout params; the binding's root is not attached to it.
            LayoutAnimatedBackgroundBinding.inflate(LayoutInflater.from(viewContext), FrameLayout(viewContext), false).root
        },
        modifier = modifier,
    ) { root ->
        val binding = DataBindingUtil.getBinding<LayoutAnimatedBackgroundBinding>(root)
            ?: LayoutAnimatedBackgroundBinding.bind(root)
        // Read without observation so that the assignment below does not make this update block
        // run again.
        val previous = Snapshot.withoutReadObservation { lotusAnimator }
        val next = bindLotusViews(showLotus, context, binding)
        lotusAnimator = next
        if (previous != null) {
            // Both flags are read before cancel so the new animator copies them; for example, a
            // started-then-paused animator leads to next being started and then paused.
            val wasStarted = previous.isStarted
            val wasPaused = previous.isPaused
            previous.cancel()
            if (wasStarted) next.start()
            if (wasPaused) next.pause()
        }
    }

    // Each callback reads lotusAnimator when its event fires, so it acts on the animator installed
    // by the latest update.
    LifecycleEventHandler(
        onCreate = { owner -> startLotusAnimator(lotusAnimator, owner) },
        onResume = { owner -> resumeLotusAnimator(lotusAnimator, owner) },
        onPause = { owner -> pauseLotusAnimator(lotusAnimator, owner) },
        onDestroy = { owner -> cancelLotusAnimator(lotusAnimator, owner) },
        onDispose = { lotusAnimator = null },
    )
}

/**
 * Reveals the lotus views only when showLotus is true, then wraps the bubble, lotus, shadow and
 * leave views in a new animator.
 */
private fun bindLotusViews(
    showLotus: Boolean,
    context: Context,
    binding: LayoutAnimatedBackgroundBinding,
): BubbleAnimator {
    val leave = binding.leave
    if (showLotus) {
        leave.show()
        binding.lotusShadow.show()
        binding.lotus.show()
    }
    // Let the leave rotate around its bottom center
    leave.doOnLayout {
        // A 40×60 leave gets its pivot at (20, 60); the pivot is set after layout because width
        // and height are zero until then.
        it.pivotX = it.width / 2f
        it.pivotY = it.height.toFloat()
    }
    return LotusAnimationView(
        context,
        binding.bubble1,
        binding.bubble2,
        binding.bubble3,
        binding.lotus,
        binding.lotusShadow,
        leave,
    )
}

/**
 * These helpers skip a null animator, so events before the first update or after disposal do
 * nothing.
 */
private fun startLotusAnimator(lotusAnimator: BubbleAnimator?, owner: LifecycleOwner) {
    lotusAnimator?.start()
}

private fun resumeLotusAnimator(lotusAnimator: BubbleAnimator?, owner: LifecycleOwner) {
    lotusAnimator?.resume()
}

private fun pauseLotusAnimator(lotusAnimator: BubbleAnimator?, owner: LifecycleOwner) {
    lotusAnimator?.pause()
}

private fun cancelLotusAnimator(lotusAnimator: BubbleAnimator?, owner: LifecycleOwner) {
    lotusAnimator?.cancel()
}

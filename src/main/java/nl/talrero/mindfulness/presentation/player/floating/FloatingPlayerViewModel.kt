/*
 * Exposes the exercise that is playing now as a StateFlow, and turns a request to open it into a
 * one-off OpenExercise event. Reading contentFlow for the first time launches one coroutine in
 * viewModelScope. That coroutine maps each ObserveActivePlayerContent emission into contentState,
 * and any failure goes to onObservePlayerContentFailed, which logs it. openCurrentExercise reads
 * the same state, so it sends nothing until contentFlow has been read and content has arrived.
 */
package nl.talrero.mindfulness.presentation.player.floating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import mvvm.EventChannel
import event.EventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import logging.Logger
import nl.talrero.mindfulness.domain.player.ObserveActivePlayerContent
import player.exercise.ExerciseItem
import player.exercise.ExerciseItemMapper

class FloatingPlayerViewModel(
    private val observeActivePlayerContent: ObserveActivePlayerContent,
    private val mapper: ExerciseItemMapper
) : ViewModel() {

    private val mutableEvents = EventChannel<FloatingPlayerEvent>()

    val events: EventFlow<FloatingPlayerEvent> = mutableEvents.asEventFlow()

    /**
     * Null means there is no content to show or open. Only the collector in observePlayerContent
     * writes it.
     */
    private val contentState: MutableStateFlow<ExerciseItem?> = MutableStateFlow(null)

    // Observing the player content starts on first access of the content flow.
    private val lazyContentFlow: Lazy<StateFlow<ExerciseItem?>> = lazy { createContentFlow() }

    /**
     * The default lazy is synchronized, so repeated reads launch the collector only once.
     */
    val contentFlow: StateFlow<ExerciseItem?> get() = lazyContentFlow.value

    private fun createContentFlow(): StateFlow<ExerciseItem?> {
        observePlayerContent()
        return contentState.asStateFlow()
    }

    private fun observePlayerContent() {
        viewModelScope.launchCatching(::onObservePlayerContentFailed) {
            observeActivePlayerContent().onEach {
                contentState.value = mapper.toItem(it)
            }.collect()
        }
    }

    private fun onObservePlayerContentFailed(throwable: Throwable) {
        Logger.error(throwable, "Something went wrong while observing player content")
    }

    fun openCurrentExercise() {
        // With no content there is nothing to open, so no event is sent.
        val content = contentState.value ?: return
        // Only ProgramExercise items carry a program; for any other item the event gets a null
        // programId.
        val programId = (content as? ExerciseItem.ProgramExercise)?.programId
        mutableEvents.send(
            FloatingPlayerEvent.OpenExercise(content.exerciseId, content.exerciseTitle, programId)
        )
    }
}

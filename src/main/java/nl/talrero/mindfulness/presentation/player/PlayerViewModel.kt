/*
 * Drives the player screen. It collects the observed player content, maps each exercise into a
 * PlayerUiModel held in a state flow, and sends a one-off event when the exercise changes from not
 * downloaded to downloaded. Observation starts only when uiState is first read. The last seen
 * exercise is kept in currentExercise and compared with each new one. Download and delete clicks
 * run their use cases in viewModelScope and log any failure with Timber.
 */
package nl.talrero.mindfulness.presentation.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import com.jalsanix.utility.utils.android.extensions.launchCatchingOnIO
import com.jalsanix.utility.utils.coroutines.SerialJob
import exercise.download.DeleteExerciseDownloadUseCase
import exercise.download.DownloadExerciseUseCase
import mvvm.EventChannel
import event.EventFlow
import app.exercise2.Exercise
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import nl.talrero.mindfulness.domain.player.ObservePlayerContent
import nl.talrero.mindfulness.exercises.ExerciseLabelFormatter
import nl.talrero.mindfulness.presentation.exercises.ExerciseUIMapper
import timber.log.Timber

class PlayerViewModel(
    private val observePlayerContent: ObservePlayerContent,
    private val downloadExercise: DownloadExerciseUseCase,
    private val deleteExercise: DeleteExerciseDownloadUseCase,
    private val exerciseInfoMapper: ExerciseLabelFormatter,
    private val exerciseUIMapper: ExerciseUIMapper
) : ViewModel() {

    /**
     * Last exercise seen by the collector. It starts null, so the first emission never triggers
     * the download-completed event.
     */
    var currentExercise: Exercise? = null

    private val coroutineScope: SerialJob = SerialJob()

    private val mutableUiState = MutableStateFlow<PlayerUiModel?>(null)
    /**
     * The lazy delegate starts observeExercise on the first read only; later reads return the same
     * flow. The value stays null until content arrives.
     */
    val uiState: StateFlow<PlayerUiModel?> by lazy {
        observeExercise()
        mutableUiState.asStateFlow()
    }

    private val eventChannel = EventChannel<PlayerEvent>()
    val events: EventFlow<PlayerEvent> = eventChannel.asEventFlow()

    /**
     * Runs the collection through launchCatchingOnIO with the SerialJob, logging launch errors
     * with Timber::e.
     */
    private fun observeExercise() {
        launchCatchingOnIO(
            serialJob = coroutineScope,
            onError = Timber::e
        ) {
            observePlayerContent()
                .catch {
                    mutableUiState.value = null
                    Timber.e(it)
                }
                .collectLatest { content ->
                    mutableUiState.value = content.exercise?.let { exercise ->

                        // Detect if an exercise has completed downloading
                        currentExercise?.let { current ->
                            if (!current.isDownloaded && exercise.isDownloaded)
                                eventChannel.send(PlayerEvent.ShowExerciseDownloadCompleted)
                        }

                        // Stored before the model is built, so the next emission compares against
                        // this exercise.
                        currentExercise = exercise
                        PlayerUiModel(
                            isFavorite = exercise.isFavorite,
                            isDownloaded = exercise.isDownloaded,
                            title = exercise.title,
                            label = exercise.label?.let { exerciseUIMapper.mapLabel(it) },
                            description = exercise.description,
                            programInfo = exercise.programId?.let { programId ->
                                content.activeProgram
                                    ?.takeIf { it.id == programId }
                                    ?.let { exerciseInfoMapper.formatPosition(it, exercise) }
                            }
                        )
                    }
                }
        }
    }

    /**
     * Runs in viewModelScope, so the call is cancelled when the view model is cleared; failures
     * are only logged.
     */
    fun onDeleteExerciseClicked(exercise: Exercise) {
        viewModelScope.launchCatching(
            onError = Timber::e
        ) {
            deleteExercise.deleteExerciseDownload(exercise)
        }
    }

    /**
     * Changes no state here. The completed event comes from the collector once a later exercise
     * reports isDownloaded true.
     */
    fun onDownloadExerciseClicked(exercise: Exercise) {
        viewModelScope.launchCatching(onError = Timber::e) {
            downloadExercise.downloadExercise(exercise)
        }
    }
}

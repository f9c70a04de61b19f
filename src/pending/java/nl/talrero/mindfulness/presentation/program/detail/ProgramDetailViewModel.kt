package nl.talrero.mindfulness.presentation.program.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import com.jalsanix.utility.utils.android.extensions.launchCatchingOnIO
import com.jalsanix.utility.utils.coroutines.SerialJob
import event.EventChannel
import event.UiEvent
import exception.NotInUserGroupException
import exercise.download.DeleteProgramDownloadsUseCase
import exercise.download.DownloadExerciseProgramUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import logging.Logger
import model.DialogEvent
import model.ErrorEvent
import model.NavigationEvent
import model.ProgramDetailUiModel
import model.ProgramItemUiModel
import network.HasNetworkConnection
import nl.talrero.mindfulness.domain.program.ClearActiveExercise
import nl.talrero.mindfulness.domain.program.GetExerciseProgramForId
import nl.talrero.mindfulness.domain.user.ObserveUserPreferenceFlag
import nl.talrero.mindfulness.presentation.program.ProgramUiMapper

/**
 * Program observation and the initial navigation check run lazily, each on the first read of
 * programFlow or navigationEvents.
 */
class ProgramDetailViewModel(
    private val programId: String?,
    private val getExerciseProgramForId: GetExerciseProgramForId,
    private val programUIMapper: ProgramUiMapper,
    private val hasClosedNotificationSettings: ObserveUserPreferenceFlag,

    private val setActiveProgram: ClearActiveExercise,
    private val downloadProgramme: DeleteProgramDownloadsUseCase,
    private val deleteProgramme: DownloadExerciseProgramUseCase,
    private val hasNetworkConnection: HasNetworkConnection,
) : ViewModel() {

    private val navigationJob = SerialJob()

    private val observeJob = SerialJob()

    /**
     * Stays null until the first mapped program arrives, and every action here does nothing while
     * it is null.
     */
    private val programState = MutableStateFlow<ProgramDetailUiModel?>(null)

    // Observing the program starts on the first access of programFlow
    private val programStateFlow = lazy { createProgramFlow() }

    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    private val mutableDialogEvents = EventChannel<UiEvent>()
    @Suppress("Deprecation")
    private val dialogEvents: LiveData<UiEvent> = mutableDialogEvents

    private val mutableErrorEvents = EventChannel<ErrorEvent>()
    @Suppress("Deprecation")
    val errorEvents: LiveData<ErrorEvent> = mutableErrorEvents

    private val navigationEventChannel = EventChannel<NavigationEvent>()

    // The initial navigation check starts on the first access of navigationEvents
    private val navigationEventsLazy = lazy { createNavigationEvents() }

    /**
     * Reading this the first time starts the notification-settings check. Later reads return the
     * same channel.
     */
    val navigationEvents: LiveData<NavigationEvent>
        get() = navigationEventsLazy.value

    /**
     * The first read starts observing the program, and that includes reads from onActionClicked
     * and activateProgram. Later reads return the same flow.
     */
    val programFlow: StateFlow<ProgramDetailUiModel?>
        get() = programStateFlow.value

    private fun createNavigationEvents(): EventChannel<NavigationEvent> {
        getInitialNavigation()

        return navigationEventChannel
    }

    private fun createProgramFlow(): StateFlow<ProgramDetailUiModel?> {
        observeProgram()

        return programState.asStateFlow()
    }

    private fun observeProgram() {
        launchCatchingOnIO(observeJob, Logger.errorLogger::e) {

            getExerciseProgramForId(programId ?: "")
                .catch { error ->
                    if (error is NotInUserGroupException) {
                        navigationEventChannel.send(NavigationEvent.ShowErrorDialog(DialogEvent.NoAccess))
                    } else {
                        navigationEventChannel.send(NavigationEvent.ShowErrorDialog())
                    }
                    Logger.errorLogger.e(error)
                }
                .map(programUIMapper::mapProgram)
                .collectLatest { programState.value = it }
        }
    }


    private fun deleteProgram() = viewModelScope.launchCatching(Logger.errorLogger::e) {
        programState.value?.let {
            deleteProgramme.downloadProgram(it.program)
        }
    }

    private fun getInitialNavigation() {
        launchCatchingOnIO(navigationJob, Logger.errorLogger::e) {
            // Back is sent on every emission of false. An emission of true sends nothing.
            hasClosedNotificationSettings().collectLatest { hasClosed ->
                if (!hasClosed) {
                    navigationEventChannel.send(NavigationEvent.Back)
                }
            }
        }
    }

    fun onActionClicked() {
        // Going through programFlow starts observation if nothing has read it yet. A null value
        // makes the click a no-op.
        programFlow.value?.run {
            if(isDownloaded()) {
                deleteProgram()
            } else {
                downloadProgram()
            }
        }
    }
    fun onExerciseClicked(exercise: ProgramItemUiModel.ProgramExerciseItem) {
        // This reads programState directly, so it never starts observation.
        programState.value?.let {
            navigationEventChannel.send(NavigationEvent.OpenExercise(programItemId = exercise.id, programId = it.id))
        }
    }

    fun showLoading() {
        loadingState.value = true
    }

    fun hideLoading() {
        loadingState.value = false
    }

    fun onBackClicked() {
        navigationEventChannel.send(NavigationEvent.Back)
    }

    /**
     * Both buttons trigger the same action.
     */
    fun onPrimaryButtonClicked() {
        activateProgram()
    }

    fun onSecondaryButtonClicked() {
        activateProgram()
    }

    private fun downloadProgram() {
        // The connection check applies only here, not in deleteProgram.
        if (!hasNetworkConnection()) {
            mutableErrorEvents.send(ErrorEvent.FAILED_NO_CONNECTION)
        } else {
            programState.value?.let { downloadProgramme.deleteProgramDownloads(it.program) }
        }
    }

    private fun activateProgram() {
        programFlow.value?.let {

            setActiveProgram.clearActiveExercise(it.program)
        }
    }
}

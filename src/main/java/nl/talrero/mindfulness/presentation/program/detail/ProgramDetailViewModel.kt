/*
 * Holds the state of a program detail screen: the mapped program, a loading flag, a flag for the
 * more-information sheet, download error events and navigation events. Observing the program and
 * the reminders check each start only when programFlow or navigationEvents is first read, through
 * lazy. A failed program load becomes a ShowMain navigation event. A download click deletes the
 * downloads when the program is already downloaded and otherwise downloads it, after checking the
 * network. Both restart and the secondary button pass the current program to setActiveProgram.
 */
package nl.talrero.mindfulness.presentation.program.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import com.jalsanix.utility.utils.android.extensions.launchCatchingOnIO
import com.jalsanix.utility.utils.coroutines.SerialJob
import app.events.EventChannel
import exception.NotInUserGroupException
import exercise.download.DeleteProgramDownloadsUseCase
import exercise.download.DownloadExerciseProgramUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import logging.Logger
import network.HasNetworkConnection
import nl.talrero.mindfulness.presentation.program.detail.model.AccessType
import nl.talrero.mindfulness.presentation.program.detail.model.ProgramDetailDownloadState
import nl.talrero.mindfulness.presentation.program.detail.model.ProgramDetailNavigationAction
import nl.talrero.mindfulness.presentation.program.detail.model.ProgramDetailUiModel
import nl.talrero.mindfulness.presentation.program.detail.model.ProgramExerciseItemUIModel
import nl.talrero.mindfulness.domain.program.ClearActiveExercise
import nl.talrero.mindfulness.domain.program.GetExerciseProgramForId
import nl.talrero.mindfulness.domain.user.ObserveUserPreferenceFlag
import nl.talrero.mindfulness.presentation.program.ProgramUiMapper

class ProgramDetailViewModel(
    private val programId: String?,
    private val getExerciseProgramForId: GetExerciseProgramForId,
    private val programUIMapper: ProgramUiMapper,
    private val hasClosedNotificationSettings: ObserveUserPreferenceFlag,

    private val setActiveProgram: ClearActiveExercise,
    private val downloadProgramme: DownloadExerciseProgramUseCase,
    private val deleteProgramme: DeleteProgramDownloadsUseCase,
    private val hasNetworkConnection: HasNetworkConnection,
) : ViewModel() {

    /**
     * Job handle used only by getInitialNavigation's launch.
     */
    private val navigationJob = SerialJob()

    /**
     * Job handle used only by observeProgram's launch.
     */
    private val observeJob = SerialJob()

    /**
     * Stays null until the first mapped emission arrives; every click handler that reads it does
     * nothing while it is null.
     */
    private val programState = MutableStateFlow<ProgramDetailUiModel?>(null)

    // Observing the program starts on the first access of programFlow
    private val programStateFlow = lazy { createProgramFlow() }

    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /** Whether the "more information" sheet is open. */
    private val moreInformationState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val moreInformationFlow: StateFlow<Boolean> = moreInformationState.asStateFlow()

    /**
     * In this class the only value sent here is FAILED_NO_CONNECTION, from downloadProgram.
     */
    private val mutableErrorEvents = EventChannel<ProgramDetailDownloadState>()
    @Suppress("Deprecation")
    val errorEvents: LiveData<ProgramDetailDownloadState> = mutableErrorEvents

    private val navigationEventChannel = EventChannel<ProgramDetailNavigationAction>()

    // The initial navigation check starts on the first access of navigationEvents
    private val navigationEventsLazy = lazy { createNavigationEvents() }

    /**
     * The first read runs getInitialNavigation once; later reads return the same channel without
     * starting another check.
     */
    val navigationEvents: LiveData<ProgramDetailNavigationAction>
        get() = navigationEventsLazy.value

    /**
     * onDownloadClicked and activateProgram read through this getter, so calling them first also
     * starts observing. The other handlers read programState directly and start nothing.
     */
    val programFlow: StateFlow<ProgramDetailUiModel?>
        get() = programStateFlow.value

    private fun createNavigationEvents(): EventChannel<ProgramDetailNavigationAction> {
        getInitialNavigation()

        return navigationEventChannel
    }

    private fun createProgramFlow(): StateFlow<ProgramDetailUiModel?> {
        observeProgram()

        return programState.asStateFlow()
    }

    private fun observeProgram() {
        launchCatchingOnIO(observeJob, Logger::e) {

            // A null programId is passed on as an empty string.
            getExerciseProgramForId(programId ?: "")
                .catch { error ->
                    // Events are LiveData values, set on the main thread.
                    withContext(Dispatchers.Main) {
                        // NotInUserGroupException maps to NoAccess, and any other error maps to
                        // Unavailable.
                        if (error is NotInUserGroupException) {
                            navigationEventChannel.send(ProgramDetailNavigationAction.ShowMain(AccessType.NoAccess))
                        } else {
                            navigationEventChannel.send(ProgramDetailNavigationAction.ShowMain(AccessType.Unavailable))
                        }
                    }
                    // After catch handles an error the flow completes, so programState keeps its
                    // last value and gets no further updates.
                    Logger.e(error)
                }
                .map(programUIMapper::mapProgram)
                .collectLatest { programState.value = it }
        }
    }


    /**
     * Runs on viewModelScope without a network check, removing the downloads of the program
     * currently held in programState.
     */
    private fun deleteProgram() = viewModelScope.launchCatching(Logger::e) {
        programState.value?.let {
            deleteProgramme.deleteProgramDownloads(it.program)
        }
    }

    private fun getInitialNavigation() {
        launchCatchingOnIO(navigationJob, Logger::e) {
            // Until the user has closed the reminders screen once, it opens with the program. An
            // emission of true sends nothing.
            hasClosedNotificationSettings().collectLatest { hasClosed ->
                if (!hasClosed) {
                    // Every false emission sends another OpenReminders, not only the first one.
                    withContext(Dispatchers.Main) { navigationEventChannel.send(ProgramDetailNavigationAction.OpenReminders) }
                }
            }
        }
    }

    fun onDownloadClicked() {
        programFlow.value?.run {
            // The isDownloaded flag picks the branch: when it is true the downloads are deleted,
            // and when it is false a download starts.
            if(isDownloaded) {
                deleteProgram()
            } else {
                downloadProgram()
            }
        }
    }
    fun onExerciseClicked(exercise: ProgramExerciseItemUIModel.Exercise) {
        programState.value?.let {
            // The id sent is the loaded program's id, not the constructor's programId.
            navigationEventChannel.send(ProgramDetailNavigationAction.StartExercise(exercise = exercise.exercise, programId = it.id))
        }
    }

    fun onNotificationClicked() {
        navigationEventChannel.send(ProgramDetailNavigationAction.OpenReminders)
    }

    fun onMoreInformationClicked() {
        moreInformationState.value = true
    }

    fun onMoreInformationDismissed() {
        moreInformationState.value = false
    }

    fun showLoading() {
        loadingState.value = true
    }

    fun hideLoading() {
        loadingState.value = false
    }

    fun onRestartProgramClicked() {
        activateProgram()
    }

    fun onSecondaryButtonClicked() {
        activateProgram()
    }

    private fun downloadProgram() {
        // When there is no connection, the user gets FAILED_NO_CONNECTION and no download is
        // started.
        if (!hasNetworkConnection()) {
            mutableErrorEvents.send(ProgramDetailDownloadState.FAILED_NO_CONNECTION)
        } else {
            programState.value?.let { downloadProgramme.downloadProgram(it.program) }
        }
    }

    private fun activateProgram() {
        programFlow.value?.let {

            // Nothing happens while no program has loaded; otherwise the loaded program is passed
            // to clearActiveExercise.
            setActiveProgram.clearActiveExercise(it.program)
        }
    }
}

/*
 * Exposes the program overview as a state flow and emits navigation events for program and
 * register clicks. The first read of programs launches a background collection. It combines the
 * programs stream with the show-register flag, maps each pair through ProgramUiMapper and stores
 * the result. The value stays null until the first combined emission.
 */
package nl.talrero.mindfulness.presentation.program

import androidx.lifecycle.ViewModel
import com.jalsanix.utility.utils.android.extensions.launchCatchingOnIO
import com.jalsanix.utility.utils.coroutines.SerialJob
import mvvm.EventChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import nl.talrero.mindfulness.domain.program.ObserveExercisePrograms
import nl.talrero.mindfulness.domain.user.ObserveShowRegister
import app.program.ProgramOverviewUIModel
import app.program.ProgramUIModel
import timber.log.Timber

class ProgramViewModel(
    private val observeExercisePrograms: ObserveExercisePrograms,
    private val observeShowRegister: ObserveShowRegister,
    private val programUiMapper: ProgramUiMapper,
) : ViewModel() {

    private val serialJob = SerialJob()

    private val programsState = MutableStateFlow<ProgramOverviewUIModel?>(null)
    /**
     * Lazy, so fetchPrograms runs once, on first access of programs, and later reads get the same
     * flow.
     */
    private val programsFlow: StateFlow<ProgramOverviewUIModel?> by lazy {
        fetchPrograms()
        programsState.asStateFlow()
    }
    private val events = EventChannel<NavigationEvent>()

    val programs: StateFlow<ProgramOverviewUIModel?> get() = programsFlow
    val eventFlow = events.asEventFlow()

    private fun fetchPrograms() {
        launchCatchingOnIO(
            serialJob = serialJob,
            onError = { error ->
                Timber.e(error)
            },
        ) {
            // combine waits for both streams to emit once, then remaps whenever either changes.
            combine(
                observeExercisePrograms(),
                observeShowRegister(),
            ) { exercisePrograms, showRegister ->
                programUiMapper.mapProgramOverview(exercisePrograms, showRegister)
            }.catch { overviewError ->
                Timber.e(overviewError)
            }.collectLatest { programOverview ->
                programsState.value = programOverview
            }
        }
    }

    fun onClickProgram(program: ProgramUIModel) {
        events.send(NavigationEvent.OpenProgram(program))
    }

    /**
     * Registering happens on the insurer's website.
     */
    fun onClickRegister() {
        events.send(NavigationEvent.OpenInsuranceWebsite)
    }
}

package nl.talrero.mindfulness.presentation.program

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.junit.After
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.talrero.mindfulness.domain.program.ClearActiveExercise
import nl.talrero.mindfulness.domain.program.FetchActiveExercise
import nl.talrero.mindfulness.domain.program.ProgramRepository
import nl.talrero.mindfulness.domain.user.LoginUser
import nl.talrero.mindfulness.domain.user.StoreToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.waitFor

/** The programs tab's sections from the content stand-in's programs and the user's groups; starting a program. */
@RunWith(RobolectricTestRunner::class)
class ProgramViewModelTest {
    private lateinit var viewModel: ProgramViewModel

    /** The view model's collectors end with it, as when its screen goes. */
    @After
    fun tearDown() = viewModel.viewModelScope.cancel()

    @Test
    fun sectionsFollowTheUserGroupsAndTheActiveProgram() {
        Robolectric.buildActivity(Activity::class.java).setup()
        val koin = GlobalContext.get()
        // the tab once the start's content sync has brought the programs
        waitFor { runCatching { runBlocking { koin.get<ProgramRepository>().observePrograms().first() } }.isSuccess }
        viewModel = koin.get<ProgramViewModel>()
        fun titles(section: (app.program.ProgramOverviewUIModel) -> List<app.program.ProgramUIModel>) =
            viewModel.programs.value?.let(section)?.map { it.title }

        // a guest: the free program, and the members' program locked
        waitFor { titles { it.lockedMemberPrograms } == listOf("Verdieping") }
        assertEquals(listOf("Basiscursus mindfulness"), titles { it.publicPrograms })
        assertEquals(emptyList<String>(), titles { it.unlockedMemberPrograms })

        runBlocking {
            koin.get<StoreToken>()("token-member-only")
            koin.get<LoginUser>()()
        }
        waitFor { titles { it.unlockedMemberPrograms } == listOf("Verdieping") }
        assertEquals(emptyList<String>(), titles { it.lockedMemberPrograms })

        // Start: the program becomes the active one, at its first exercise
        val program = runBlocking { koin.get<ProgramRepository>().observeProgram("program-basis").first() }
        koin.get<ClearActiveExercise>().clearActiveExercise(program)
        waitFor { titles { it.activePrograms } == listOf("Basiscursus mindfulness") }
        assertEquals(emptyList<String>(), titles { it.publicPrograms })
        assertEquals("Ademruimte", runBlocking { koin.get<FetchActiveExercise>()() }?.title)
    }
}

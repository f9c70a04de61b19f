/*
 * Builds its own Koin container from screenModules on a plain Application, pointed at a
 * ContentfulStandIn started for each test instance, and checks StartViewModel's mood card and
 * questionnaires. Content reaches the app only through sync, which runs SyncContentfulData off the
 * main thread while the main looper is pumped. await is the general polling helper; card waits
 * until the mood state is a card and returns its recommendation. tearDown releases Vault, stops
 * the server and clears ContentfulStandIn.ENDPOINT_PROPERTY, a JVM-wide system property that would
 * otherwise outlive the test.
 */
package nl.talrero.mindfulness.presentation.start

import android.app.Application
import android.os.Looper
import androidx.room.InvalidationTracker
import androidx.work.testing.WorkManagerTestInitHelper
import app.mood.MoodRating
import app.mood.MoodRating2
import app.repository.MoodRepository
import cdastandin.ContentfulStandIn
import com.contentful.vault.Vault
import com.google.gson.JsonNull
import contentful.SyncContentfulData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import moodui.Mood
import nl.talrero.mindfulness.data.db.AppDatabase
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import startui.StartEvent
import testing.screenModules

/** The start tab on stand-in content: mood rating to its recommendation, questionnaires answered and hidden. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartViewModelTest {
    /**
     * WorkManager's test setup runs here, before the koin field below is initialised, since
     * property initialisers run in declaration order.
     */
    private val standIn = ContentfulStandIn.start()
        .also { WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication()) }
    /**
     * A separate koinApplication, not the global container, so every lookup in these tests goes
     * through this koin.
     */
    private val koin = koinApplication {
        androidContext(RuntimeEnvironment.getApplication())
        modules(screenModules())
    }.koin

    @After
    fun tearDown() {
        koin.get<Vault>().releaseAll()
        standIn.stop()
        System.clearProperty(ContentfulStandIn.ENDPOINT_PROPERTY)
    }

    /** Vault answers on the main looper: sync on another thread and keep the looper going. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun sync() {
        // On Dispatchers.IO, so the main thread stays free for await to pump.
        val done = GlobalScope.async(Dispatchers.IO) { koin.get<SyncContentfulData>().sync() }
        await { done.isCompleted }
        // The job is already complete; await rethrows any failure of the sync into the test.
        runBlocking { done.await() }
    }

    /**
     * Up to 500 rounds of idle, check and 10 ms sleep; null and a Boolean false both count as not
     * ready, so a lambda can give either a value or a condition.
     */
    private fun <T : Any> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    /**
     * For checks that something did not happen, where there is nothing to wait for: pumps the
     * looper a fixed while.
     */
    private fun idleAWhile() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun StartViewModel.card() = await { moodState.value as? Mood.MoodCardState }.recommendation

    @Test
    fun moodRatingShowsItsRecommendationAndTheNewestRatingStays() {
        // Changed before the first sync, so the view model only ever sees the changed entry.
        standIn.changeEntry("mood-5", "moodRating", 9)
        sync()
        val viewModel = koin.get<StartViewModel>()
        await { viewModel.moodState.value as? Mood.MoodRatingState }

        viewModel.onMoodRatingClick(MoodRating2.Bad)
        val card = viewModel.card()
        assertEquals("Een korte pauze kan helpen.", card.cardDescription)
        viewModel.onExerciseClick(card.exerciseUiModel!!)
        // The cast fails the test if the event is anything other than OpenPlayer.
        val event = viewModel.eventFlow.value!!.getContentIfNotHandled() as StartEvent.OpenPlayer
        assertEquals("44nVcOgBKMqTIWQMD79enc", event.exercise.id)

        // A rating saved later with an older time is not today's mood.
        runBlocking { koin.get<MoodRepository>().saveMoodRating(MoodRating(MoodRating2.Good, DateTime.now().minusDays(1)), null) }
        // The old-dated save has nothing to wait for, so the looper is pumped a while before the
        // card is checked unchanged.
        idleAWhile()
        assertEquals("Een korte pauze kan helpen.", viewModel.card().cardDescription)

        // A rating without any recommendation shows the rating's own text and writes nothing more.
        Thread.sleep(5)
        viewModel.onMoodRatingClick(MoodRating2.Best)
        // A card without an exercise shows the Best rating's card has replaced the previous one.
        await { viewModel.card().takeIf { it.exerciseUiModel == null } }
        var writes = 0
        // Registered only once the card is shown, so the rating's own write is not counted; every
        // invalidation of the mood table during the idle below would be.
        koin.get<AppDatabase>().invalidationTracker.addObserver(object : InvalidationTracker.Observer("mood") {
            override fun onInvalidated(tables: Set<String>) { writes++ }
        })
        idleAWhile()
        assertEquals(0, writes)
        assertEquals(RuntimeEnvironment.getApplication().getString(nl.talrero.mindfulness.R.string.rating_best), viewModel.card().cardDescription)
    }

    @Test
    fun answeredQuestionnaireIsHiddenAndButtonsOpenTheirTargets() {
        sync()
        // The first sync loads the content; this change to maxQuestions only reaches the app with
        // the second sync.
        standIn.changeEntry("questionnaire-page", "maxQuestions", JsonNull.INSTANCE)
        sync()
        val viewModel = koin.get<StartViewModel>()
        val shown = await { viewModel.questionnaires.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Hoe heb je geslapen?", "Ervaar je stress?", "Al gelezen?"), shown.map { it.title })

        // Picks the first questionnaire's second answer; only that answer is marked selected.
        viewModel.onAnswerSelected(0, shown[0].answers[1])
        val answered = viewModel.questionnaires.value!![0]
        assertEquals(listOf(false, true), answered.answers.map { it.isSelected })
        viewModel.onQuestionnaireAnswered(answered)
        await { viewModel.questionnaires.value?.takeIf { it.size == 2 } }
        // A second view model from the same container must also leave it out, so the answer was
        // stored, not just held by the first.
        val newScreen = koin.get<StartViewModel>()
        val again = await { newScreen.questionnaires.value }
        assertEquals(listOf("Ervaar je stress?", "Al gelezen?"), again.map { it.title })

        // Each click's event is read right away, before the next click replaces it.
        val events = again.map { questionnaire ->
            viewModel.onQuestionnaireButtonClick(questionnaire.button!!)
            viewModel.eventFlow.value!!.getContentIfNotHandled()
        }
        assertEquals(listOf(StartEvent.OpenProgram("program-basis"), StartEvent.OpenNews("news-welcome")), events)
        // The hidden questionnaire's button, from the list read earlier, still opens its target.
        viewModel.onQuestionnaireButtonClick(shown[0].button!!)
        assertEquals("exercise-sleep", (viewModel.eventFlow.value!!.getContentIfNotHandled() as StartEvent.OpenPlayer).exercise.id)
        // Reading the same event a second time gives null.
        assertNull(viewModel.eventFlow.value!!.getContentIfNotHandled())
    }
}

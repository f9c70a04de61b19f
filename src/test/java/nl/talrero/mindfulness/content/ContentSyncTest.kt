/*
 * Builds a private Koin container with the content module, runs the sync use case against standIn,
 * and reads the results back through the exercise, questionnaire and content repositories.
 * Teardown releases Vault, stops standIn and clears its endpoint property. The second test changes
 * an entry's title between two syncs to check that the later sync replaces the stored value.
 */
package nl.talrero.mindfulness.content

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.exercise2.Exercise
import app.repository.ExerciseReader
import app.user.UserGroup
import cdastandin.ContentfulStandIn
import com.contentful.vault.Vault
import content.ContentModule
import content.ContentRepository
import contentful.SyncContentfulData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.contentModule
import nl.talrero.mindfulness.domain.questionnaire.QuestionnaireContentfulRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import questionnaire.QuestionnaireButton

/** Content sync from the Contentful stand-in into Vault, read back through the app's repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentSyncTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own standIn and its own
     * Koin container.
     */
    private val standIn = ContentfulStandIn.start()
    /**
     * koinApplication is not registered globally, so this container is reachable only through this
     * field.
     */
    private val koin = koinApplication {
        androidContext(ApplicationProvider.getApplicationContext())
        modules(contentModule(ContentModule()))
    }.koin

    @After
    fun tearDown() {
        koin.get<Vault>().releaseAll()
        standIn.stop()
        // Clearing the endpoint property leaves no endpoint behind for later tests in the same
        // JVM.
        System.clearProperty(ContentfulStandIn.ENDPOINT_PROPERTY)
    }

    @Test
    fun syncFillsVaultAndRepositoriesReadIt() {
        sync()

        val exercises = runBlocking { koin.get<ExerciseReader>().observeExercises().first() }
        // Counts every exercise the sync stored, not only the one checked in detail below.
        assertEquals(6, exercises.size)
        val breath = exercises.single { it.id == BREATH }
        assertEquals("Ademruimte", breath.title)
        assertEquals(180, breath.durationInSeconds)
        assertEquals(listOf(Exercise.Goal.MINDFULNESS), breath.goals)
        assertEquals(listOf(Exercise.Position.SIT), breath.positions)
        assertEquals(setOf(UserGroup.GUEST), breath.userGroups)
        assertEquals("Populair", breath.label?.text)
        // The asset URL is standIn's base URL followed by the asset path, so the assertion also
        // requires standIn.url to end with a slash.
        assertEquals("${standIn.url}assets/audio/ademruimte.wav", breath.assetUrl)

        val page = runBlocking { koin.get<QuestionnaireContentfulRepository>().observeQuestionnaires().first() }
        // Checks the order of the questionnaires, not just which ones are present.
        assertEquals(listOf("sleep", "stress", "news"), page.questionnaires.map { it.id })
        // The first questionnaire's button must point to an exercise, which is resolved here to
        // its title.
        val button = page.questionnaires[0].button as QuestionnaireButton.ExerciseButton
        assertEquals("Slaapreis", button.exercise.title)
        assertEquals(listOf("Goed", "Slecht"), page.questionnaires[0].answers.map { it.answer })

        // Read synchronously by entry id; the children must come back in this order.
        val about = koin.get<ContentRepository>().getGenericContentItem("68LHZ1XFbUM626Au8QQYK4")
        assertEquals("Over mindfulness", about.title)
        assertEquals(listOf("Hoe werkt het?", "Onderzoek"), about.children.map { it.title })
    }

    @Test
    fun secondSyncBringsAChangedTitle() {
        sync()
        // changeEntry alters the served entry between syncs, so the second sync must overwrite the
        // title it stored the first time.
        standIn.changeEntry(BREATH, "title", "Ademruimte in drie stappen")
        sync()

        val breath = runBlocking { koin.get<ExerciseReader>().observeExercise(BREATH).first() }
        // observeExercise can emit null, hence the safe call; a null makes the assertion fail.
        assertEquals("Ademruimte in drie stappen", breath?.title)
    }

    /** Vault answers on the main looper: sync on another thread and keep the looper going. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun sync() {
        // Runs on Dispatchers.IO so the test thread stays free to idle the main looper.
        val done = GlobalScope.async(Dispatchers.IO) { koin.get<SyncContentfulData>().sync() }
        // There is no deadline here, so a sync that never completes hangs the test.
        while (!done.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // await rethrows any exception from the sync, so a failed sync fails the test instead of
        // passing quietly.
        runBlocking { done.await() }
    }

    private companion object {
        /**
         * Entry id of the exercise both tests check.
         */
        const val BREATH = "44nVcOgBKMqTIWQMD79enc"
    }
}

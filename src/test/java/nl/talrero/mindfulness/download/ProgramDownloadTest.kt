/*
 * Builds an activity, sets up a synchronous test WorkManager, and waits until the program can be
 * read from the app's Koin container. The first test downloads the program, waits for its unique
 * work to succeed, checks that the audio folder holds one RIFF file per exercise and that the
 * program reports them downloaded, then deletes them. The second test places a file whose name
 * only ends in an exercise's file name and checks that neither the program nor the exercise
 * repository counts it as downloaded.
 */
package nl.talrero.mindfulness.download

import android.app.Activity
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import exercise.download.DeleteProgramDownloadsUseCase
import exercise.download.DownloadExerciseProgramUseCase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.talrero.mindfulness.data.exercises.VaultExerciseRepository
import nl.talrero.mindfulness.domain.program.ProgramRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A program's audio through WorkManager's DownloadWorker from the content stand-in's asset URLs, then deleted. */
@RunWith(RobolectricTestRunner::class)
class ProgramDownloadTest {

    @Test
    fun downloadStoresEveryExerciseAudioAndDeleteRemovesIt() {
        Robolectric.buildActivity(Activity::class.java).setup()
        // the device's job scheduler: WorkManager's test scheduler runs the work when it is enqueued
        WorkManagerTestInitHelper.initializeTestWorkManager(
            RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        val koin = GlobalContext.get()
        val programs = koin.get<ProgramRepository>()
        val audio = File(RuntimeEnvironment.getApplication().filesDir, "audio")
        // The program may not be readable at first, so the read is retried: runCatching turns a
        // failed read into null so waitFor keeps polling, and !! fails the test if the program
        // never appears.
        val program = waitFor { runCatching { runBlocking { programs.observeProgram("program-basis").first() } }.getOrNull() }!!

        koin.get<DownloadExerciseProgramUseCase>().downloadProgram(program)
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // The unique work is named after the program id; single fails if more than one work was
        // enqueued under it.
        waitFor { work.getWorkInfosForUniqueWork("program-basis").get().single().state == WorkInfo.State.SUCCEEDED }

        assertEquals(setOf("ademruimte.wav", "geluiden.wav", "bodyscan.wav"), audio.list()!!.toSet())
        // copyOf(4) pads a shorter file with zero bytes, so an empty or truncated file fails the
        // RIFF check.
        assertTrue(audio.listFiles()!!.all { it.readBytes().copyOf(4).decodeToString() == "RIFF" })
        val downloaded = runBlocking { programs.observeProgram("program-basis").first() }
        // Downloaded exercises must point their asset URL at the local audio folder instead of the
        // remote URL.
        assertTrue(downloaded.exercises().all { it.isDownloaded && it.assetUrl.startsWith(audio.path) })

        runBlocking { koin.get<DeleteProgramDownloadsUseCase>().deleteProgramDownloads(downloaded) }
        // list() returns null for a missing folder, so this also requires the delete to keep the
        // folder and only empty it.
        assertEquals(emptyList<String>(), audio.list()!!.toList())
        assertTrue(runBlocking { programs.observeProgram("program-basis").first() }.exercises().none { it.isDownloaded })
    }

    @Test
    fun aFileWhoseNameEndsInAnExercisesFileNameIsNotItsDownload() {
        // Created before the activity is built and the program is read. The name ends in
        // bodyscan.wav but is a different file.
        File(RuntimeEnvironment.getApplication().filesDir, "audio").apply { mkdirs() }.resolve("lange-bodyscan.wav").writeText("RIFF")
        Robolectric.buildActivity(Activity::class.java).setup()
        val koin = GlobalContext.get()
        val program = waitFor { runCatching { runBlocking { koin.get<ProgramRepository>().observeProgram("program-basis").first() } }.getOrNull() }!!

        assertTrue(program.exercises().none { it.isDownloaded })
        val exercises = koin.get<VaultExerciseRepository>()
        // Each exercise is also read on its own through VaultExerciseRepository, which must agree
        // with the program.
        assertTrue(program.exercises().none { runBlocking { exercises.getExercise(it.id) }.isDownloaded })
    }

    /**
     * Polls value until it is neither null nor false, idling the main looper between tries, for at
     * most twenty seconds. On timeout it returns the last value, so the caller's !! or assertion
     * reports the failure.
     */
    private fun <T> waitFor(value: () -> T): T {
        val deadline = System.currentTimeMillis() + 20_000
        var result = value()
        while ((result == null || result == false) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            result = value()
        }
        return result
    }
}

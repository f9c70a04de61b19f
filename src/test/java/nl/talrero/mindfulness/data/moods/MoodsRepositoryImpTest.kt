/*
 * Wires MoodsRepositoryImp to an in-memory Room database and a Vault from ContentModule, then
 * saves a rating dated today followed by an older one. It checks that the mood history's latest
 * entry is the rating with the newer date, not the one saved last.
 */
package nl.talrero.mindfulness.data.moods

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.contentful.mapper.ContentfulMapper
import app.mood.MoodRating
import app.mood.MoodRating2
import app.vault.VaultQueries
import content.ContentModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.talrero.mindfulness.data.db.AppDatabase
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoodsRepositoryImpTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun latestMoodIsTheNewestRating() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val vault = VaultQueries(ContentModule().provideVault(context))
        val repository = MoodsRepositoryImp(database.moodDao, MoodMapper(), ContentfulMapper(), vault)
        // A single now is reused so the stored time can be compared to the millisecond.
        val today = DateTime.now()

        repository.saveMoodRating(MoodRating(MoodRating2.Good, today), null)
        // Saved after today's rating but dated a day earlier, so the latest by time and the latest
        // by insertion differ.
        repository.saveMoodRating(MoodRating(MoodRating2.Bad, today.minusDays(1)), null)

        val latest = repository.observeMoodHistory().first()!!
        assertEquals(MoodRating2.Good, latest.rating!!.rating)
        // Compares millis so only the instant matters, not the time zone the stored DateTime comes
        // back in.
        assertEquals(today.millis, latest.rating!!.time.millis)
        database.close()
    }
}

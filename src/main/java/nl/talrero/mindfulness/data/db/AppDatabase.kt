/*
 * Declares the Room database over collections, collected exercises and moods at schema version 2,
 * with one DAO per area, and hands out a single process-wide instance. The first getDatabase call
 * builds it with the version 1 to 2 migration and a creation callback, and later calls return that
 * same object.
 */
package nl.talrero.mindfulness.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import nl.talrero.mindfulness.data.db.model.CollectedExerciseEntity
import nl.talrero.mindfulness.data.db.model.CollectionEntity
import nl.talrero.mindfulness.data.db.model.MoodEntity
import app.repository.CollectionScheduler

@Database(
    entities = [CollectionEntity::class, CollectedExerciseEntity::class, MoodEntity::class],
    version = 2
)
abstract class AppDatabase : RoomDatabase() {
    abstract val collectionEntryDao: CollectionEntryDao
    abstract val collectionDao: CollectionDao
    abstract val moodDao: MoodDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        private fun buildDatabase(context: Context, collectionManager: CollectionScheduler): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, "app-db")
                .also {
                    // Sets up the collections when the database file is first created
                    val databaseCallback = object : RoomDatabase.Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            // Runs only when the database file is created; opening an existing
                            // file, whether migrated or not, skips it.
                            collectionManager.initialize()
                        }
                    }
                    it.addCallback(databaseCallback)
                }
                .addMigrations(Migration1To2)
                .build()
        }

        /**
         * The unlocked read serves the common case, and the second read inside the lock stops two
         * threads from each building a database. After the first build, the context and scheduler
         * passed in are ignored.
         */
        fun getDatabase(context: Context, collectionManager: CollectionScheduler): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context, collectionManager).also {
                    instance = it
                }
            }
        }
    }
}

/*
 * Builds the app database from a context and a collection scheduler. Reads the collection,
 * collection entry and mood DAOs from whichever database instance is passed in.
 */
package core

import android.content.Context
import app.repository.CollectionScheduler
import nl.talrero.mindfulness.data.db.AppDatabase

/**
 * Providers of the core definitions (storage, database, network); read by [modules.coreModule].
 */
class CoreModule {
    fun provideDatabase(context: Context, collectionScheduler: CollectionScheduler): AppDatabase =
        AppDatabase.getDatabase(context, collectionScheduler)

    fun provideCollectionDao(database: AppDatabase) = database.collectionDao

    fun provideCollectionEntryDao(database: AppDatabase) = database.collectionEntryDao

    fun provideMoodDao(database: AppDatabase) = database.moodDao
}

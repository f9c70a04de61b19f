/*
 * Builds the database open helper and the DAO accessors for three tables: collection,
 * collected_exercise (each row tied to a collection by a foreign key with cascading delete) and
 * mood. The anonymous z_2.b_2 callback given to z_2 holds the schema SQL. a(db) creates the tables
 * and records the identity hash, b(db) drops them, d(db) enables foreign keys on open, and g(db)
 * compares the live tables against the expected columns, keys and indices. h(config) wraps that
 * callback into the helper configuration. The three getters each build their DAO once, on first
 * use, passing this database to it.
 */
package nl.talrero.mindfulness.data.db;

import Y0.g_2;
import androidx.room.q_2;
import androidx.room.w_2;
import androidx.room.z_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The cached DAOs are volatile so that the unlocked null check in each getter sees a DAO that
   * another thread has fully built.
   */
  private volatile CollectionDao collectionDao;

  /**
   * Holds the CollectionEntryDao, which getCollectionEntryDao builds as a
   * CollectedExerciseDao_Impl.
   */
  private volatile CollectionEntryDao collectedExerciseDao;

  private volatile MoodDao moodDao;

  @Override
  protected Y0.h_2 h(final androidx.room.h_2 config) {
    // The 2 and the two hash strings after the callback are passed to z_2 along with it; the first
    // hash is the same value that a(db) writes into room_master_table.
    final z_2 _openCallback = new z_2(config, new z_2.b_2(2) {

      @Override
      public void c(final g_2 db) {
        // Field h of the base class may be null, so every hook that forwards to the registered
        // w_2.b_2 callbacks checks it first.
        final List<? extends w_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (w_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void e(final g_2 db) {
      }

      @Override
      public void a(final g_2 db) {
        // collected_exercise references collection(id) with ON DELETE CASCADE, so once foreign
        // keys are on (see d) deleting a collection row also removes its entries.
        db.r("CREATE TABLE IF NOT EXISTS `collected_exercise` (`collection_id` INTEGER NOT NULL, `exercise_id` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`collection_id`) REFERENCES `collection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.r("CREATE TABLE IF NOT EXISTS `collection` (`name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.r("CREATE TABLE IF NOT EXISTS `mood` (`state` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `recommendation_id` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds a single row with id 42 as its primary key, so INSERT OR REPLACE
        // overwrites that row on each create instead of adding another.
        db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cfd97147f762b2f7cdda1f22cd0878ad')");
      }

      @Override
      public void b(final g_2 db) {
        // Only the three app tables are dropped; room_master_table is left in place.
        db.r("DROP TABLE IF EXISTS `collected_exercise`");
        db.r("DROP TABLE IF EXISTS `collection`");
        db.r("DROP TABLE IF EXISTS `mood`");
        final List<? extends w_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (w_2.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void d(final g_2 db) {
        AppDatabase_Impl.this.a = db;
        db.r("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.x(db);
        final List<? extends w_2.b_2> _callbacks = AppDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (w_2.b_2 _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void f(final g_2 db) {
        X0.b_2.b(db);
      }

      @Override
      public z_2.c_2 g(final g_2 db) {
        // The boolean in each column follows the NOT NULL clauses of a(db), so recommendation_id,
        // the only nullable column there, is the one false. The fourth argument is 1 only for id,
        // the primary key.
        final HashMap<String, X0.f_2.a_2> _columnsCollectedExercise = new HashMap<String, X0.f_2.a_2>(3);
        _columnsCollectedExercise.put("collection_id", new X0.f_2.a_2("collection_id", "INTEGER", true, 0, null, 1));
        _columnsCollectedExercise.put("exercise_id", new X0.f_2.a_2("exercise_id", "TEXT", true, 0, null, 1));
        _columnsCollectedExercise.put("id", new X0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<X0.f_2.c_2> _foreignKeysCollectedExercise = new HashSet<X0.f_2.c_2>(1);
        // Mirrors the FOREIGN KEY clause in a(db): parent table collection, CASCADE on delete, NO
        // ACTION on update, collection_id mapped to id.
        _foreignKeysCollectedExercise.add(new X0.f_2.c_2("collection", "CASCADE", "NO ACTION", Arrays.asList("collection_id"), Arrays.asList("id")));
        final HashSet<X0.f_2.e_2> _indicesCollectedExercise = new HashSet<X0.f_2.e_2>(0);
        final X0.f_2 _infoCollectedExercise = new X0.f_2("collected_exercise", _columnsCollectedExercise, _foreignKeysCollectedExercise, _indicesCollectedExercise);
        // The table's actual shape is read from db. The first table that differs ends validation
        // with false and an Expected/Found message, so later tables are not checked.
        final X0.f_2 _existingCollectedExercise = X0.f_2.a(db, "collected_exercise");
        if (!_infoCollectedExercise.equals(_existingCollectedExercise)) {
          return new z_2.c_2(false, "collected_exercise(nl.talrero.mindfulness.data.db.model.CollectedExerciseEntity).\n"
                  + " Expected:\n" + _infoCollectedExercise + "\n"
                  + " Found:\n" + _existingCollectedExercise);
        }
        final HashMap<String, X0.f_2.a_2> _columnsCollection = new HashMap<String, X0.f_2.a_2>(2);
        _columnsCollection.put("name", new X0.f_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsCollection.put("id", new X0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<X0.f_2.c_2> _foreignKeysCollection = new HashSet<X0.f_2.c_2>(0);
        final HashSet<X0.f_2.e_2> _indicesCollection = new HashSet<X0.f_2.e_2>(0);
        final X0.f_2 _infoCollection = new X0.f_2("collection", _columnsCollection, _foreignKeysCollection, _indicesCollection);
        final X0.f_2 _existingCollection = X0.f_2.a(db, "collection");
        if (!_infoCollection.equals(_existingCollection)) {
          return new z_2.c_2(false, "collection(nl.talrero.mindfulness.data.db.model.CollectionEntity).\n"
                  + " Expected:\n" + _infoCollection + "\n"
                  + " Found:\n" + _existingCollection);
        }
        final HashMap<String, X0.f_2.a_2> _columnsMood = new HashMap<String, X0.f_2.a_2>(4);
        _columnsMood.put("state", new X0.f_2.a_2("state", "INTEGER", true, 0, null, 1));
        _columnsMood.put("timestamp", new X0.f_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsMood.put("recommendation_id", new X0.f_2.a_2("recommendation_id", "TEXT", false, 0, null, 1));
        _columnsMood.put("id", new X0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<X0.f_2.c_2> _foreignKeysMood = new HashSet<X0.f_2.c_2>(0);
        final HashSet<X0.f_2.e_2> _indicesMood = new HashSet<X0.f_2.e_2>(0);
        final X0.f_2 _infoMood = new X0.f_2("mood", _columnsMood, _foreignKeysMood, _indicesMood);
        final X0.f_2 _existingMood = X0.f_2.a(db, "mood");
        if (!_infoMood.equals(_existingMood)) {
          return new z_2.c_2(false, "mood(nl.talrero.mindfulness.data.db.model.MoodEntity).\n"
                  + " Expected:\n" + _infoMood + "\n"
                  + " Found:\n" + _existingMood);
        }
        // Reached only when all three tables match.
        return new z_2.c_2(true, null);
      }
    }, "cfd97147f762b2f7cdda1f22cd0878ad", "d97153a2629438a95e9cf22f47a149e8");
    // The helper configuration is built from config.a, config.b and the open callback, then handed
    // to config.c to create the helper.
    final Y0.h_2.b_2 _sqLiteConfig = Y0.h_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final Y0.h_2 _helper = config.c.a(_sqLiteConfig);
    return _helper;
  }

  @Override
  protected q_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Registers the three table names with no shadow tables and no views; the DAOs name these same
    // tables when they set up observed queries.
    return new q_2(this, _shadowTablesMap, _viewTables, "collected_exercise","collection","mood");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CollectionDao_Impl and CollectedExerciseDao_Impl both return an empty converter list.
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionEntryDao.class, CollectedExerciseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoodDao.class, MoodDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends W0.a_2>> p() {
    // No auto-migration specs or auto-migrations are declared; p and j both return new empty
    // collections.
    final HashSet<Class<? extends W0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends W0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<W0.b_2> j(
      final Map<Class<? extends W0.a_2>, W0.a_2> autoMigrationSpecs) {
    final List<W0.b_2> _autoMigrations = new ArrayList<W0.b_2>();
    return _autoMigrations;
  }

  @Override
  public CollectionEntryDao getCollectionEntryDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock keeps two racing threads from each building a DAO.
    if (collectedExerciseDao != null) {
      return collectedExerciseDao;
    } else {
      synchronized(this) {
        if(collectedExerciseDao == null) {
          collectedExerciseDao = new CollectedExerciseDao_Impl(this);
        }
        return collectedExerciseDao;
      }
    }
  }

  @Override
  public CollectionDao getCollectionDao() {
    // Uses the same double-checked pattern as getCollectionEntryDao.
    if (collectionDao != null) {
      return collectionDao;
    } else {
      synchronized(this) {
        if(collectionDao == null) {
          collectionDao = new CollectionDao_Impl(this);
        }
        return collectionDao;
      }
    }
  }

  @Override
  public MoodDao getMoodDao() {
    // Uses the same double-checked pattern as getCollectionEntryDao.
    if (moodDao != null) {
      return moodDao;
    } else {
      synchronized(this) {
        if(moodDao == null) {
          moodDao = new MoodDao_Impl(this);
        }
        return moodDao;
      }
    }
  }
}

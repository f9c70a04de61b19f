/*
 * Implements CollectionDao over the collection table and loads each collection's
 * collected_exercise rows as a relation. The three relation reads (observeCollectionById,
 * observeCollections, getCollections) share one pattern inside the __db.e()/__db.E()/__db.i()
 * bracket. They scan the collection cursor once, storing each id as a key in a t_2 map with an
 * empty list. They then rewind the cursor, fill the lists with __fetchExercisesByCollectionIds,
 * and scan again to pair each CollectionEntity with its list. Writes use an INSERT OR ABORT
 * adapter that yields a Long and a delete adapter keyed on id.
 */
package nl.talrero.mindfulness.data.db;

import model.CollectedExerciseEntity;
import model.CollectionEntity;
import model.CollectionWithExercises;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.t_2;
import androidx.room.A_2;
import androidx.room.k_2;
import androidx.room.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import r6.J_2;

import v6.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionDao_Impl implements CollectionDao {
  private final w_2 __db;

  private final k_2<CollectionEntity> __insertionAdapterOfCollectionEntity;

  private final androidx.room.j_2<CollectionEntity> __deleteAdapterOfCollectionEntity;

  public CollectionDao_Impl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionEntity = new k_2<CollectionEntity>(__db) {
      @Override
      protected String e() {
        // INSERT OR ABORT makes a clash on an existing id fail instead of replacing the row;
        // nullif(?, 0) lets an entity with id 0 receive an AUTOINCREMENT key.
        return "INSERT OR ABORT INTO `collection` (`name`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      protected void i(final Y0.k_2 statement,
          final CollectionEntity entity) {
        if (entity.getName() == null) {
          statement.n0(1);
        } else {
          statement.s(1, entity.getName());
        }
        statement.N(2, entity.getId());
      }
    };
    this.__deleteAdapterOfCollectionEntity = new androidx.room.j_2<CollectionEntity>(__db) {
      @Override
      protected String e() {
        // Rows are matched by id alone. When foreign keys are on, ON DELETE CASCADE also removes
        // that collection's collected_exercise rows.
        return "DELETE FROM `collection` WHERE `id` = ?";
      }

      @Override
      protected void i(final Y0.k_2 statement,
          final CollectionEntity entity) {
        statement.N(1, entity.getId());
      }
    };
  }

  // Fills each list in _map with the collected_exercise rows whose collection_id equals its key.
  // Keys must already be present, each with a list, and rows whose collection_id has no key are
  // skipped.
  private void __fetchExercisesByCollectionIds(t_2<ArrayList<CollectedExerciseEntity>> _map) {
    // An empty map needs no query, so none is run.
    if (_map.k()) {
      return;
    }
    // Above 999 keys, the map is passed to X0.d_2.a with a lambda that reruns this method on each
    // chunk it is given. 999 is SQLite's long-standing default cap on bound parameters, and this
    // query uses one parameter per key.
    if (_map.s() > 999) {
      X0.d_2.a(_map, true, (chunk) -> fetchExercisesByCollectionIdsUnit(chunk));
      return;
    }
    final StringBuilder _stringBuilder = X0.e_2.b();
    _stringBuilder.append("SELECT `collection_id`,`exercise_id`,`id` FROM `collected_exercise` WHERE `collection_id` IN (");
    // _inputSize is given to X0.e_2.a and also used as the argument count, so the statement binds
    // one value per key from index 1 in map order; for keys 3 and 7, index 1 gets 3 and index 2
    // gets 7.
    final int _inputSize = _map.s();
    X0.e_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final A_2 _stmt = A_2.f(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.s(); i++) {
      final long _item = _map.l(i);
      _stmt.N(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = X0.b_2.c(__db, _stmt, false, null);
    try {
      // If this lookup returns -1, the method returns and leaves the lists unfilled.
      final int _itemKeyIndex = X0.a_2.d(_cursor, "collection_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CollectedExerciseEntity> _values = _map.g(_tmpKey);
        if (_values != null) {
          final long _tmpCollectionId;
          // Fields are read at positions 0, 1 and 2, matching the order named in the SELECT, while
          // the map key comes from the looked-up index.
          _tmpCollectionId = _cursor.getLong(0);
          final String _tmpExerciseId;
          if (_cursor.isNull(1)) {
            _tmpExerciseId = null;
          } else {
            _tmpExerciseId = _cursor.getString(1);
          }
          final CollectedExerciseEntity _item_1 = new CollectedExerciseEntity(_tmpCollectionId, _tmpExerciseId);
          final long _tmpId;
          _tmpId = _cursor.getLong(2);
          // id is not a constructor argument, so it is set after construction; the same holds for
          // every CollectionEntity built below.
          _item_1.setId(_tmpId);
          _values.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adapts the chunk callback by running the fetch on the given map and returning J_2.a.
  private J_2 fetchExercisesByCollectionIdsUnit(t_2 map) {
    __fetchExercisesByCollectionIds(map);
    return J_2.a;
  }

  @Override
  public kotlinx.coroutines.flow.e_2<List<CollectionEntity>> observeEntries() {
    final String _sql = "SELECT * FROM collection";
    final A_2 _statement = A_2.f(_sql, 0);
    // Returns a flat list of collections without exercises, so only collection is named as a table
    // and false is passed as the flag.
    return androidx.room.f_2.a(__db, false, new String[] {"collection"}, new Callable<List<CollectionEntity>>() {
      @Override
      public List<CollectionEntity> call() throws Exception {
        final Cursor _cursor = X0.b_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = X0.a_2.e(_cursor, "name");
          final int _cursorIndexOfId = X0.a_2.e(_cursor, "id");
          final List<CollectionEntity> _result = new ArrayList<CollectionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new CollectionEntity(_tmpName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.m();
      }
    });
  }

  @Override
  public kotlinx.coroutines.flow.e_2<CollectionWithExercises> observeCollectionById(final long id) {
    final String _sql = "SELECT * FROM collection WHERE id =? LIMIT 1";
    final A_2 _statement = A_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.N(_argIndex, id);
    // Both tables are named because the result includes collected_exercise rows, and the whole
    // read sits inside one e()/i() bracket so that the collection row and its entries are loaded
    // together.
    return androidx.room.f_2.a(__db, true, new String[] {"collected_exercise","collection"}, new Callable<CollectionWithExercises>() {
      @Override
      public CollectionWithExercises call() throws Exception {
        __db.e();
        try {
          final Cursor _cursor = X0.b_2.c(__db, _statement, true, null);
          try {
            final int _cursorIndexOfName = X0.a_2.e(_cursor, "name");
            final int _cursorIndexOfId = X0.a_2.e(_cursor, "id");
            final t_2<ArrayList<CollectedExerciseEntity>> _collectionExercisesMap = new t_2<ArrayList<CollectedExerciseEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // Each id becomes a key only once; the containment check keeps a duplicate id from
              // replacing a list that already exists.
              if (!_collectionExercisesMap.e(_tmpKey)) {
                _collectionExercisesMap.n(_tmpKey, new ArrayList<CollectedExerciseEntity>());
              }
            }
            // Rewinds to before the first row so the cursor can be read again after the fetch.
            _cursor.moveToPosition(-1);
            __fetchExercisesByCollectionIds(_collectionExercisesMap);
            final CollectionWithExercises _result;
            // With LIMIT 1 at most one row exists, and when no id matches the method returns null
            // rather than throwing.
            if (_cursor.moveToFirst()) {
              final CollectionEntity _tmpCollection;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpCollection = new CollectionEntity(_tmpName);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpCollection.setId(_tmpId);
              final ArrayList<CollectedExerciseEntity> _tmpExercisesCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // The first scan gave every id a list, so a collection with no entries gets an empty
              // list here, not null.
              _tmpExercisesCollection = _collectionExercisesMap.g(_tmpKey_1);
              _result = new CollectionWithExercises(_tmpCollection, _tmpExercisesCollection);
            } else {
              _result = null;
            }
            // E() runs only after the result is built; an exception skips it, while i() in the
            // finally still runs.
            __db.E();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.i();
        }
      }

      @Override
      protected void finalize() {
        _statement.m();
      }
    });
  }

  @Override
  public kotlinx.coroutines.flow.e_2<List<CollectionWithExercises>> observeCollections() {
    final String _sql = "SELECT * FROM collection";
    final A_2 _statement = A_2.f(_sql, 0);
    return androidx.room.f_2.a(__db, true, new String[] {"collected_exercise","collection"}, new Callable<List<CollectionWithExercises>>() {
      @Override
      public List<CollectionWithExercises> call() throws Exception {
        __db.e();
        try {
          final Cursor _cursor = X0.b_2.c(__db, _statement, true, null);
          try {
            final int _cursorIndexOfName = X0.a_2.e(_cursor, "name");
            final int _cursorIndexOfId = X0.a_2.e(_cursor, "id");
            final t_2<ArrayList<CollectedExerciseEntity>> _collectionExercisesMap = new t_2<ArrayList<CollectedExerciseEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionExercisesMap.e(_tmpKey)) {
                _collectionExercisesMap.n(_tmpKey, new ArrayList<CollectedExerciseEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchExercisesByCollectionIds(_collectionExercisesMap);
            // The list is sized to the row count, and because the cursor was rewound, this second
            // pass sees every collection in query order.
            final List<CollectionWithExercises> _result = new ArrayList<CollectionWithExercises>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CollectionWithExercises _item;
              final CollectionEntity _tmpCollection;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpCollection = new CollectionEntity(_tmpName);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpCollection.setId(_tmpId);
              final ArrayList<CollectedExerciseEntity> _tmpExercisesCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpExercisesCollection = _collectionExercisesMap.g(_tmpKey_1);
              _item = new CollectionWithExercises(_tmpCollection, _tmpExercisesCollection);
              _result.add(_item);
            }
            __db.E();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.i();
        }
      }

      @Override
      protected void finalize() {
        _statement.m();
      }
    });
  }

  @Override
  public Object getCollections(final f_2<? super List<CollectionWithExercises>> $completion) {
    final String _sql = "SELECT * FROM collection";
    final A_2 _statement = A_2.f(_sql, 0);
    // Unlike the flow methods, this one-shot read takes a CancellationSignal from X0.b_2.a() and
    // passes it to androidx.room.f_2.b.
    final CancellationSignal _cancellationSignal = X0.b_2.a();
    return androidx.room.f_2.b(__db, true, _cancellationSignal, new Callable<List<CollectionWithExercises>>() {
      @Override
      public List<CollectionWithExercises> call() throws Exception {
        __db.e();
        try {
          final Cursor _cursor = X0.b_2.c(__db, _statement, true, null);
          try {
            final int _cursorIndexOfName = X0.a_2.e(_cursor, "name");
            final int _cursorIndexOfId = X0.a_2.e(_cursor, "id");
            final t_2<ArrayList<CollectedExerciseEntity>> _collectionExercisesMap = new t_2<ArrayList<CollectedExerciseEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionExercisesMap.e(_tmpKey)) {
                _collectionExercisesMap.n(_tmpKey, new ArrayList<CollectedExerciseEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchExercisesByCollectionIds(_collectionExercisesMap);
            final List<CollectionWithExercises> _result = new ArrayList<CollectionWithExercises>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CollectionWithExercises _item;
              final CollectionEntity _tmpCollection;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpCollection = new CollectionEntity(_tmpName);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpCollection.setId(_tmpId);
              final ArrayList<CollectedExerciseEntity> _tmpExercisesCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpExercisesCollection = _collectionExercisesMap.g(_tmpKey_1);
              _item = new CollectionWithExercises(_tmpCollection, _tmpExercisesCollection);
              _result.add(_item);
            }
            __db.E();
            return _result;
          } finally {
            _cursor.close();
            // The statement serves a single run here, so m() is called once the cursor closes
            // rather than from finalize as in the flows.
            _statement.m();
          }
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEntries(final CollectionEntity[] entries,
      final f_2<? super J_2> $completion) {
    return androidx.room.f_2.c(__db, true, new Callable<J_2>() {
      @Override
      public J_2 call() throws Exception {
        __db.e();
        try {
          // All the given entries are deleted inside one bracket, and an exception on any of them
          // leaves E() unreached.
          __deleteAdapterOfCollectionEntity.j(entries);
          __db.E();
          return J_2.a;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertEntry(final CollectionEntity entry,
      final f_2<? super Long> $completion) {
    return androidx.room.f_2.c(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.e();
        try {
          // The Long from l(entry) is what the caller receives; if the id is already taken, the
          // insert aborts and the exception skips E().
          final Long _result = __insertionAdapterOfCollectionEntity.l(entry);
          __db.E();
          return _result;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }
}

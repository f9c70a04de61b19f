/*
 * Implements CollectionEntryDao over the collected_exercise table. It inserts with INSERT OR
 * REPLACE, deletes either by collection id or by collection and exercise id, and offers a flow of
 * the distinct exercise ids. Each write runs inside a Callable passed to androidx.room.f_2.c, with
 * the work bracketed by __db.e(), __db.E() and __db.i() in try/finally. replaceEntries goes
 * through x_2.d and hands its work to CollectionEntryDaoDefaults.replaceEntries, passing this DAO.
 */
package nl.talrero.mindfulness.data.db;

import android.database.Cursor;

import androidx.room.A_2;
import androidx.room.D_2;
import androidx.room.k_2;
import androidx.room.w_2;
import androidx.room.x_2;

import model.CollectedExerciseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import r6.J_2;

import v6.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectedExerciseDao_Impl implements CollectionEntryDao {
  private final w_2 __db;

  private final k_2<CollectedExerciseEntity> __insertionAdapterOfCollectedExerciseEntity;

  private final D_2 __preparedStmtOfDeleteByCollection;

  private final D_2 __preparedStmtOfDeleteByCollectionAndExercise;

  public CollectedExerciseDao_Impl(final w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectedExerciseEntity = new k_2<CollectedExerciseEntity>(__db) {
      @Override
      protected String e() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity whose id is still 0 gets an
        // AUTOINCREMENT key, while a nonzero id replaces the row that has that id.
        return "INSERT OR REPLACE INTO `collected_exercise` (`collection_id`,`exercise_id`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void i(final Y0.k_2 statement,
          final CollectedExerciseEntity entity) {
        statement.N(1, entity.getCollectionId());
        // exercise_id is NOT NULL and has no default, so for a null value SQLite aborts the
        // statement instead of applying the REPLACE resolution.
        if (entity.getExerciseId() == null) {
          statement.n0(2);
        } else {
          statement.s(2, entity.getExerciseId());
        }
        statement.N(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByCollection = new D_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM collected_exercise WHERE collection_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCollectionAndExercise = new D_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM collected_exercise WHERE collection_id =? AND exercise_id =?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Object insertAllInternal(final List<CollectedExerciseEntity> entries,
      f_2 $completion) {
    return CollectionEntryDaoDefaults.replaceEntries(this, entries, $completion);
  }

  @Override
  public Object insertEntries(final List<CollectedExerciseEntity> entries,
      final f_2<? super J_2> $completion) {
    return androidx.room.f_2.c(__db, true, new Callable<J_2>() {
      @Override
      public J_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfCollectedExerciseEntity.j(entries);
          __db.E();
          return J_2.a;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByCollectionId(final long id,
      final f_2<? super J_2> $completion) {
    return androidx.room.f_2.c(__db, true, new Callable<J_2>() {
      @Override
      public J_2 call() throws Exception {
        // The statement is taken from the D_2 and always returned through h(_stmt) in the outer
        // finally, even when the delete throws.
        final Y0.k_2 _stmt = __preparedStmtOfDeleteByCollection.b();
        _stmt.N(1, id);
        try {
          __db.e();
          try {
            // E() is reached only if v() returns normally, while i() runs in both cases.
            _stmt.v();
            __db.E();
            return J_2.a;
          } finally {
            __db.i();
          }
        } finally {
          __preparedStmtOfDeleteByCollection.h(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEntry(final long collectionId, final String exerciseId,
      final f_2<? super J_2> $completion) {
    return androidx.room.f_2.c(__db, true, new Callable<J_2>() {
      @Override
      public J_2 call() throws Exception {
        final Y0.k_2 _stmt = __preparedStmtOfDeleteByCollectionAndExercise.b();
        _stmt.N(1, collectionId);
        // A null exerciseId is bound as NULL, and because exercise_id = NULL is never true in SQL,
        // such a call deletes nothing.
        if (exerciseId == null) {
          _stmt.n0(2);
        } else {
          _stmt.s(2, exerciseId);
        }
        try {
          __db.e();
          try {
            _stmt.v();
            __db.E();
            return J_2.a;
          } finally {
            __db.i();
          }
        } finally {
          __preparedStmtOfDeleteByCollectionAndExercise.h(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceEntries(final List<CollectedExerciseEntity> entries,
      final f_2<? super J_2> $completion) {
    // x_2.d receives a lambda that calls insertAllInternal, so the replace logic lives in
    // CollectionEntryDaoDefaults.replaceEntries and runs with this DAO and the continuation that
    // x_2.d supplies.
    return x_2.d(__db, (__continuation) -> insertAllInternal(entries, __continuation),
        $completion);
  }

  @Override
  public kotlinx.coroutines.flow.e_2<List<String>> observeExerciseIds() {
    final String _sql = "SELECT DISTINCT exercise_id FROM collected_exercise";
    final A_2 _statement = A_2.f(_sql, 0);
    // collected_exercise is passed as the only table the query reads, and false is passed where
    // the relation queries in CollectionDao_Impl pass true. Each call() runs the query afresh and
    // closes its cursor.
    return androidx.room.f_2.a(__db, false, new String[] {"collected_exercise"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = X0.b_2.c(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // DISTINCT makes each exercise id appear once even when it belongs to several
            // collections; the schema makes exercise_id NOT NULL, so the null branch has no row to
            // match.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object lives as long as the Callable, so m() is called from finalize rather
        // than after a single run.
        _statement.m();
      }
    });
  }
}

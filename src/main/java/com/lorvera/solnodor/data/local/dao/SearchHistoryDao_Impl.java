/*
 * Stores and reads the search_history rows for the app through Room. The constructor builds three
 * statement adapters: insert-or-replace, delete by id, and a full-row update. Each suspend method
 * wraps its SQL in a Callable that runs through CoroutinesRoom.execute, with the flag set to true
 * for writes and false for reads. getRecentSearchHistory instead returns a Flow whose query reruns
 * on every change to the table. Every read turns rows into entities through one cursor converter,
 * and createdAt passes through the shared Converters instance as a nullable Long in both
 * directions.
 */
package com.lorvera.solnodor.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lorvera.solnodor.data.local.Converters;
import com.lorvera.solnodor.data.local.entity.SearchHistoryEntity;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed implementation of SearchHistoryDao over the search_history table, in the shape of the
 * generated DAO implementations beside it. The query text in SearchHistoryDao names query_text and
 * last_used_at; the version-7 table (AppDatabase_Impl) holds them as queryText and createdAt, which is
 * what the statements below read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // The same database serves the adapters, the compileStatement calls and the
  // beginTransaction/endTransaction pairs below, so every write in this class goes through one
  // connection pool and transaction model.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryEntity> __deletionAdapterOfSearchHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryEntity> __updateAdapterOfSearchHistoryEntity;

  // A single Converters instance turns Instant into a nullable Long for binding and back when
  // reading. Both the adapters and deleteOldHistory rely on it, so a change to its encoding
  // changes every stored createdAt.
  private final Converters __converters = new Converters();

  public SearchHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an entity id of 0 as NULL rather than as the literal key 0. Any
        // non-zero id that already exists is overwritten in place because of OR REPLACE.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`queryText`,`searchType`,`resultCount`,`searchTime`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SearchHistoryEntity entity) {
        // Bind positions 1 to 6 must follow the column order in the INSERT list above. Reordering
        // either one without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getQueryText());
        statement.bindString(3, entity.getSearchType());
        statement.bindLong(4, entity.getResultCount());
        statement.bindLong(5, entity.getSearchTime());
        // A null createdAt is bound as SQL NULL instead of a number. The cursor converter keeps
        // that NULL apart from 0 when the row is read back.
        final Long _tmp_11 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_11 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_11);
        }
      }
    };
    this.__deletionAdapterOfSearchHistoryEntity = new EntityDeletionOrUpdateAdapter<SearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Matching uses only the id, so the other fields of the entity passed in play no part in
        // choosing the row.
        return "DELETE FROM `search_history` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SearchHistoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSearchHistoryEntity = new EntityDeletionOrUpdateAdapter<SearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once in SET and once in WHERE. The row is found by its current id
        // and then rewritten in full, and OR ABORT stops the statement on a constraint conflict
        // instead of replacing another row.
        return "UPDATE OR ABORT `search_history` SET `id` = ?,`queryText` = ?,`searchType` = ?,`resultCount` = ?,`searchTime` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SearchHistoryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getQueryText());
        statement.bindString(3, entity.getSearchType());
        statement.bindLong(4, entity.getResultCount());
        statement.bindLong(5, entity.getSearchTime());
        final Long _tmp_12 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_12 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_12);
        }
        // Position 7 is the WHERE id, filled from the same getId() as position 1. The update
        // therefore never moves a row to a different key.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  // Prefix search. For example, query "sun" becomes LIKE 'sun%', which matches "sunrise" but not
  // "tsunami". Matches come back newest createdAt first, capped at limit rows, and SQLite treats a
  // negative LIMIT as no cap.
  @Override
  public Object searchHistory(final String query, final int limit, final Continuation<? super List<SearchHistoryEntity>> $completion) {
    final String _sql = "SELECT * FROM search_history WHERE queryText LIKE ? || '%' ORDER BY createdAt DESC LIMIT ?";
    final int _argCount = 2;
    final int _pos0 = 1;
    final int _pos1 = 2;
    // The statement comes from Room's shared pool and is released in the finally block, after the
    // cursor closes. Skipping that release would keep the pooled slot busy.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindString(_pos0, query);
    _statement.bindLong(_pos1, limit);
    // Cancelling the calling coroutine fires this signal, which lets DBUtil.query abort a
    // long-running read instead of finishing it unseen.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchHistoryEntity>>() {
      @Override
      public List<SearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // The list is sized from the cursor row count up front, so filling it in the loop never
          // grows the backing array.
          final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntitySearchHistoryEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SearchHistoryEntity history, final Continuation<? super Long> $completion) {
    // insertAndReturnId gives the row id SQLite assigned, or the existing id when a row was
    // replaced. setTransactionSuccessful must come before endTransaction for the commit; if the
    // insert throws, it is skipped and endTransaction rolls back.
    return CoroutinesRoom.execute(__db, true, (Callable<Long>) () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfSearchHistoryEntity.insertAndReturnId(history);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  // The Flow reruns the callable every time search_history is invalidated. The bound statement is
  // therefore released only in finalize, not after each run, because every later emission reuses
  // it.
  @Override
  public Flow<List<SearchHistoryEntity>> getRecentSearchHistory(final int limit) {
    final String _sql = "SELECT * FROM search_history ORDER BY createdAt DESC LIMIT ?";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"search_history"}, new Callable<List<SearchHistoryEntity>>() {
      @Override
      public List<SearchHistoryEntity> call() throws Exception {
        // No cancellation signal is passed here; the Flow's collection scope controls its lifetime
        // instead.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntitySearchHistoryEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteByQueryText(final String queryText, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      final String _sql = "DELETE FROM search_history WHERE queryText = ?";
      final int _argCount = 1;
      final int _pos0 = 1;
      // The statement is compiled for each call and closed in the finally block after
      // endTransaction, so nothing is kept between calls.
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      _stmt.bindString(_pos0, queryText);
      __db.beginTransaction();
      try {
        final int _changed = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // Removes every row in one transaction. A concurrent reader sees either all rows or none.
      final String _sql = "DELETE FROM search_history";
      final int _argCount = 0;
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      __db.beginTransaction();
      try {
        final int _changed = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) always yields exactly one row, so the moveToFirst fallback to 0 covers only a
    // cursor that comes back empty.
    final String _sql = "SELECT COUNT(*) FROM search_history";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object keepOnlyRecent(final int limit, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // The inner subquery picks the oldest rows beyond the newest limit. With 25 rows and limit
      // 20, MAX(0, 25 - 20) = 5, so the five earliest createdAt rows are deleted. With 12 rows it
      // is MAX(0, -8) = 0, so nothing is deleted. A negative limit deletes more than the row
      // count, meaning every row.
      final String _sql = "DELETE FROM search_history WHERE id IN (SELECT id FROM search_history ORDER BY createdAt ASC LIMIT MAX(0, (SELECT COUNT(*) FROM search_history) - ?))";
      final int _argCount = 1;
      final int _pos0 = 1;
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      _stmt.bindLong(_pos0, limit);
      __db.beginTransaction();
      try {
        final int _changed = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteOldHistory(final Instant before, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // The comparison is strict, so a row whose createdAt equals before is kept.
      final String _sql = "DELETE FROM search_history WHERE createdAt < ?";
      final int _argCount = 1;
      final int _pos0 = 1;
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      // A null before binds NULL. Since createdAt < NULL is never true in SQL, that call deletes
      // nothing.
      final Long _tmp_13 = __converters.fromInstant(before);
      if (_tmp_13 == null) {
        _stmt.bindNull(_pos0);
      } else {
        _stmt.bindLong(_pos0, _tmp_13);
      }
      __db.beginTransaction();
      try {
        final int _changed = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // An id that matches no row is simply a no-op inside the transaction; no exception is
      // raised.
      final String _sql = "DELETE FROM search_history WHERE id = ?";
      final int _argCount = 1;
      final int _pos0 = 1;
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      _stmt.bindLong(_pos0, id);
      __db.beginTransaction();
      try {
        final int _changed = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because this class creates its own Converters instance rather than
  // receiving one from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Column indexes are looked up by name on every row, and getColumnIndexOrThrow throws if a
  // column is missing. This makes the mapping independent of the column order that SELECT *
  // returns.
  private SearchHistoryEntity __entityCursorConverter_comLorveraSolnodorDataLocalEntitySearchHistoryEntity(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfQueryText = CursorUtil.getColumnIndexOrThrow(_cursor, "queryText");
    final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
    final int _cursorIndexOfResultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCount");
    final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTime");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final long _tmpId;
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpQueryText;
    _tmpQueryText = _cursor.getString(_cursorIndexOfQueryText);
    final String _tmpSearchType;
    _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
    final int _tmpResultCount;
    _tmpResultCount = _cursor.getInt(_cursorIndexOfResultCount);
    final long _tmpSearchTime;
    _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
    final Instant _tmpCreatedAt;
    // isNull is checked first because getLong on a NULL column returns 0. Without the check, a
    // missing createdAt would reach toInstant as 0 instead of null.
    _tmpCreatedAt = __converters.toInstant(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt));
    // Constructor arguments follow the order id, queryText, searchType, resultCount, searchTime,
    // createdAt, which matches the column reads above.
    return new SearchHistoryEntity(_tmpId, _tmpQueryText, _tmpSearchType, _tmpResultCount, _tmpSearchTime, _tmpCreatedAt);
  }
}

/*
 * Implements SearchSuggestionDao on a Room database, keeping search suggestions in the
 * search_suggestions table. Each write compiles one SQL statement once in the constructor. On
 * every call it acquires that statement, binds the arguments, runs it inside a database
 * transaction on Room's coroutine executor, then releases it. The two reads build a fresh
 * RoomSQLiteQuery per call and map each cursor row to a SearchSuggestionEntity, most used first.
 * Instants pass through the shared Converters instance as nullable longs in both directions.
 */
package com.lorvera.solnodor.data.local.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;

import com.lorvera.solnodor.data.local.Converters;
import com.lorvera.solnodor.data.local.entity.SearchSuggestionEntity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class SearchSuggestionDao_Impl implements SearchSuggestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchSuggestionEntity> __insertionAdapterOfSearchSuggestionEntity;

  /**
   * Shared by the bind and read code; it turns an Instant into the Long stored in lastUsed and
   * back again.
   */
  private final Converters __converters = new Converters();

  /**
   * Each SharedSQLiteStatement field holds one compiled statement that is reused across calls, so
   * every acquire must be paired with a release before another call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncrementUsage;

  private final SharedSQLiteStatement __preparedStmtOfInsertOrIncrementUsage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldSuggestions;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public SearchSuggestionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchSuggestionEntity = new EntityInsertionAdapter<SearchSuggestionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite can choose a fresh key when id is the
        // integer primary key. OR IGNORE makes a row that breaks a constraint be skipped without
        // raising an error.
        return "INSERT OR IGNORE INTO `search_suggestions` (`id`,`suggestionText`,`suggestionType`,`usageCount`,`lastUsed`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SearchSuggestionEntity entity) {
        // Positions follow the column list in createQuery: id, suggestionText, suggestionType,
        // usageCount, lastUsed.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSuggestionText());
        statement.bindString(3, entity.getSuggestionType());
        statement.bindLong(4, entity.getUsageCount());
        final Long _tmp = __converters.fromInstant(entity.getLastUsed());
        // A null from the converter is bound as SQL NULL rather than as a number.
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfIncrementUsage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose text equals the argument exactly is updated; when no row matches,
        // nothing changes and no row is created.
        final String _query = "UPDATE search_suggestions SET usageCount = usageCount + 1, lastUsed = ? WHERE suggestionText = ?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertOrIncrementUsage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only inserts, with usageCount fixed at 1 and id left to SQLite. When a constraint makes
        // the row be ignored, the existing row keeps its count and lastUsed, so this statement
        // never increments anything.
        final String _query = "INSERT OR IGNORE INTO search_suggestions (suggestionText, suggestionType, usageCount, lastUsed) VALUES (?, ?, 1, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldSuggestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose lastUsed is NULL are kept, because a comparison with NULL is never true in
        // SQL.
        final String _query = "DELETE FROM search_suggestions WHERE lastUsed < ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_suggestions";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SearchSuggestionEntity suggestion,
      final Continuation<? super Long> $completion) {
    // The true flag runs the callable on Room's transaction executor; the call suspends until it
    // finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the new row id, or -1 when OR IGNORE skipped the row. If insertion throws
          // before setTransactionSuccessful, endTransaction in the finally block rolls the work
          // back.
          final Long _result = __insertionAdapterOfSearchSuggestionEntity.insertAndReturnId(suggestion);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object incrementUsage(final String text, final Instant now,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementUsage.acquire();
        // Argument 1 is the new lastUsed and argument 2 the text to match, following the order of
        // the placeholders in the UPDATE.
        int _argIndex = 1;
        final Long _tmp = __converters.fromInstant(now);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, text);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally returns the statement even when the update or the
          // transaction throws.
          __preparedStmtOfIncrementUsage.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrIncrementUsage(final String text, final String type, final Instant now,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertOrIncrementUsage.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, text);
        _argIndex = 2;
        _stmt.bindString(_argIndex, type);
        _argIndex = 3;
        final Long _tmp = __converters.fromInstant(now);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        try {
          __db.beginTransaction();
          try {
            // The row id is discarded, so the caller cannot tell whether the row was inserted or
            // ignored.
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfInsertOrIncrementUsage.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOldSuggestions(final Instant before,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldSuggestions.acquire();
        int _argIndex = 1;
        // The comparison is strict. If the converter maps before to 1000, a row stored with 999 is
        // deleted while a row with 1000 is kept.
        final Long _tmp = __converters.fromInstant(before);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOldSuggestions.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row in one statement, wrapped in the same transaction and release
            // pattern as the other writes.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getSuggestions(final String text, final int limit,
      final Continuation<? super List<SearchSuggestionEntity>> $completion) {
    // Prefix match: the text is followed by %, so ab matches ab and abc but not cab. A % or _
    // inside the text still acts as a wildcard, and SQLite's LIKE ignores ASCII case by default.
    // Ties on usageCount go to the most recent lastUsed.
    final String _sql = "SELECT * FROM search_suggestions WHERE suggestionText LIKE ? || '%' ORDER BY usageCount DESC, lastUsed DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound before execution; in SQLite a negative limit removes the row cap.
    int _argIndex = 1;
    _statement.bindString(_argIndex, text);
    // binds the limit as argument 2 and creates the cancellation signal
    _statement.bindLong(2, limit); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag gives a plain read with no transaction. The cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchSuggestionEntity>>() {
      @Override
      public List<SearchSuggestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column indices are looked up by name once per query, not once per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfSuggestionText = CursorUtil.getColumnIndex(_cursor, "suggestionText");
          final int _cursorIndexOfSuggestionType = CursorUtil.getColumnIndex(_cursor, "suggestionType");
          final int _cursorIndexOfUsageCount = CursorUtil.getColumnIndex(_cursor, "usageCount");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndex(_cursor, "lastUsed");
          // Sized to the row count so the list never grows; a query with no matches yields an
          // empty list, never null.
          final List<SearchSuggestionEntity> _result = new ArrayList<SearchSuggestionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchSuggestionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSuggestionText;
            _tmpSuggestionText = _cursor.getString(_cursorIndexOfSuggestionText);
            final String _tmpSuggestionType;
            _tmpSuggestionType = _cursor.getString(_cursorIndexOfSuggestionType);
            final int _tmpUsageCount;
            _tmpUsageCount = _cursor.getInt(_cursorIndexOfUsageCount);
            final Long _tmpLastUsed;
            if (_cursor.isNull(_cursorIndexOfLastUsed)) {
              _tmpLastUsed = null;
            } else {
              _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
            }
            final Instant _tmp;
            final Instant _tmp_1 = __converters.toInstant(_tmpLastUsed);
            // A row whose lastUsed converts to null aborts the whole read with
            // IllegalStateException, because the entity needs a non-null Instant. The finally
            // block still closes the cursor and releases the query.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmp = _tmp_1;
            }
            _item = new SearchSuggestionEntity(_tmpId,_tmpSuggestionText,_tmpSuggestionType,_tmpUsageCount,_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released only after the cursor is read, since the query holds the bound arguments
          // until then.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getSuggestionsByType(final String type, final int limit,
      final Continuation<? super List<SearchSuggestionEntity>> $completion) {
    // Matches the type exactly, unlike the LIKE prefix match in getSuggestions. lastUsed is not in
    // the ORDER BY, so rows with equal usageCount come back in no defined order.
    final String _sql = "SELECT * FROM search_suggestions WHERE suggestionType = ? ORDER BY usageCount DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    // binds the limit as argument 2 and creates the cancellation signal
    _statement.bindLong(2, limit); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchSuggestionEntity>>() {
      @Override
      public List<SearchSuggestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfSuggestionText = CursorUtil.getColumnIndex(_cursor, "suggestionText");
          final int _cursorIndexOfSuggestionType = CursorUtil.getColumnIndex(_cursor, "suggestionType");
          final int _cursorIndexOfUsageCount = CursorUtil.getColumnIndex(_cursor, "usageCount");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndex(_cursor, "lastUsed");
          // Row mapping is the same as in getSuggestions, including the failure on a null
          // lastUsed.
          final List<SearchSuggestionEntity> _result = new ArrayList<SearchSuggestionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchSuggestionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSuggestionText;
            _tmpSuggestionText = _cursor.getString(_cursorIndexOfSuggestionText);
            final String _tmpSuggestionType;
            _tmpSuggestionType = _cursor.getString(_cursorIndexOfSuggestionType);
            final int _tmpUsageCount;
            _tmpUsageCount = _cursor.getInt(_cursorIndexOfUsageCount);
            final Long _tmpLastUsed;
            if (_cursor.isNull(_cursorIndexOfLastUsed)) {
              _tmpLastUsed = null;
            } else {
              _tmpLastUsed = _cursor.getLong(_cursorIndexOfLastUsed);
            }
            final Instant _tmp;
            final Instant _tmp_1 = __converters.toInstant(_tmpLastUsed);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmp = _tmp_1;
            }
            _item = new SearchSuggestionEntity(_tmpId,_tmpSuggestionText,_tmpSuggestionType,_tmpUsageCount,_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list: no converter has to be supplied from outside, because Converters is
   * created directly in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

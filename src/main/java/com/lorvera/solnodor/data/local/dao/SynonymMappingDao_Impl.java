/*
 * Keeps word-to-synonym pairs with a confidence score in the synonym_mappings table. Writes are
 * suspending calls, each in its own transaction: single or batch insert with replace on conflict,
 * deletion of every row scoring below a threshold, and deletion of everything. Two one-shot
 * queries look mappings up in opposite directions, by originalWord or by synonymWord. Both return
 * them highest confidence first. Statements used for deletes are shared, so each call acquires one
 * before use and releases it afterward.
 */
package com.lorvera.solnodor.data.local.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;

import com.lorvera.solnodor.data.local.entity.SynonymMappingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class SynonymMappingDao_Impl implements SynonymMappingDao {
  private final RoomDatabase __db;

  /**
   * insert and insertAll both use this one adapter, so they share the same SQL and bindings.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSynonymMappingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLowConfidenceMappings;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public SynonymMappingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSynonymMappingEntity = new EntityInsertionAdapter<SynonymMappingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns a new id. A nonzero id that is
        // already present replaces that row.
        return "INSERT OR REPLACE INTO `synonym_mappings` (`id`,`originalWord`,`synonymWord`,`confidenceScore`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SynonymMappingEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getOriginalWord());
        statement.bindString(3, entity.getSynonymWord());
        // The score is bound as a double, with no range check here.
        statement.bindDouble(4, entity.getConfidenceScore());
      }
    };
    this.__preparedStmtOfDeleteLowConfidenceMappings = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison is strict: with a threshold of 0.5, a row scoring 0.49 is deleted and one
        // scoring exactly 0.5 is kept.
        final String _query = "DELETE FROM synonym_mappings WHERE confidenceScore < ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, this deletes every row in the table.
        final String _query = "DELETE FROM synonym_mappings";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SynonymMappingEntity mapping,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the written row, which is the new id when the entity's id was 0.
          final Long _result = __insertionAdapterOfSynonymMappingEntity.insertAndReturnId(mapping);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<SynonymMappingEntity> mappings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and executes each entity in turn inside one transaction. If any row throws, none
          // are committed; an empty list commits an empty transaction.
          __insertionAdapterOfSynonymMappingEntity.insert(mappings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLowConfidenceMappings(final double threshold,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The threshold is bound before the try, and the outer finally returns the statement to
        // its pool even when execute throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLowConfidenceMappings.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, threshold);
        try {
          __db.beginTransaction();
          try {
            _stmt.execute();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteLowConfidenceMappings.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // There is nothing to bind; the acquire and release pairing still keeps the shared
        // statement available for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.execute();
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

  /**
   * This is the reverse lookup: it finds every mapping whose synonymWord equals the argument, so
   * the caller can read the originalWord on each.
   */
  @Override
  public Object getOriginalWords(final String synonymWord,
      final Continuation<? super List<SynonymMappingEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM synonym_mappings WHERE synonymWord = ? ORDER BY confidenceScore DESC", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, synonymWord);
    // The signal is handed both to execute and to the query, so cancelling the coroutine can stop
    // a query that is still running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SynonymMappingEntity>>() {
      @Override
      @NonNull
      public List<SynonymMappingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfOriginalWord = CursorUtil.getColumnIndex(_cursor, "originalWord");
          final int _cursorIndexOfSynonymWord = CursorUtil.getColumnIndex(_cursor, "synonymWord");
          final int _cursorIndexOfConfidenceScore = CursorUtil.getColumnIndex(_cursor, "confidenceScore");
          // Returns an empty list when no row matches, never null.
          final List<SynonymMappingEntity> _result = new ArrayList<SynonymMappingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SynonymMappingEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOriginalWord;
            _tmpOriginalWord = _cursor.getString(_cursorIndexOfOriginalWord);
            final String _tmpSynonymWord;
            _tmpSynonymWord = _cursor.getString(_cursorIndexOfSynonymWord);
            final double _tmpConfidenceScore;
            _tmpConfidenceScore = _cursor.getDouble(_cursorIndexOfConfidenceScore);
            _item = new SynonymMappingEntity(_tmpId,_tmpOriginalWord,_tmpSynonymWord,_tmpConfidenceScore);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is used once, so its statement is released as soon as the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * This is the forward lookup: it finds every synonym stored for originalWord, with the
   * best-scored first.
   */
  @Override
  public Object getSynonyms(final String originalWord,
      final Continuation<? super List<SynonymMappingEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM synonym_mappings WHERE originalWord = ? ORDER BY confidenceScore DESC", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, originalWord);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SynonymMappingEntity>>() {
      @Override
      @NonNull
      public List<SynonymMappingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfOriginalWord = CursorUtil.getColumnIndex(_cursor, "originalWord");
          final int _cursorIndexOfSynonymWord = CursorUtil.getColumnIndex(_cursor, "synonymWord");
          final int _cursorIndexOfConfidenceScore = CursorUtil.getColumnIndex(_cursor, "confidenceScore");
          final List<SynonymMappingEntity> _result = new ArrayList<SynonymMappingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SynonymMappingEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOriginalWord;
            _tmpOriginalWord = _cursor.getString(_cursorIndexOfOriginalWord);
            final String _tmpSynonymWord;
            _tmpSynonymWord = _cursor.getString(_cursorIndexOfSynonymWord);
            final double _tmpConfidenceScore;
            _tmpConfidenceScore = _cursor.getDouble(_cursorIndexOfConfidenceScore);
            _item = new SynonymMappingEntity(_tmpId,_tmpOriginalWord,_tmpSynonymWord,_tmpConfidenceScore);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

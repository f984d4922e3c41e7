/*
 * Implements BigDayDao over a Room database for the big_days table. The constructor builds insert,
 * delete and update adapters plus one shared delete-by-baby statement, and every write later
 * reuses them inside a transaction run through CoroutinesRoom.execute. Reads acquire a pooled
 * query, bind arguments, and map each cursor row back into a BigDayEntity. One Converters instance
 * is shared by writes and reads, so a LocalDate or Instant is stored and read back through the
 * same conversion. getBigDaysFlow re-runs its query whenever big_days changes; the other methods
 * are one-shot suspend calls.
 */
package com.lorvera.solnodor.data.local.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import com.lorvera.solnodor.data.local.Converters;
import com.lorvera.solnodor.data.local.entity.BigDayEntity;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Methods returning Object take a Continuation, so from Kotlin they are suspend functions, and the
 * Object is either the result or a suspension marker.
 */
public final class BigDayDao_Impl implements BigDayDao {
  private final RoomDatabase __db;

  /**
   * Built once here and reused by insert and insertAll; its SQL replaces an existing row on a key
   * conflict instead of failing.
   */
  private final EntityInsertionAdapter<BigDayEntity> __insertionAdapterOfBigDayEntity;

  private final EntityDeletionOrUpdateAdapter<BigDayEntity> __deletionAdapterOfBigDayEntity;

  private final EntityDeletionOrUpdateAdapter<BigDayEntity> __updateAdapterOfBigDayEntity;

  /**
   * Compiled lazily and shared across calls to clearForBaby, which must acquire and release it
   * around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearForBaby;

  /**
   * Shared by every bind and read below, so writes and the bigDate query in getBigDayByDate
   * produce the same stored text for a given LocalDate.
   */
  private final Converters __converters = new Converters();

  public BigDayDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBigDayEntity = new EntityInsertionAdapter<BigDayEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid; for example, an
        // entity with id 0 gets a new row, while id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `big_days` (`id`,`serverId`,`babyId`,`bigDate`,`title`,`bigDayId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BigDayEntity entity) {
        // Parameter indexes follow the column order in the INSERT text, so adding a column means
        // changing both the SQL and these indexes together.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getServerId());
        statement.bindLong(3, entity.getBabyId());
        // The converter may return null, in which case the column gets SQL NULL rather than a
        // string.
        final String _tmp = __converters.fromLocalDate(entity.getBigDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindString(5, entity.getTitle());
        statement.bindLong(6, entity.getBigDayId());
        // updatedAt is stored as a Long from the converter, or NULL when the converter yields
        // null.
        final Long _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfBigDayEntity = new EntityDeletionOrUpdateAdapter<BigDayEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so every other field of the passed entity is ignored.
        return "DELETE FROM `big_days` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BigDayEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBigDayEntity = new EntityDeletionOrUpdateAdapter<BigDayEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter 8 is the WHERE key; UPDATE OR ABORT fails the statement on a constraint
        // conflict, and a missing id simply changes no rows.
        return "UPDATE OR ABORT `big_days` SET `id` = ?,`serverId` = ?,`babyId` = ?,`bigDate` = ?,`title` = ?,`bigDayId` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BigDayEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getServerId());
        statement.bindLong(3, entity.getBabyId());
        final String _tmp = __converters.fromLocalDate(entity.getBigDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindString(5, entity.getTitle());
        statement.bindLong(6, entity.getBigDayId());
        final Long _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // The same id is bound to both SET and WHERE, so an update can never move a row to a
        // different id.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfClearForBaby = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single positional argument, bound to the baby id in clearForBaby.
        final String _query = "DELETE FROM big_days WHERE babyId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Converters is created directly in this class, so the database builder has no converter
    // instances to supply.
    return Collections.emptyList();
  }

  @Override
  public Object insert(final BigDayEntity bigDay,
      final Continuation<? super Long> $completion) {
    // The true flag runs the callable in a transaction context; the explicit begin/commit below
    // wraps the single write.
    return CoroutinesRoom.execute(__db, true, (Callable<Long>) () -> {
      __db.beginTransaction();
      try {
        // Returns the rowid of the written row; with the nullif rule, an id of 0 comes back as the
        // newly assigned id.
        final Long _result = __insertionAdapterOfBigDayEntity.insertAndReturnId(bigDay);
        // Must run before endTransaction, otherwise ending the transaction rolls the write back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<BigDayEntity> bigDays,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // All entities go in one transaction, so if any insert throws, none of the list is kept;
        // an empty list commits nothing.
        __insertionAdapterOfBigDayEntity.insert(bigDays);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final BigDayEntity bigDay,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so updating an entity whose id is not stored
        // finishes without error.
        __updateAdapterOfBigDayEntity.handle(bigDay);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<BigDayEntity> bigDays,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // Each entity is updated by its own id within one transaction; a failure on any of them
        // rolls back the whole list.
        __updateAdapterOfBigDayEntity.handleMultiple(bigDays);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final BigDayEntity bigDay,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // Removes the row with the entity's id; a missing id is not an error.
        __deletionAdapterOfBigDayEntity.handle(bigDay);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object clearForBaby(final long babyId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // The shared statement is acquired and bound before the transaction starts, and the outer
      // finally releases it even if execution throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfClearForBaby.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, babyId);
      try {
        __db.beginTransaction();
        try {
          // Deletes every row for the baby; the count of removed rows is not returned to the
          // caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        // Releasing lets the next clearForBaby call reuse the compiled statement.
        __preparedStmtOfClearForBaby.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Flow<List<BigDayEntity>> getBigDaysFlow(final long babyId) {
    final String _sql = "SELECT * FROM big_days WHERE babyId = ?";
    // Acquires a pooled query with one argument slot; it is bound once here and reused on every
    // re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    // Passing big_days as the observed table makes the flow run the callable again after any write
    // to that table; false means no transaction is opened for the read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"big_days"}, new Callable<List<BigDayEntity>>() {
      @Override
      public List<BigDayEntity> call() {
        // Opened per emission and closed in the finally, while the query object itself stays alive
        // for later emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * may return them in any order; a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
          final int _cursorIndexOfBigDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBigDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDayId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // getCount sizes the list up front; an empty result yields an empty list, not null.
          final List<BigDayEntity> _result = new ArrayList<BigDayEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BigDayEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final long _tmpBabyId;
            _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
            final LocalDate _tmpBigDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBigDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBigDate);
            }
            // A NULL or unconvertible bigDate aborts the whole read with an exception instead of
            // skipping the row, because the entity needs a non-null date.
            final LocalDate _tmp_1 = __converters.toLocalDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            } else {
              _tmpBigDate = _tmp_1;
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpBigDayId;
            _tmpBigDayId = _cursor.getInt(_cursorIndexOfBigDayId);
            final Instant _tmpUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            // Unlike bigDate, updatedAt may stay null after conversion and is passed through as
            // is.
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            // Constructor arguments follow the entity's field order: id, serverId, babyId,
            // bigDate, title, bigDayId, updatedAt.
            _item = new BigDayEntity(_tmpId,_tmpServerId,_tmpBabyId,_tmpBigDate,_tmpTitle,_tmpBigDayId,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is released back to the pool only when this callable is finalized, since the
        // flow may run it many times.
        _statement.release();
      }
    });
  }

  @Override
  public Object getCountForBaby(final long babyId,
      final Continuation<? super Integer> $completion) {
    // COUNT(*) always yields exactly one row, 0 when the baby has no entries.
    final String _sql = "SELECT COUNT(*) FROM big_days WHERE babyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cancellation signal lets cancelling the calling coroutine interrupt the running query.
    _statement.bindLong(_argIndex, babyId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<Integer>) () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
      try {
        final Integer _result;
        // Falls back to 0 if the cursor is unexpectedly empty, so the method never returns null.
        if (_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _cursor.close();
        // One-shot queries release their statement right after the cursor closes, because it will
        // not run again.
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Object getBigDays(final long babyId,
      final Continuation<? super List<BigDayEntity>> $completion) {
    // Same mapping as getBigDaysFlow, but read once and returned rather than observed.
    final String _sql = "SELECT * FROM big_days WHERE babyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<List<BigDayEntity>>) () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
        final int _cursorIndexOfBigDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDate");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfBigDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDayId");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final List<BigDayEntity> _result = new ArrayList<BigDayEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BigDayEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpServerId;
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
          final long _tmpBabyId;
          _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
          final LocalDate _tmpBigDate;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfBigDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfBigDate);
          }
          final LocalDate _tmp_1 = __converters.toLocalDate(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
          } else {
            _tmpBigDate = _tmp_1;
          }
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final int _tmpBigDayId;
          _tmpBigDayId = _cursor.getInt(_cursorIndexOfBigDayId);
          final Instant _tmpUpdatedAt;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.toInstant(_tmp_2);
          _item = new BigDayEntity(_tmpId,_tmpServerId,_tmpBabyId,_tmpBigDate,_tmpTitle,_tmpBigDayId,_tmpUpdatedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Object getByServerId(final long serverId,
      final Continuation<? super BigDayEntity> $completion) {
    // LIMIT 1 with no ORDER BY: if several rows share a serverId, SQLite decides which one comes
    // back.
    final String _sql = "SELECT * FROM big_days WHERE serverId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<BigDayEntity>) () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
        final int _cursorIndexOfBigDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDate");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfBigDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDayId");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final BigDayEntity _result;
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpServerId;
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
          final long _tmpBabyId;
          _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
          final LocalDate _tmpBigDate;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfBigDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfBigDate);
          }
          final LocalDate _tmp_1 = __converters.toLocalDate(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
          } else {
            _tmpBigDate = _tmp_1;
          }
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final int _tmpBigDayId;
          _tmpBigDayId = _cursor.getInt(_cursorIndexOfBigDayId);
          final Instant _tmpUpdatedAt;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.toInstant(_tmp_2);
          _result = new BigDayEntity(_tmpId,_tmpServerId,_tmpBabyId,_tmpBigDate,_tmpTitle,_tmpBigDayId,_tmpUpdatedAt);
        } else {
          // No match gives null, so Kotlin callers receive a nullable result.
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Object getBigDayByDate(final long babyId, final LocalDate date,
      final Continuation<? super BigDayEntity> $completion) {
    // bigDate is compared as stored text, so only rows written through the same converter output
    // for that date match.
    final String _sql = "SELECT * FROM big_days WHERE babyId = ? AND bigDate = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 2;
    // The date goes through the write converter so its text equals what the adapters stored; a
    // null conversion binds NULL, which equals no row.
    final String _tmp = __converters.fromLocalDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Gives this query its own cancellation signal so a cancelled coroutine can stop it.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<BigDayEntity>) () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
        final int _cursorIndexOfBigDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDate");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfBigDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDayId");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final BigDayEntity _result;
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpServerId;
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
          final long _tmpBabyId;
          _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
          final LocalDate _tmpBigDate;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfBigDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfBigDate);
          }
          // Reading uses the same non-null date rule as the list queries, so a stored NULL date
          // throws even on a single-row lookup.
          final LocalDate _tmp_2 = __converters.toLocalDate(_tmp_1);
          if (_tmp_2 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
          } else {
            _tmpBigDate = _tmp_2;
          }
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final int _tmpBigDayId;
          _tmpBigDayId = _cursor.getInt(_cursorIndexOfBigDayId);
          final Instant _tmpUpdatedAt;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.toInstant(_tmp_3);
          _result = new BigDayEntity(_tmpId,_tmpServerId,_tmpBabyId,_tmpBigDate,_tmpTitle,_tmpBigDayId,_tmpUpdatedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }
}

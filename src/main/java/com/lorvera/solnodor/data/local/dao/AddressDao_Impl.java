/*
 * Implements the district lookups by running fixed SQL against the districts table through Room.
 * Each method acquires a pooled RoomSQLiteQuery, binds any id, and passes a Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread and resumes the suspended Kotlin
 * caller with the result. The Object return value is that suspend-function result. Every Callable
 * reads the five columns by name into DistrictEntity objects, then closes the cursor and releases
 * the statement in a finally block.
 */
package com.lorvera.solnodor.data.local.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;

import com.lorvera.solnodor.data.local.entity.DistrictEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class AddressDao_Impl implements AddressDao {
  /**
   * Database that every query in this DAO runs against.
   */
  private final RoomDatabase __db;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getProvinces(Continuation<? super List<DistrictEntity>> $completion) {
    // Top-level entries are the rows with parent_id 0; ordering by district_id keeps the list in
    // the same order on every call.
    final String _sql = "SELECT * FROM districts WHERE parent_id = 0 ORDER BY district_id ASC";
    // Zero bind arguments, because this SQL has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument means the query runs without being wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DistrictEntity>>() {
      @Override
      public List<DistrictEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column indexes are looked up by name once per query, so SELECT * still works if the
          // column order changes; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          // The list is sized to the row count; an empty result gives an empty list, never null.
          final List<DistrictEntity> _result = new ArrayList<DistrictEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistrictEntity _item;
            final int _tmpId;
            // Each value is read at the index found above. The constructor arguments must stay in
            // the order id, district_id, parent_id, name, code to match DistrictEntity's
            // parameters.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDistrictId;
            _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item = new DistrictEntity(_tmpId,_tmpDistrictId,_tmpParentId,_tmpName,_tmpCode);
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

  @Override
  public Object getChildren(final int parentId, Continuation<? super List<DistrictEntity>> $completion) {
    // Example: parentId 11 returns every row whose parent_id is 11, with district_id 1101 listed
    // before 1102.
    final String _sql = "SELECT * FROM districts WHERE parent_id = ? ORDER BY district_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, and bindLong widens the int id to long.
    int _argIndex = 1;
    // Binds the argument and creates the signal for the query.
    _statement.bindLong(_argIndex, parentId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DistrictEntity>>() {
      @Override
      public List<DistrictEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final List<DistrictEntity> _result = new ArrayList<DistrictEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistrictEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDistrictId;
            _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item = new DistrictEntity(_tmpId,_tmpDistrictId,_tmpParentId,_tmpName,_tmpCode);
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

  @Override
  public Object getByDistrictId(final int districtId, Continuation<? super DistrictEntity> $completion) {
    // LIMIT 1 stops after the first match, so duplicate district_id rows can never yield more than
    // one result.
    final String _sql = "SELECT * FROM districts WHERE district_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the argument and creates the signal for the query.
    _statement.bindLong(_argIndex, districtId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DistrictEntity>() {
      @Override
      public DistrictEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final DistrictEntity _result;
          // moveToFirst is false when no row matched; the method then returns null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDistrictId;
            _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _result = new DistrictEntity(_tmpId,_tmpDistrictId,_tmpParentId,_tmpName,_tmpCode);
          } else {
            _result = null;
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
   * Returns an empty list because every column here is read as a plain int or String, so this DAO
   * needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

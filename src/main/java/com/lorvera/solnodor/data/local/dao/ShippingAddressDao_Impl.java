/*
 * Stores, reads and removes shipping addresses in the shipping_addresses table of a Room database,
 * keyed by id and grouped by userId. The constructor builds one insert, one update and one delete
 * adapter, plus a shared statement that clears the default flag. Each write is a suspending call
 * that runs inside its own transaction. Insert and update never clear other rows' isDefault, so a
 * caller that wants a single default calls clearDefaults first. Reads come two ways:
 * getAddressesForUser returns a Flow that re-runs its query whenever the table changes, and
 * getDefaultAddress is a one-shot suspending query that yields the default row or null.
 */
package com.lorvera.solnodor.data.local.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;

import com.lorvera.solnodor.data.local.entity.ShippingAddressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ShippingAddressDao_Impl implements ShippingAddressDao {
  /**
   * Every adapter, statement and query runs against this database, and its transactions wrap each
   * write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfShippingAddressEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfShippingAddressEntity;

  /**
   * Matches rows by id alone, then rewrites all thirteen columns, including id itself, from the
   * passed entity.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfShippingAddressEntity;

  /**
   * A single compiled statement reused across calls, so each use must acquire it and later release
   * it, as clearDefaults does.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearDefaults;

  public ShippingAddressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShippingAddressEntity = new EntityInsertionAdapter<ShippingAddressEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid. For example, an
        // entity with id 0 gets the next free id, while id 7 overwrites an existing row 7 under
        // the REPLACE conflict rule.
        return "INSERT OR REPLACE INTO `shipping_addresses` (`id`,`userId`,`name`,`phone`,`provinceId`,`cityId`,`districtId`,`provinceName`,`cityName`,`districtName`,`detail`,`isDefault`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShippingAddressEntity entity) {
        // Bind positions follow the column list of the query above, so adding or reordering a
        // column means changing both places together.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getPhone());
        statement.bindLong(5, entity.getProvinceId());
        statement.bindLong(6, entity.getCityId());
        statement.bindLong(7, entity.getDistrictId());
        statement.bindString(8, entity.getProvinceName());
        statement.bindString(9, entity.getCityName());
        statement.bindString(10, entity.getDistrictName());
        statement.bindString(11, entity.getDetail());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // turn any nonzero value back into true.
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getUpdatedAt());
      }
    };
    this.__deletionAdapterOfShippingAddressEntity = new EntityDeletionOrUpdateAdapter<ShippingAddressEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id takes part in the match, so the other fields of the entity passed to delete
        // can be stale without effect.
        return "DELETE FROM `shipping_addresses` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShippingAddressEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfShippingAddressEntity = new EntityDeletionOrUpdateAdapter<ShippingAddressEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and the thrown exception skips
        // setTransactionSuccessful, so the write is rolled back.
        return "UPDATE OR ABORT `shipping_addresses` SET `id` = ?,`userId` = ?,`name` = ?,`phone` = ?,`provinceId` = ?,`cityId` = ?,`districtId` = ?,`provinceName` = ?,`cityName` = ?,`districtName` = ?,`detail` = ?,`isDefault` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ShippingAddressEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getPhone());
        statement.bindLong(5, entity.getProvinceId());
        statement.bindLong(6, entity.getCityId());
        statement.bindLong(7, entity.getDistrictId());
        statement.bindString(8, entity.getProvinceName());
        statement.bindString(9, entity.getCityName());
        statement.bindString(10, entity.getDistrictName());
        statement.bindString(11, entity.getDetail());
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getUpdatedAt());
        // Position 14 is the WHERE id, read again from the same entity. An id that matches no row
        // updates nothing and raises no error.
        statement.bindLong(14, entity.getId());
      }
    };
    this.__preparedStmtOfClearDefaults = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE shipping_addresses SET isDefault = 0 WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ShippingAddressEntity address,
      final Continuation<? super Long> $completion) {
    // The true argument asks Room to run the callable on its transaction path off the caller's
    // thread; the result comes back through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only when the write returns normally, and
        // endTransaction in finally then commits or rolls back.
        __db.beginTransaction();
        try {
          // Returns the rowid of the written row, which for an id of 0 is the id SQLite just
          // assigned.
          final Long _result = __insertionAdapterOfShippingAddressEntity.insertAndReturnId(address);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ShippingAddressEntity address,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of rows changed, but the count is discarded here, so updating
          // a missing row looks the same as a success.
          __updateAdapterOfShippingAddressEntity.handle(address);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ShippingAddressEntity address,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deleting an entity whose id is not in the table changes nothing and does not fail.
          __deletionAdapterOfShippingAddressEntity.handle(address);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Sets isDefault to 0 on every address of userId, for example leaving user 5's three addresses
   * with none marked default. Rows of other users are untouched.
   */
  @Override
  public Object clearDefaults(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens before the try, but the outer finally still returns the statement to its
        // pool even if execute or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDefaults.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfClearDefaults.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ShippingAddressEntity>> getAddressesForUser(final long userId) {
    // The query is bound once and reused for every emission, so each re-run reads with the same
    // userId. Rows come newest first by updatedAt.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shipping_addresses WHERE userId = ? ORDER BY updatedAt DESC", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // false means the read is not wrapped in a transaction. Room re-runs the callable after any
    // write to shipping_addresses, including writes to other users' rows.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"shipping_addresses"}, new Callable<List<ShippingAddressEntity>>() {
      @Override
      @NonNull
      public List<ShippingAddressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name on each run, so the column order that SELECT *
          // returns does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndex(_cursor, "provinceId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndex(_cursor, "cityId");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndex(_cursor, "districtId");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndex(_cursor, "provinceName");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndex(_cursor, "cityName");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndex(_cursor, "districtName");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndex(_cursor, "detail");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "isDefault");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
          // Sized from the row count. A user with no addresses gets an empty list, never null.
          final List<ShippingAddressEntity> _result = new ArrayList<ShippingAddressEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShippingAddressEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final int _tmpProvinceId;
            _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            final int _tmpDistrictId;
            _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            final String _tmpProvinceName;
            _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpDetail;
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new ShippingAddressEntity(_tmpId,_tmpUserId,_tmpName,_tmpPhone,_tmpProvinceId,_tmpCityId,_tmpDistrictId,_tmpProvinceName,_tmpCityName,_tmpDistrictName,_tmpDetail,_tmpIsDefault,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every emission of the flow, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getDefaultAddress(final long userId,
      final Continuation<? super ShippingAddressEntity> $completion) {
    // With LIMIT 1 and no ORDER BY, if several rows of the user carry isDefault = 1, this query
    // does not define which one is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shipping_addresses WHERE userId = ? AND isDefault = 1 LIMIT 1", 1);
    // The cancellation signal lets cancelling the coroutine abort the query while it is still
    // running.
    _statement.bindLong(1, userId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ShippingAddressEntity>() {
      @Override
      @Nullable
      public ShippingAddressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndex(_cursor, "provinceId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndex(_cursor, "cityId");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndex(_cursor, "districtId");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndex(_cursor, "provinceName");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndex(_cursor, "cityName");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndex(_cursor, "districtName");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndex(_cursor, "detail");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "isDefault");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
          final ShippingAddressEntity _result;
          // Reads at most the first row; an empty cursor leaves the result null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final int _tmpProvinceId;
            _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            final int _tmpDistrictId;
            _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            final String _tmpProvinceName;
            _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpDistrictName;
            _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            final String _tmpDetail;
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new ShippingAddressEntity(_tmpId,_tmpUserId,_tmpName,_tmpPhone,_tmpProvinceId,_tmpCityId,_tmpDistrictId,_tmpProvinceName,_tmpCityName,_tmpDistrictName,_tmpDetail,_tmpIsDefault,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query runs only once, so its statement is released right after the read rather
          // than when an object is collected.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, because every column maps directly to a long, int, String or
   * boolean field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

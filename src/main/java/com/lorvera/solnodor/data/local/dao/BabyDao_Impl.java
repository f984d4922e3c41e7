/*
 * Maps BabyEntity to and from rows of the babies table. Three adapters built in the constructor
 * hold the insert, update and delete statements and bind an entity's eleven fields to them, with
 * Converters turning LocalDate into text and Instant into a long. The private cursor converter
 * reverses that for every read. Two reads return Flows that rerun their query when Room reports a
 * change to babies. The other four are suspend calls that query once: the single-row ones return
 * null when no row matches, and getAllList returns an empty list.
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
import com.lorvera.solnodor.data.local.entity.BabyEntity;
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
 * Room-backed implementation of BabyDao over the babies table, written in the shape of the generated
 * DAO implementations beside it. BabyDao declares no query text, so each read here is the plain
 * lookup its name describes; writes run in their own transaction, inserts replace on conflict.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BabyDao_Impl implements BabyDao {
  // Every query, Flow and transaction runs on this database, and the three adapters are built
  // against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BabyEntity> __insertionAdapterOfBabyEntity;

  private final EntityDeletionOrUpdateAdapter<BabyEntity> __deletionAdapterOfBabyEntity;

  private final EntityDeletionOrUpdateAdapter<BabyEntity> __updateAdapterOfBabyEntity;

  // Shared by both binding adapters and the cursor converter, so dates and instants are written
  // and read back through the same conversion pair.
  private final Converters __converters = new Converters();

  public BabyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBabyEntity = new EntityInsertionAdapter<BabyEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id to an entity
        // not yet stored. A nonzero id instead replaces the existing row with that id, because of
        // OR REPLACE.
        return "INSERT OR REPLACE INTO `babies` (`id`,`serverId`,`userId`,`name`,`gender`,`birth`,`presetBirth`,`photoUrl`,`updatedAt`,`createdAt`,`modifiedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BabyEntity entity) {
        // Positions 1 to 11 follow the column order in the INSERT text above; reordering either
        // one without the other would put fields in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getServerId());
        statement.bindLong(3, entity.getUserId());
        // The name and numeric fields are bound without a null check, unlike photoUrl, the two
        // dates and the three instants below, which become SQL NULL when absent.
        statement.bindString(4, entity.getName());
        statement.bindLong(5, entity.getGender());
        // fromLocalDate gives the text stored in birth; a null result is stored as SQL NULL rather
        // than an empty string.
        final String _tmp_1 = __converters.fromLocalDate(entity.getBirth());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __converters.fromLocalDate(entity.getPresetBirth());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhotoUrl());
        }
        // Instants are stored as the long fromInstant returns, and read back through toInstant in
        // the cursor converter.
        final Long _tmp_3 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        final Long _tmp_4 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_4);
        }
        final Long _tmp_5 = __converters.fromInstant(entity.getModifiedAt());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfBabyEntity = new EntityDeletionOrUpdateAdapter<BabyEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the entity's other fields are ignored and an id not in
        // the table deletes nothing.
        return "DELETE FROM `babies` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BabyEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBabyEntity = new EntityDeletionOrUpdateAdapter<BabyEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause picks the row by the id bound at position 12, so an entity whose id is
        // not stored changes nothing. OR ABORT makes a constraint violation abort the statement.
        return "UPDATE OR ABORT `babies` SET `id` = ?,`serverId` = ?,`userId` = ?,`name` = ?,`gender` = ?,`birth` = ?,`presetBirth` = ?,`photoUrl` = ?,`updatedAt` = ?,`createdAt` = ?,`modifiedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BabyEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getServerId());
        statement.bindLong(3, entity.getUserId());
        statement.bindString(4, entity.getName());
        statement.bindLong(5, entity.getGender());
        final String _tmp_6 = __converters.fromLocalDate(entity.getBirth());
        if (_tmp_6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_6);
        }
        final String _tmp_7 = __converters.fromLocalDate(entity.getPresetBirth());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_7);
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhotoUrl());
        }
        final Long _tmp_8 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_8 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_8);
        }
        final Long _tmp_9 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_9 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_9);
        }
        final Long _tmp_10 = __converters.fromInstant(entity.getModifiedAt());
        if (_tmp_10 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_10);
        }
        // The twelfth parameter is bound from the same getter as the first, so an update rewrites
        // a row in place and never moves it to a new id.
        statement.bindLong(12, entity.getId());
      }
    };
  }

  @Override
  public Flow<List<BabyEntity>> getAll() {
    // Same SQL as getAllList, but delivered as a Flow that rereads on change.
    final String _sql = "SELECT * FROM babies ORDER BY id ASC";
    final int _argCount = 0;
    // RoomSQLiteQuery objects come from a shared pool; each acquire here is paired with a release,
    // either after the query or in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The table array lists the tables whose invalidation makes the Flow run the query again.
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"babies"}, new Callable<List<BabyEntity>>() {
      @Override
      public List<BabyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized by the cursor's row count, so an empty table yields an empty list,
          // not null.
          final List<BabyEntity> _result = new ArrayList<BabyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityBabyEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement serves every rerun of the Flow, so it is released only when this
        // Callable is collected, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Object getById(final long id, final Continuation<? super BabyEntity> $completion) {
    final String _sql = "SELECT * FROM babies WHERE id = ?";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, id);
    // The signal lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BabyEntity>() {
      @Override
      public BabyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final BabyEntity _result;
          // On an empty cursor moveToFirst is false and the result is null, not an exception. If
          // several rows matched, only the first is read.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLorveraSolnodorDataLocalEntityBabyEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // One-shot reads return the pooled statement right after their single query, unlike the
          // Flow reads.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByServerId(final long serverId, final Continuation<? super BabyEntity> $completion) {
    // LIMIT 1 stops at the first matching row. With no ORDER BY, SQLite decides which of several
    // rows sharing a serverId comes back.
    final String _sql = "SELECT * FROM babies WHERE serverId = ? LIMIT 1";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, serverId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BabyEntity>() {
      @Override
      public BabyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final BabyEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLorveraSolnodorDataLocalEntityBabyEntity(_cursor);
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

  @Override
  public Object getFirstBaby(final Continuation<? super BabyEntity> $completion) {
    // Returns the row with the smallest id, or null when the table is empty.
    final String _sql = "SELECT * FROM babies ORDER BY id ASC LIMIT 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BabyEntity>() {
      @Override
      public BabyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final BabyEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLorveraSolnodorDataLocalEntityBabyEntity(_cursor);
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

  @Override
  public Object getAllList(final Continuation<? super List<BabyEntity>> $completion) {
    final String _sql = "SELECT * FROM babies ORDER BY id ASC";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BabyEntity>>() {
      @Override
      public List<BabyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<BabyEntity> _result = new ArrayList<BabyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityBabyEntity(_cursor));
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
  public Flow<List<BabyEntity>> getBabiesForUser(final long userId) {
    // userId is bound once, when the Flow is created, so every rerun filters on that same user.
    final String _sql = "SELECT * FROM babies WHERE userId = ? ORDER BY id ASC";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"babies"}, new Callable<List<BabyEntity>>() {
      @Override
      public List<BabyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BabyEntity> _result = new ArrayList<BabyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityBabyEntity(_cursor));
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
  public Object insert(final BabyEntity babyEntity, final Continuation<? super Long> $completion) {
    // true marks the call as transactional, so Room runs it on its transaction executor and not
    // beside other writes.
    return CoroutinesRoom.execute(__db, true, (Callable<Long>) () -> {
      __db.beginTransaction();
      try {
        // insertAndReturnId gives back the row id SQLite used; for an entity with id 0 that is the
        // newly assigned one. Nothing here writes it into the entity, so callers need the returned
        // value.
        final Long _result = __insertionAdapterOfBabyEntity.insertAndReturnId(babyEntity);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Reaching endTransaction without setTransactionSuccessful rolls the transaction back, so
        // an exception from the adapter leaves the table untouched.
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final BabyEntity babyEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // handle returns the number of affected rows, which this method drops, so an update that
        // matched no row is not reported to the caller.
        __updateAdapterOfBabyEntity.handle(babyEntity);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final BabyEntity babyEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfBabyEntity.handle(babyEntity);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Nothing outside needs to supply a converter for this DAO, because Converters is created
    // directly in the field above.
    return Collections.emptyList();
  }

  private BabyEntity __entityCursorConverter_comLorveraSolnodorDataLocalEntityBabyEntity(final Cursor _cursor) {
    // Columns are looked up by name on each converted row, so SELECT * works whatever column order
    // the table has. A missing column throws IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
    final int _cursorIndexOfPresetBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "presetBirth");
    final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
    final long _tmpId;
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    final long _tmpServerId;
    _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
    final long _tmpUserId;
    _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
    final String _tmpName;
    _tmpName = _cursor.getString(_cursorIndexOfName);
    final int _tmpGender;
    _tmpGender = _cursor.getInt(_cursorIndexOfGender);
    final LocalDate _tmpBirth;
    // A NULL birth column is handed to toLocalDate as null, and what that converter returns
    // becomes the field.
    _tmpBirth = __converters.toLocalDate(_cursor.isNull(_cursorIndexOfBirth) ? null : _cursor.getString(_cursorIndexOfBirth));
    final LocalDate _tmpPresetBirth;
    _tmpPresetBirth = __converters.toLocalDate(_cursor.isNull(_cursorIndexOfPresetBirth) ? null : _cursor.getString(_cursorIndexOfPresetBirth));
    final String _tmpPhotoUrl;
    if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
      _tmpPhotoUrl = null;
    } else {
      _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
    }
    final Instant _tmpUpdatedAt;
    _tmpUpdatedAt = __converters.toInstant(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt));
    final Instant _tmpCreatedAt;
    _tmpCreatedAt = __converters.toInstant(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt));
    final Instant _tmpModifiedAt;
    _tmpModifiedAt = __converters.toInstant(_cursor.isNull(_cursorIndexOfModifiedAt) ? null : _cursor.getLong(_cursorIndexOfModifiedAt));
    // The argument order follows BabyEntity's constructor, the same eleven fields in the order the
    // adapters bind them.
    return new BabyEntity(_tmpId, _tmpServerId, _tmpUserId, _tmpName, _tmpGender, _tmpBirth, _tmpPresetBirth, _tmpPhotoUrl, _tmpUpdatedAt, _tmpCreatedAt, _tmpModifiedAt);
  }
}

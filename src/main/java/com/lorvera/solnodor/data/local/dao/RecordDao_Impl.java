/*
 * Stores, finds and counts rows of the records table for a Room database, handing them out as
 * RecordEntity objects, either as Flows that re-run when the table changes or as suspend calls
 * that run once. Every read binds its arguments into a RoomSQLiteQuery and gives CoroutinesRoom a
 * Callable that walks the cursor, turning each full row into an entity through one shared helper
 * at the end of the class. Writes run inside a database transaction, either through the three
 * entity adapters built in the constructor or through a statement compiled for that one call.
 * Every Instant, going in or coming out, passes through the one Converters instance held in a
 * field. Sync state is read by getUnsyncedCreates and getUnsyncedUpdates and written by
 * markCreatedAsSynced, markUpdatedAsSynced and resetServerIdsForBaby, all through serverId,
 * updatedAt and modifiedAt.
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
import com.lorvera.solnodor.data.local.entity.RecordEntity;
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
 * Room-backed implementation of RecordDao over the records table, in the shape of the generated DAO
 * implementations beside it (BigDayDao_Impl, SearchDao_Impl). The query text in RecordDao names
 * columns of an older records layout (baby_id, record_type, date, server_id, is_synced, last_sync_at,
 * updated_at, value_en, status); the version-7 table that AppDatabase_Impl creates and validates holds
 * babyId, recordTypeId, startAt, serverId, updatedAt, modifiedAt and valueEn, and that is what the
 * statements below use: a record counts as synced when it has a serverId (0 means never uploaded), a
 * synced record has local changes when modifiedAt is later than updatedAt, and the status filter,
 * which has no column, is left out. Instants are epoch milliseconds (Converters), so day and month
 * groupings divide startAt by 1000. The older layout's media types 3 (photo) and 4 (video) are the
 * types 1 and 18 that MediaManager, SyncManager and isUsable use (15 is audio), and an imported
 * file's path is in sourceUri.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDao_Impl implements RecordDao {
  // Database handed in by the constructor; every query, transaction and compiled statement in this
  // class goes through it, and the Flows watch its tables for changes.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE used by insert and insertAll, so a row whose id already exists is
  // replaced rather than making the call fail.
  private final EntityInsertionAdapter<RecordEntity> __insertionAdapterOfRecordEntity;

  // Deletes by primary key only; delete uses it, and every field of the entity except id is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<RecordEntity> __deletionAdapterOfRecordEntity;

  // Writes every column of an existing row, matched by id; update and updateAll share it.
  private final EntityDeletionOrUpdateAdapter<RecordEntity> __updateAdapterOfRecordEntity;

  // Single converter instance shared by the adapters, the query methods and the cursor helper, so
  // every Instant is turned into a Long and back the same way.
  private final Converters __converters = new Converters();

  // Only builds the three adapters; their SQL is not run until a write method uses them.
  public RecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordEntity = new EntityInsertionAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so a new entity left at id 0 gets a fresh key
        // from SQLite, while any other id is written as given and, with OR REPLACE, overwrites the
        // row that already holds it. The 18 placeholders must stay in the same order as the bind
        // calls below.
        return "INSERT OR REPLACE INTO `records` (`id`,`serverId`,`babyId`,`recordTypeId`,`startAt`,`endAt`,`value`,`valueEn`,`note`,`sourceUri`,`processedPath`,`localThumbnailPath`,`metadata`,`attaches`,`updatedAt`,`createdAt`,`modifiedAt`,`attachedId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final RecordEntity entity) {
        // id, serverId, babyId and recordTypeId are primitives on the entity and are always bound
        // as numbers, never NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getServerId());
        statement.bindLong(3, entity.getBabyId());
        statement.bindLong(4, entity.getRecordTypeId());
        // Each Instant column is turned into a Long by the converter; when that gives null the
        // slot is bound as SQL NULL rather than as a number.
        final Long _tmp_14 = __converters.fromInstant(entity.getStartAt());
        if (_tmp_14 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_14);
        }
        final Long _tmp_15 = __converters.fromInstant(entity.getEndAt());
        if (_tmp_15 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_15);
        }
        // Every nullable text field is checked first and bound as NULL when absent, because
        // bindString is not given a null here.
        if (entity.getValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getValue());
        }
        if (entity.getValueEn() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getValueEn());
        }
        if (entity.getNote() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNote());
        }
        if (entity.getSourceUri() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSourceUri());
        }
        if (entity.getProcessedPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getProcessedPath());
        }
        if (entity.getLocalThumbnailPath() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLocalThumbnailPath());
        }
        if (entity.getMetadata() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMetadata());
        }
        if (entity.getAttaches() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAttaches());
        }
        final Long _tmp_16 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_16 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_16);
        }
        final Long _tmp_17 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_17 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_17);
        }
        final Long _tmp_18 = __converters.fromInstant(entity.getModifiedAt());
        if (_tmp_18 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_18);
        }
        if (entity.getAttachedId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAttachedId());
        }
      }
    };
    this.__deletionAdapterOfRecordEntity = new EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches only on id, so deleting an entity whose id is no longer in the table changes
        // nothing and raises no error.
        return "DELETE FROM `records` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final RecordEntity entity) {
        // The single placeholder is the key of the entity being deleted.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRecordEntity = new EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement; the trailing WHERE id = ? is
        // the nineteenth argument, bound from the same id that also fills the first SET slot.
        return "UPDATE OR ABORT `records` SET `id` = ?,`serverId` = ?,`babyId` = ?,`recordTypeId` = ?,`startAt` = ?,`endAt` = ?,`value` = ?,`valueEn` = ?,`note` = ?,`sourceUri` = ?,`processedPath` = ?,`localThumbnailPath` = ?,`metadata` = ?,`attaches` = ?,`updatedAt` = ?,`createdAt` = ?,`modifiedAt` = ?,`attachedId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final RecordEntity entity) {
        // Slots 1 to 18 mirror the insertion adapter field for field, so a column added to one
        // must be added to the other in the same position.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getServerId());
        statement.bindLong(3, entity.getBabyId());
        statement.bindLong(4, entity.getRecordTypeId());
        final Long _tmp_19 = __converters.fromInstant(entity.getStartAt());
        if (_tmp_19 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_19);
        }
        final Long _tmp_20 = __converters.fromInstant(entity.getEndAt());
        if (_tmp_20 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_20);
        }
        if (entity.getValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getValue());
        }
        if (entity.getValueEn() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getValueEn());
        }
        if (entity.getNote() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNote());
        }
        if (entity.getSourceUri() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSourceUri());
        }
        if (entity.getProcessedPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getProcessedPath());
        }
        if (entity.getLocalThumbnailPath() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLocalThumbnailPath());
        }
        if (entity.getMetadata() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMetadata());
        }
        if (entity.getAttaches() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAttaches());
        }
        final Long _tmp_21 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_21 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_21);
        }
        final Long _tmp_22 = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp_22 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_22);
        }
        final Long _tmp_23 = __converters.fromInstant(entity.getModifiedAt());
        if (_tmp_23 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_23);
        }
        if (entity.getAttachedId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAttachedId());
        }
        // Binds the WHERE key; since slot 1 also writes id, the row keeps its key and update never
        // moves a record to another id.
        statement.bindLong(19, entity.getId());
      }
    };
  }

  // Emits the months holding type 1 records for one baby, newest first, and emits again whenever
  // the records table changes.
  @Override
  public Flow<List<String>> getActiveMonths(final long babyId) {
    // startAt is stored in milliseconds, so integer division by 1000 gives the seconds that
    // 'unixepoch' expects, dropping any fraction (1,999 ms becomes 1 s); 'localtime' then shifts
    // to the device time zone before the month is taken. The zero-padded YYYY-MM text sorts by
    // time, so DESC puts the latest month first, and rows with NULL startAt are left out.
    final String _sql = "SELECT DISTINCT strftime('%Y-%m', startAt / 1000, 'unixepoch', 'localtime') AS yearMonth FROM records WHERE babyId = ? AND recordTypeId = 1 AND startAt IS NOT NULL ORDER BY yearMonth DESC";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    // The false argument runs the query outside a transaction; the table name array lists the
    // tables whose changes make the Flow run the Callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"records"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The null cancellation signal means a Flow run is not cut short by a signal; cancelling
        // the collector stops further emissions instead.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Column 0 is the only column; a NULL value is kept as a null element rather than
            // skipped.
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released in finalize and not after the query, because the same bound
      // statement is run again on every table change for as long as the Flow lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits a day's records for a baby, newest first, each paired with the local id of a host record
  // if one is linked, and re-emits when either records or recordships changes.
  @Override
  public Flow<List<RecordWithParent>> getDayRecordsWithParent(final long babyId, final Instant start, final Instant end) {
    // The correlated subquery looks up a recordships row whose attachId is this record's id and
    // returns its hostId as parentLocalId; with LIMIT 1 and no ORDER BY, a record with several
    // such rows gets one of them in no set order, and one with none gets NULL. BETWEEN includes
    // both ends of the range.
    final String _sql = "SELECT records.*, (SELECT recordships.hostId FROM recordships WHERE recordships.attachId = records.id LIMIT 1) AS parentLocalId FROM records WHERE babyId = ? AND startAt BETWEEN ? AND ? ORDER BY startAt DESC";
    final int _argCount = 3;
    final int _pos0 = 1;
    final int _pos1 = 2;
    final int _pos2 = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    // If the converter gives null for start or end, NULL is bound, and BETWEEN against NULL
    // matches no row, so the list comes out empty.
    final Long _tmp_24 = __converters.fromInstant(start);
    if (_tmp_24 == null) {
      _statement.bindNull(_pos1);
    } else {
      _statement.bindLong(_pos1, _tmp_24);
    }
    final Long _tmp_25 = __converters.fromInstant(end);
    if (_tmp_25 == null) {
      _statement.bindNull(_pos2);
    } else {
      _statement.bindLong(_pos2, _tmp_25);
    }
    // Unlike the other Flows this one runs its query inside a transaction, and it watches both
    // tables because the subquery reads recordships.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"recordships", "records"}, new Callable<List<RecordWithParent>>() {
      @Override
      public List<RecordWithParent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The extra column is found by name, since records.* puts every table column ahead of it
          // and its position depends on the table's width.
          final int _cursorIndexOfParentLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentLocalId");
          final List<RecordWithParent> _result = new ArrayList<RecordWithParent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL parentLocalId stays null in the pair instead of being read as 0.
            final Long _parentLocalId = _cursor.isNull(_cursorIndexOfParentLocalId) ? null : _cursor.getLong(_cursorIndexOfParentLocalId);
            // The shared helper also finds its columns by name, so the added parentLocalId column
            // does not disturb it.
            _result.add(new RecordWithParent(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor), _parentLocalId));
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

  // Emits every record of one baby, newest startAt first, and re-emits on any change to the
  // records table; rows with NULL startAt sort after the rest under DESC.
  @Override
  public Flow<List<RecordEntity>> getRecordsForBaby(final long babyId) {
    final String _sql = "SELECT * FROM records WHERE babyId = ? ORDER BY startAt DESC";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"records"}, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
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

  // Emits one baby's records whose startAt falls in the closed range from start to end, newest
  // first, re-emitting on each change to records.
  @Override
  public Flow<List<RecordEntity>> getRecordsForDateRange(final long babyId, final Instant start, final Instant end) {
    // BETWEEN is inclusive, so a record exactly at start or end is in the result; a NULL startAt
    // never matches.
    final String _sql = "SELECT * FROM records WHERE babyId = ? AND startAt BETWEEN ? AND ? ORDER BY startAt DESC";
    final int _argCount = 3;
    final int _pos0 = 1;
    final int _pos1 = 2;
    final int _pos2 = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    final Long _tmp_26 = __converters.fromInstant(start);
    if (_tmp_26 == null) {
      _statement.bindNull(_pos1);
    } else {
      _statement.bindLong(_pos1, _tmp_26);
    }
    final Long _tmp_27 = __converters.fromInstant(end);
    if (_tmp_27 == null) {
      _statement.bindNull(_pos2);
    } else {
      _statement.bindLong(_pos2, _tmp_27);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"records"}, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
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

  // Suspend lookup by primary key; completes with null when no row has that id.
  @Override
  public Object getById(final long id, final Continuation<? super RecordEntity> $completion) {
    final String _sql = "SELECT * FROM records WHERE id = ?";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, id);
    // The signal lets coroutine cancellation abort the query while it is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecordEntity>() {
      @Override
      public RecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final RecordEntity _result;
          // moveToFirst is false on an empty cursor, which is how the null result is chosen.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A suspend read runs its statement once, so it is released right after the cursor is
          // closed, unlike the Flow reads that keep theirs.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every record of every baby in the order SQLite gives, with no sorting.
  @Override
  public Object getAll(final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "SELECT * FROM records";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Saves one record in its own transaction and completes with the row id it got, the generated id
  // when the entity's id was 0.
  @Override
  public Object insert(final RecordEntity record, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Long>) () -> {
      __db.beginTransaction();
      try {
        // insertAndReturnId runs the shared INSERT OR REPLACE through the insertion adapter and
        // hands back the new row id.
        final Long _result = __insertionAdapterOfRecordEntity.insertAndReturnId(record);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // endTransaction without setTransactionSuccessful rolls the write back, so an exception in
        // the insert leaves the table unchanged.
        __db.endTransaction();
      }
    }, $completion);
  }

  // Rewrites one record's columns, matched by id, in its own transaction; a record whose id is not
  // in the table changes nothing.
  @Override
  public Object update(final RecordEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // handle returns the number of rows changed, but that count is dropped here and the call
        // completes with Unit.
        __updateAdapterOfRecordEntity.handle(record);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  // Deletes one record by its id inside a transaction; all other fields of the passed entity are
  // ignored.
  @Override
  public Object delete(final RecordEntity record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfRecordEntity.handle(record);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, so an exception part way rolls back every row of
  // it; the ids come back in the list's order.
  @Override
  public Object insertAll(final List<RecordEntity> records, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<List<Long>>) () -> {
      __db.beginTransaction();
      try {
        // An id of 0 on any entity gives that row a fresh key, while a nonzero id replaces the
        // stored row with that id.
        final List<Long> _result = __insertionAdapterOfRecordEntity.insertAndReturnIdsList(records);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  // Deletes the row with that primary key; a missing id changes nothing, and the call completes
  // with Unit either way.
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      final String _sql = "DELETE FROM records WHERE id = ?";
      final int _argCount = 1;
      final int _pos0 = 1;
      // The statement is compiled for this call only and closed in the finally block, after the
      // transaction ends.
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      _stmt.bindLong(_pos0, id);
      __db.beginTransaction();
      try {
        // The changed-row count is read but not returned, so callers cannot tell whether any row
        // was deleted.
        final int _changed = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every record of one baby in a single statement and transaction; other babies' rows
  // stay.
  @Override
  public Object deleteRecordsByBabyId(final long babyId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      final String _sql = "DELETE FROM records WHERE babyId = ?";
      final int _argCount = 1;
      final int _pos0 = 1;
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      _stmt.bindLong(_pos0, babyId);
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

  // Empties the records table for all babies at once; Flows watching records emit again
  // afterwards.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      final String _sql = "DELETE FROM records";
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

  // Returns, once, one baby's records of a single type whose startAt lies in the closed range,
  // newest first.
  @Override
  public Object getRecordsByTypeAndDateList(final long babyId, final int type, final Instant start, final Instant end, final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "SELECT * FROM records WHERE babyId = ? AND recordTypeId = ? AND startAt BETWEEN ? AND ? ORDER BY startAt DESC";
    final int _argCount = 4;
    final int _pos0 = 1;
    final int _pos1 = 2;
    final int _pos2 = 3;
    final int _pos3 = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    // The int type is widened to a long for binding; recordTypeId is compared as a plain integer.
    _statement.bindLong(_pos1, type);
    final Long _tmp_28 = __converters.fromInstant(start);
    if (_tmp_28 == null) {
      _statement.bindNull(_pos2);
    } else {
      _statement.bindLong(_pos2, _tmp_28);
    }
    final Long _tmp_29 = __converters.fromInstant(end);
    if (_tmp_29 == null) {
      _statement.bindNull(_pos3);
    } else {
      _statement.bindLong(_pos3, _tmp_29);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the single newest record of a type within the closed range, or null when none falls in
  // it.
  @Override
  public Object getRecordByTypeAndDate(final long babyId, final int type, final Instant start, final Instant end, final Continuation<? super RecordEntity> $completion) {
    // ORDER BY startAt DESC with LIMIT 1 picks the latest match; two records with the same startAt
    // leave the choice between them to SQLite.
    final String _sql = "SELECT * FROM records WHERE babyId = ? AND recordTypeId = ? AND startAt BETWEEN ? AND ? ORDER BY startAt DESC LIMIT 1";
    final int _argCount = 4;
    final int _pos0 = 1;
    final int _pos1 = 2;
    final int _pos2 = 3;
    final int _pos3 = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    _statement.bindLong(_pos1, type);
    final Long _tmp_30 = __converters.fromInstant(start);
    if (_tmp_30 == null) {
      _statement.bindNull(_pos2);
    } else {
      _statement.bindLong(_pos2, _tmp_30);
    }
    final Long _tmp_31 = __converters.fromInstant(end);
    if (_tmp_31 == null) {
      _statement.bindNull(_pos3);
    } else {
      _statement.bindLong(_pos3, _tmp_31);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecordEntity>() {
      @Override
      public RecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final RecordEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor);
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

  // Returns the newest record of a type whose startAt is at or before the given instant, or null
  // if there is none.
  @Override
  public Object getLatestRecordBefore(final long babyId, final int type, final Instant before, final Continuation<? super RecordEntity> $completion) {
    // The comparison is <=, so a record exactly at before is found; a NULL startAt never passes
    // it.
    final String _sql = "SELECT * FROM records WHERE babyId = ? AND recordTypeId = ? AND startAt <= ? ORDER BY startAt DESC LIMIT 1";
    final int _argCount = 3;
    final int _pos0 = 1;
    final int _pos1 = 2;
    final int _pos2 = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    _statement.bindLong(_pos1, type);
    final Long _tmp_32 = __converters.fromInstant(before);
    if (_tmp_32 == null) {
      _statement.bindNull(_pos2);
    } else {
      _statement.bindLong(_pos2, _tmp_32);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecordEntity>() {
      @Override
      public RecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final RecordEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor);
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

  // Emits one baby's records whose type is any of the given ids and whose startAt is in the closed
  // range, oldest first, re-emitting on each change to records.
  @Override
  public Flow<List<RecordEntity>> getRecordsByTypesInRange(final long babyId, final List<Integer> types, final Instant start, final Instant end) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    int _next = 1;
    _stringBuilder.append("SELECT * FROM records WHERE babyId = ");
    final int _pos0 = _next;
    _stringBuilder.append("?");
    _next++;
    _stringBuilder.append(" AND recordTypeId IN (");
    final int _inIndexStarttypes = _next;
    // One placeholder is written per list element and _next moves past them, so later slots follow
    // the list. For types [1, 18] the SQL reads IN (?,?): babyId takes slot 1, the types slots 2
    // and 3, start slot 4 and end slot 5.
    StringUtil.appendPlaceholders(_stringBuilder, types.size());
    _next += types.size();
    _stringBuilder.append(") AND startAt BETWEEN ");
    final int _pos2 = _next;
    _stringBuilder.append("?");
    _next++;
    _stringBuilder.append(" AND ");
    final int _pos3 = _next;
    _stringBuilder.append("?");
    _next++;
    // This query sorts ascending, the reverse of the other range reads.
    _stringBuilder.append(" ORDER BY startAt ASC");
    final String _sql = _stringBuilder.toString();
    // _next has run one past the last slot, so subtracting 1 gives the argument count, 5 in the
    // [1, 18] example.
    final int _argCount = _next - 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    int _argIndextypes = _inIndexStarttypes;
    // The types are bound in list order starting at the first IN slot; a null element would fail
    // when it is unboxed for bindLong.
    for (final Integer _item : types) {
      _statement.bindLong(_argIndextypes, _item);
      _argIndextypes++;
    }
    final Long _tmp_33 = __converters.fromInstant(start);
    if (_tmp_33 == null) {
      _statement.bindNull(_pos2);
    } else {
      _statement.bindLong(_pos2, _tmp_33);
    }
    final Long _tmp_34 = __converters.fromInstant(end);
    if (_tmp_34 == null) {
      _statement.bindNull(_pos3);
    } else {
      _statement.bindLong(_pos3, _tmp_34);
    }
    // The SQL and bindings are fixed when the Flow is built, so a later change to the passed list
    // has no effect on what it emits.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"records"}, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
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

  // Returns up to limit distinct local calendar days, newest first, on which the baby has type 2
  // records.
  @Override
  public Object getRecentUniqueDates(final long babyId, final int limit, final Continuation<? super List<String>> $completion) {
    // DATE(...) gives a zero-padded YYYY-MM-DD string in device local time, so DESC text order is
    // newest day first. There is no startAt IS NOT NULL filter here, so a record without a startAt
    // yields a NULL date, which can appear in the list as a null element.
    final String _sql = "SELECT DISTINCT DATE(startAt / 1000, 'unixepoch', 'localtime') AS recordDate FROM records WHERE babyId = ? AND recordTypeId = 2 ORDER BY recordDate DESC LIMIT ?";
    final int _argCount = 2;
    final int _pos0 = 1;
    final int _pos1 = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    // The limit is bound as a number; SQLite treats a negative LIMIT as no limit.
    _statement.bindLong(_pos1, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the distinct local days holding type 2 records for one baby, with the same day rule as
  // getRecentUniqueDates.
  @Override
  public Object getUniqueDatesCount(final long babyId, final Continuation<? super Integer> $completion) {
    // COUNT(DISTINCT ...) skips NULL, so records with no startAt add nothing here, unlike the NULL
    // entry they can add to getRecentUniqueDates.
    final String _sql = "SELECT COUNT(DISTINCT DATE(startAt / 1000, 'unixepoch', 'localtime')) FROM records WHERE babyId = ? AND recordTypeId = 2";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // An aggregate query always gives one row, so the 0 in the else branch serves only as a
          // guard for an empty cursor.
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

  // Counts every record of one baby, of all types and in any sync state.
  @Override
  public Object getRecordCount(final long babyId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM records WHERE babyId = ?";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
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

  // Counts one baby's records of a single type, with no date limit.
  @Override
  public Object getCountByType(final long babyId, final int type, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM records WHERE babyId = ? AND recordTypeId = ?";
    final int _argCount = 2;
    final int _pos0 = 1;
    final int _pos1 = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    _statement.bindLong(_pos1, type);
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

  // Counts one baby's records whose serverId is not 0.
  @Override
  public Object getCountSynced(final long babyId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM records WHERE babyId = ? AND serverId != 0";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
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

  // Same count as getCountSynced limited to type 1 records.
  @Override
  public Object getCountSyncedPhotos(final long babyId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM records WHERE babyId = ? AND recordTypeId = 1 AND serverId != 0";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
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

  // Same count as getCountSynced limited to type 18 records.
  @Override
  public Object getCountSyncedVideos(final long babyId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM records WHERE babyId = ? AND recordTypeId = 18 AND serverId != 0";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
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

  // Runs exactly the same query as getRecordCount and gives the same number.
  @Override
  public Object getCountTotal(final long babyId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM records WHERE babyId = ?";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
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

  // Returns, for all babies, the records that hold a server id and carry a local change time that
  // is not yet covered by updatedAt.
  @Override
  public Object getUnsyncedUpdates(final Continuation<? super List<RecordEntity>> $completion) {
    // A row qualifies when modifiedAt is set and is later than updatedAt, or updatedAt is NULL.
    // Example: modifiedAt 5000 and updatedAt 4000 qualifies; once markUpdatedAsSynced sets
    // updatedAt to 5000, 5000 > 5000 is false and the row drops out, while a later edit that
    // raises modifiedAt to 7000 brings it back.
    final String _sql = "SELECT * FROM records WHERE serverId != 0 AND modifiedAt IS NOT NULL AND (updatedAt IS NULL OR modifiedAt > updatedAt)";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns all records of every baby whose serverId is 0, newest startAt first.
  @Override
  public Object getUnsyncedCreates(final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "SELECT * FROM records WHERE serverId = 0 ORDER BY startAt DESC";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds a record by its server id; with LIMIT 1 and no ORDER BY, if several rows share the id
  // one of them is returned in no set order, and passing 0 matches any row whose serverId is 0.
  @Override
  public Object getByServerId(final long serverId, final Continuation<? super RecordEntity> $completion) {
    final String _sql = "SELECT * FROM records WHERE serverId = ? LIMIT 1";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, serverId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecordEntity>() {
      @Override
      public RecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final RecordEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor);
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

  // Returns every record of type 1, 15 or 18 across all babies, whatever its serverId, in the
  // order SQLite gives.
  @Override
  public Object getUnsyncedMedia(final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "SELECT * FROM records WHERE recordTypeId = 1 OR recordTypeId = 15 OR recordTypeId = 18";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets updatedAt of one record by local id and completes with the number of rows changed: 1 when
  // the id exists, 0 when it does not.
  @Override
  public Object markUpdatedAsSynced(final long localId, final Instant syncedAt, final Instant updatedAt, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Integer>) () -> {
      // updatedAt takes the synced version (the modifiedAt that was sent, never later than the
      // call); an edit made since then stays later than it, so the record stays pending.
      final String _sql = "UPDATE records SET updatedAt = MIN(?2, ?3) WHERE id = ?1";
      // The SQL uses numbered parameters, so binding position 1 fills ?1 (localId), 2 fills ?2
      // (syncedAt) and 3 fills ?3 (updatedAt), whatever order they appear in the text.
      final int _argCount = 3;
      final int _pos0 = 1;
      final int _pos1 = 2;
      final int _pos2 = 3;
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      _stmt.bindLong(_pos0, localId);
      // SQLite's multi-argument MIN returns NULL if any argument is NULL, so a null from the
      // converter for either instant sets updatedAt to NULL, and the record keeps matching
      // getUnsyncedUpdates. Example: syncedAt 5000 and updatedAt 6000 store 5000.
      final Long _tmp_35 = __converters.fromInstant(syncedAt);
      if (_tmp_35 == null) {
        _stmt.bindNull(_pos1);
      } else {
        _stmt.bindLong(_pos1, _tmp_35);
      }
      final Long _tmp_36 = __converters.fromInstant(updatedAt);
      if (_tmp_36 == null) {
        _stmt.bindNull(_pos2);
      } else {
        _stmt.bindLong(_pos2, _tmp_36);
      }
      __db.beginTransaction();
      try {
        final int _changed = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        // Unlike the delete methods, this returns the changed-row count to the caller.
        return _changed;
      } finally {
        __db.endTransaction();
        _stmt.close();
      }
    }, $completion);
  }

  // Gives one local record its server id and sets updatedAt, completing with the rows changed, 1
  // for a known local id and 0 otherwise.
  @Override
  public Object markCreatedAsSynced(final long localId, final long serverId, final Instant createdAt, final Instant updatedAt, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Integer>) () -> {
      // As in markUpdatedAsSynced: updatedAt takes the version that was sent, modifiedAt stays.
      final String _sql = "UPDATE records SET serverId = ?2, updatedAt = MIN(?3, ?4) WHERE id = ?1";
      // Slots bind to ?1 localId, ?2 serverId, ?3 createdAt and ?4 updatedAt; the createdAt column
      // itself is not written, the argument only feeds MIN.
      final int _argCount = 4;
      final int _pos0 = 1;
      final int _pos1 = 2;
      final int _pos2 = 3;
      final int _pos3 = 4;
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      _stmt.bindLong(_pos0, localId);
      _stmt.bindLong(_pos1, serverId);
      // As in markUpdatedAsSynced, a null from the converter for either time makes MIN NULL, so
      // updatedAt is stored as NULL. Example: createdAt 3000 and updatedAt 4000 store 3000.
      final Long _tmp_37 = __converters.fromInstant(createdAt);
      if (_tmp_37 == null) {
        _stmt.bindNull(_pos2);
      } else {
        _stmt.bindLong(_pos2, _tmp_37);
      }
      final Long _tmp_38 = __converters.fromInstant(updatedAt);
      if (_tmp_38 == null) {
        _stmt.bindNull(_pos3);
      } else {
        _stmt.bindLong(_pos3, _tmp_38);
      }
      __db.beginTransaction();
      try {
        final int _changed = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _changed;
      } finally {
        __db.endTransaction();
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every record whose serverId is in the list, in one statement and one transaction, and
  // completes with Unit.
  @Override
  public Object deleteByServerIds(final List<Long> serverIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      int _next = 1;
      _stringBuilder.append("DELETE FROM records WHERE serverId IN (");
      final int _inIndexStartserverIds = _next;
      // The placeholder count equals the list size, so the SQL text changes with each call and is
      // compiled fresh every time.
      StringUtil.appendPlaceholders(_stringBuilder, serverIds.size());
      _next += serverIds.size();
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = _next - 1;
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      int _argIndexserverIds = _inIndexStartserverIds;
      // Server ids are bound in list order from slot 1; a null element would fail when unboxed for
      // bindLong.
      for (final Long _item : serverIds) {
        _stmt.bindLong(_argIndexserverIds, _item);
        _argIndexserverIds++;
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

  // Returns the records whose serverId is any of the given ids, in no particular order; duplicates
  // in the list do not duplicate rows in the result.
  @Override
  public Object getByServerIds(final List<Long> serverIds, final Continuation<? super List<RecordEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    int _next = 1;
    _stringBuilder.append("SELECT * FROM records WHERE serverId IN (");
    final int _inIndexStartserverIds = _next;
    StringUtil.appendPlaceholders(_stringBuilder, serverIds.size());
    _next += serverIds.size();
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _next - 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndexserverIds = _inIndexStartserverIds;
    for (final Long _item : serverIds) {
      _statement.bindLong(_argIndexserverIds, _item);
      _argIndexserverIds++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Updates each record in the list by id within one transaction, so an exception on any of them
  // rolls back all the updates.
  @Override
  public Object updateAll(final List<RecordEntity> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      __db.beginTransaction();
      try {
        // handleMultiple runs the update adapter once per entity; ids not in the table are skipped
        // silently.
        __updateAdapterOfRecordEntity.handleMultiple(records);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  // Returns up to limit of one baby's records of a single type, newest startAt first.
  @Override
  public Object getRecentByType(final long babyId, final int type, final int limit, final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "SELECT * FROM records WHERE babyId = ? AND recordTypeId = ? ORDER BY startAt DESC LIMIT ?";
    final int _argCount = 3;
    final int _pos0 = 1;
    final int _pos1 = 2;
    final int _pos2 = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    _statement.bindLong(_pos1, type);
    // Bound as a number for LIMIT; a negative value means no limit in SQLite.
    _statement.bindLong(_pos2, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every record of one type for a baby, newest first, with no limit.
  @Override
  public Object getAllRecordsByType(final long babyId, final int type, final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "SELECT * FROM records WHERE babyId = ? AND recordTypeId = ? ORDER BY startAt DESC";
    final int _argCount = 2;
    final int _pos0 = 1;
    final int _pos1 = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    _statement.bindLong(_pos1, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot form of getRecordsForDateRange: same query and bindings, but it runs once and can be
  // cancelled instead of emitting on changes.
  @Override
  public Object getRecordsForBabyInRange(final long babyId, final Instant start, final Instant end, final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "SELECT * FROM records WHERE babyId = ? AND startAt BETWEEN ? AND ? ORDER BY startAt DESC";
    final int _argCount = 3;
    final int _pos0 = 1;
    final int _pos1 = 2;
    final int _pos2 = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    final Long _tmp_39 = __converters.fromInstant(start);
    if (_tmp_39 == null) {
      _statement.bindNull(_pos1);
    } else {
      _statement.bindLong(_pos1, _tmp_39);
    }
    final Long _tmp_40 = __converters.fromInstant(end);
    if (_tmp_40 == null) {
      _statement.bindNull(_pos2);
    } else {
      _statement.bindLong(_pos2, _tmp_40);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns all type 1 records that hold a nonzero serverId, across every baby and in no set
  // order.
  @Override
  public Object getSyncedPhotoRecords(final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "SELECT * FROM records WHERE recordTypeId = 1 AND serverId != 0";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns all type 18 records with a nonzero serverId, across every baby.
  @Override
  public Object getSyncedVideoRecords(final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "SELECT * FROM records WHERE recordTypeId = 18 AND serverId != 0";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns one baby's type 1 and type 18 records that hold a nonzero serverId; the parentheses
  // keep the OR from escaping the babyId and serverId filters.
  @Override
  public Object getSyncedMediaByBabyId(final long babyId, final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "SELECT * FROM records WHERE babyId = ? AND (recordTypeId = 1 OR recordTypeId = 18) AND serverId != 0";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns one baby's type 1 and type 18 records whose serverId is 0; the parentheses keep the OR
  // inside the other two conditions.
  @Override
  public Object getImportedMediaRecords(final long babyId, final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "SELECT * FROM records WHERE babyId = ? AND (recordTypeId = 1 OR recordTypeId = 18) AND serverId = 0";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads only the sourceUri column of one baby's type 1 records with serverId 0; rows with a NULL
  // sourceUri give null elements.
  @Override
  public Object getImportedPhotoPaths(final long babyId, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT sourceUri FROM records WHERE babyId = ? AND recordTypeId = 1 AND serverId = 0";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads sourceUri for one baby's type 18 records with serverId 0, keeping NULL values as null
  // elements.
  @Override
  public Object getImportedVideoPaths(final long babyId, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT sourceUri FROM records WHERE babyId = ? AND recordTypeId = 18 AND serverId = 0";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets serverId back to 0 for one baby's records whose updatedAt is at or after since, which
  // moves them into the serverId 0 reads such as getUnsyncedCreates.
  @Override
  public Object resetServerIdsForBaby(final long babyId, final Instant since, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // Rows with NULL updatedAt fail the >= test and keep their serverId; if since converts to
      // null, no row matches and nothing changes.
      final String _sql = "UPDATE records SET serverId = 0 WHERE babyId = ? AND updatedAt >= ?";
      final int _argCount = 2;
      final int _pos0 = 1;
      final int _pos1 = 2;
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      _stmt.bindLong(_pos0, babyId);
      final Long _tmp_41 = __converters.fromInstant(since);
      if (_tmp_41 == null) {
        _stmt.bindNull(_pos1);
      } else {
        _stmt.bindLong(_pos1, _tmp_41);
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

  // Completes with the largest updatedAt among one baby's records.
  @Override
  public Object getLatestSyncTime(final long babyId, final Continuation<? super Instant> $completion) {
    final String _sql = "SELECT MAX(updatedAt) FROM records WHERE babyId = ?";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Instant>() {
      @Override
      public Instant call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Instant _result;
          if (_cursor.moveToFirst()) {
            // MAX over no rows, or over only NULLs, still yields one row holding NULL, so that
            // case hands null to the converter rather than taking the else branch.
            _result = __converters.toInstant(_cursor.isNull(0) ? null : _cursor.getLong(0));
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

  // Looks up the value column of the newest type 1 record whose value or valueEn equals path and
  // whose startAt equals date to the millisecond.
  @Override
  public Object findExistingPhotoUrl(final String path, final Instant date, final Continuation<? super String> $completion) {
    // The path is bound twice, once for each column, and ORDER BY id DESC picks the most recently
    // inserted match. Only value is returned, even when the match was on valueEn.
    final String _sql = "SELECT value FROM records WHERE (recordTypeId = 1) AND (value = ? OR valueEn = ?) AND startAt = ? ORDER BY id DESC LIMIT 1";
    final int _argCount = 3;
    final int _pos0 = 1;
    final int _pos1 = 2;
    final int _pos2 = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindString(_pos0, path);
    _statement.bindString(_pos1, path);
    final Long _tmp_42 = __converters.fromInstant(date);
    if (_tmp_42 == null) {
      _statement.bindNull(_pos2);
    } else {
      _statement.bindLong(_pos2, _tmp_42);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final String _result;
          // Both no match and a match whose value is NULL give null, so the caller cannot tell the
          // two apart.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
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

  // Same match rule as findExistingPhotoUrl for type 18 records, but it returns both value and
  // valueEn.
  @Override
  public Object findExistingVideoUrl(final String path, final Instant date, final Continuation<? super RecordUrlPair> $completion) {
    final String _sql = "SELECT value, valueEn FROM records WHERE (recordTypeId = 18) AND (value = ? OR valueEn = ?) AND startAt = ? ORDER BY id DESC LIMIT 1";
    final int _argCount = 3;
    final int _pos0 = 1;
    final int _pos1 = 2;
    final int _pos2 = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindString(_pos0, path);
    _statement.bindString(_pos1, path);
    final Long _tmp_43 = __converters.fromInstant(date);
    if (_tmp_43 == null) {
      _statement.bindNull(_pos2);
    } else {
      _statement.bindLong(_pos2, _tmp_43);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecordUrlPair>() {
      @Override
      public RecordUrlPair call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final RecordUrlPair _result;
          if (_cursor.moveToFirst()) {
            // A matching row always gives a pair, even when both its columns are NULL; only no
            // match gives null.
            _result = new RecordUrlPair(_cursor.isNull(0) ? null : _cursor.getString(0), _cursor.isNull(1) ? null : _cursor.getString(1));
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

  // Returns each record type a baby has at least once, in ascending order.
  @Override
  public Object getDistinctRecordTypes(final long babyId, final Continuation<? super List<Integer>> $completion) {
    // GROUP BY yields one row per distinct recordTypeId, so each type appears once.
    final String _sql = "SELECT recordTypeId FROM records WHERE babyId = ? GROUP BY recordTypeId ORDER BY recordTypeId ASC";
    final int _argCount = 1;
    final int _pos0 = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindLong(_pos0, babyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getInt(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports an empty list because Converters is created directly in the field above instead of
  // being supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns the current cursor row into a RecordEntity; the caller positions the cursor and closes
  // it. Columns are found by name on every call, so it works on any SELECT that includes all 18
  // entity columns, such as records.* with extra columns after them.
  private RecordEntity __entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(final Cursor _cursor) {
    // getColumnIndexOrThrow throws when a column is absent, so a query that leaves out any entity
    // column fails here rather than producing a partial entity.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
    final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
    final int _cursorIndexOfRecordTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTypeId");
    final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
    final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
    final int _cursorIndexOfValueEn = CursorUtil.getColumnIndexOrThrow(_cursor, "valueEn");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
    final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUri");
    final int _cursorIndexOfProcessedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "processedPath");
    final int _cursorIndexOfLocalThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumbnailPath");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
    final int _cursorIndexOfAttaches = CursorUtil.getColumnIndexOrThrow(_cursor, "attaches");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
    final int _cursorIndexOfAttachedId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachedId");
    final long _tmpId;
    // The four key and type columns are read straight into primitives, with no NULL check.
    _tmpId = _cursor.getLong(_cursorIndexOfId);
    final long _tmpServerId;
    _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
    final long _tmpBabyId;
    _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
    final int _tmpRecordTypeId;
    _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
    final Instant _tmpStartAt;
    // A NULL timestamp is passed to the converter as null instead of being read as 0.
    _tmpStartAt = __converters.toInstant(_cursor.isNull(_cursorIndexOfStartAt) ? null : _cursor.getLong(_cursorIndexOfStartAt));
    final Instant _tmpEndAt;
    _tmpEndAt = __converters.toInstant(_cursor.isNull(_cursorIndexOfEndAt) ? null : _cursor.getLong(_cursorIndexOfEndAt));
    final String _tmpValue;
    if (_cursor.isNull(_cursorIndexOfValue)) {
      _tmpValue = null;
    } else {
      _tmpValue = _cursor.getString(_cursorIndexOfValue);
    }
    final String _tmpValueEn;
    if (_cursor.isNull(_cursorIndexOfValueEn)) {
      _tmpValueEn = null;
    } else {
      _tmpValueEn = _cursor.getString(_cursorIndexOfValueEn);
    }
    final String _tmpNote;
    if (_cursor.isNull(_cursorIndexOfNote)) {
      _tmpNote = null;
    } else {
      _tmpNote = _cursor.getString(_cursorIndexOfNote);
    }
    final String _tmpSourceUri;
    if (_cursor.isNull(_cursorIndexOfSourceUri)) {
      _tmpSourceUri = null;
    } else {
      _tmpSourceUri = _cursor.getString(_cursorIndexOfSourceUri);
    }
    final String _tmpProcessedPath;
    if (_cursor.isNull(_cursorIndexOfProcessedPath)) {
      _tmpProcessedPath = null;
    } else {
      _tmpProcessedPath = _cursor.getString(_cursorIndexOfProcessedPath);
    }
    final String _tmpLocalThumbnailPath;
    if (_cursor.isNull(_cursorIndexOfLocalThumbnailPath)) {
      _tmpLocalThumbnailPath = null;
    } else {
      _tmpLocalThumbnailPath = _cursor.getString(_cursorIndexOfLocalThumbnailPath);
    }
    final String _tmpMetadata;
    if (_cursor.isNull(_cursorIndexOfMetadata)) {
      _tmpMetadata = null;
    } else {
      _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
    }
    final String _tmpAttaches;
    if (_cursor.isNull(_cursorIndexOfAttaches)) {
      _tmpAttaches = null;
    } else {
      _tmpAttaches = _cursor.getString(_cursorIndexOfAttaches);
    }
    final Instant _tmpUpdatedAt;
    _tmpUpdatedAt = __converters.toInstant(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt));
    final Instant _tmpCreatedAt;
    _tmpCreatedAt = __converters.toInstant(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt));
    final Instant _tmpModifiedAt;
    _tmpModifiedAt = __converters.toInstant(_cursor.isNull(_cursorIndexOfModifiedAt) ? null : _cursor.getLong(_cursorIndexOfModifiedAt));
    final String _tmpAttachedId;
    if (_cursor.isNull(_cursorIndexOfAttachedId)) {
      _tmpAttachedId = null;
    } else {
      _tmpAttachedId = _cursor.getString(_cursorIndexOfAttachedId);
    }
    // The arguments follow RecordEntity's constructor order, the same field order the adapters
    // bind.
    return new RecordEntity(_tmpId, _tmpServerId, _tmpBabyId, _tmpRecordTypeId, _tmpStartAt, _tmpEndAt, _tmpValue, _tmpValueEn, _tmpNote, _tmpSourceUri, _tmpProcessedPath, _tmpLocalThumbnailPath, _tmpMetadata, _tmpAttaches, _tmpUpdatedAt, _tmpCreatedAt, _tmpModifiedAt, _tmpAttachedId);
  }
}

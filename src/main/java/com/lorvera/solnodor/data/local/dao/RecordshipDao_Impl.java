/*
 * Maps rows of the recordships table, each linking a host record (hostId) to an attached record
 * (attachId) under an integer rtype, to and from RecordshipEntity objects. It also reads the
 * linked rows of the records table as RecordEntity objects. Writes go through insertion, update
 * and deletion adapters or reusable SQL statements built once in the constructor, and every write
 * opens its own database transaction inside CoroutinesRoom.execute. Reads either complete once as
 * suspending calls or return a Flow that runs its query again whenever an observed table changes.
 * Every Instant column passes through one shared Converters instance in both directions.
 * markAsSynced fills recordshipId, which getUnsyncedCreates tests for being 0.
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
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;

import com.lorvera.solnodor.data.local.Converters;
import com.lorvera.solnodor.data.local.entity.RecordEntity;
import com.lorvera.solnodor.data.local.entity.RecordshipEntity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements RecordshipDao on one RoomDatabase. Each suspending method returns the Object that
 * CoroutinesRoom.execute gives back for the continuation. Each Flow method returns the Flow built
 * by CoroutinesRoom.createFlow.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordshipDao_Impl implements RecordshipDao {
  // The database passed in by the caller. Every adapter, shared statement, query and transaction
  // below runs against it, and the DAO keeps no connection of its own.
  private final RoomDatabase __db;

  // One Converters instance serves every Instant column. fromInstant turns an entity's Instant
  // into a nullable Long before binding, and toInstant turns a nullable Long read from a cursor
  // back into an Instant.
  private final Converters __converters = new Converters();

  // Prepares and binds the INSERT OR REPLACE statement for a single entity or for a list; both
  // insert and insertAll go through it.
  private final EntityInsertionAdapter<RecordshipEntity> __insertionAdapterOfRecordshipEntity;

  // Deletes a row matched only on the entity's id; none of the entity's other fields are read.
  private final EntityDeletionOrUpdateAdapter<RecordshipEntity> __deletionAdapterOfRecordshipEntity;

  // Rewrites all nine columns of the row whose id equals the entity's id; update goes through it.
  private final EntityDeletionOrUpdateAdapter<RecordshipEntity> __updateAdapterOfRecordshipEntity;

  // Reusable statement for deleteByLocalIdPair. acquire hands out a prepared statement, and
  // release must follow so that the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalIdPair;

  // Reusable statement for deleteByRecordId, which removes links on either side of one record.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  // Reusable statement with no parameters that empties the recordships table for deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement for markAsSynced. It writes a server-side recordshipId and a new updatedAt
  // onto a single local row.
  private final SharedSQLiteStatement __preparedStmtOfMarkAsSynced;

  // Builds every adapter and shared statement once, up front, so each DAO call only has to bind
  // values. The SQL text returned by each createQuery is what gets prepared against __db.
  public RecordshipDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordshipEntity = new EntityInsertionAdapter<RecordshipEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The columns are listed in the same order as bind indexes 1 to 9 below. nullif(?, 0)
        // turns an entity id of 0 into NULL; for an integer primary key, that lets the database
        // assign the id, while any non-zero id is written as given. With OR REPLACE, a row that
        // clashes with an existing row on a unique key replaces it instead of failing. For
        // example, inserting id 12 while row 12 exists overwrites row 12.
        return "INSERT OR REPLACE INTO `recordships` (`id`,`recordshipId`,`userId`,`hostId`,`attachId`,`rtype`,`metadata`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecordshipEntity entity) {
        // The indexes must follow the column order in createQuery: 1 id, 2 recordshipId, 3 userId,
        // 4 hostId, 5 attachId, 6 rtype, 7 metadata, 8 createdAt, 9 updatedAt. rtype is an int on
        // the entity and is widened to long by bindLong.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRecordshipId());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getHostId());
        statement.bindLong(5, entity.getAttachId());
        statement.bindLong(6, entity.getRtype());
        // metadata may be null, and bindString does not take null, so a missing value is written
        // as SQL NULL with bindNull.
        if (entity.getMetadata() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMetadata());
        }
        // The null check shows that fromInstant can yield null. In that case the timestamp column
        // is bound as NULL rather than as a number; updatedAt at index 9 follows the same rule.
        final Long _tmp = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Long _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfRecordshipEntity = new EntityDeletionOrUpdateAdapter<RecordshipEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id alone identifies the row. If no row has that id, the DELETE changes nothing and
        // raises no error.
        return "DELETE FROM `recordships` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecordshipEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRecordshipEntity = new EntityDeletionOrUpdateAdapter<RecordshipEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an error, instead of
        // replacing rows as the insert does. The id is set to itself, so the key never changes. A
        // row whose id does not exist is left alone, and nothing is inserted.
        return "UPDATE OR ABORT `recordships` SET `id` = ?,`recordshipId` = ?,`userId` = ?,`hostId` = ?,`attachId` = ?,`rtype` = ?,`metadata` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecordshipEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRecordshipId());
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getHostId());
        statement.bindLong(5, entity.getAttachId());
        statement.bindLong(6, entity.getRtype());
        if (entity.getMetadata() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMetadata());
        }
        final Long _tmp = __converters.fromInstant(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Long _tmp_1 = __converters.fromInstant(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        // Index 10 fills the WHERE clause with the same id as index 1, so update cannot move a row
        // to a different id.
        statement.bindLong(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByLocalIdPair = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // All three values must match for a row to be removed. Links with the same hostId and
        // attachId but a different rtype survive.
        final String _query = "DELETE FROM recordships WHERE hostId = ? AND attachId = ? AND rtype = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One record id is tested against both columns, so the statement removes every link where
        // that record is either the host or the attached side.
        final String _query = "DELETE FROM recordships WHERE hostId = ? OR attachId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every link row is removed whatever its recordshipId.
        final String _query = "DELETE FROM recordships";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsSynced = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only recordshipId and updatedAt change. The row is found by its local id, so hostId,
        // attachId and rtype keep their values.
        final String _query = "UPDATE recordships SET recordshipId = ?, updatedAt = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Writes one link and completes with the row id returned by insertAndReturnId. The true argument
  // asks CoroutinesRoom.execute for transaction handling, and the callable also opens its own
  // transaction around the single statement.
  @Override
  public Object insert(final RecordshipEntity recordship, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() {
        // The write commits only when setTransactionSuccessful runs before endTransaction. If the
        // insert throws, the finally block ends the transaction without that mark, and the write
        // is rolled back.
        __db.beginTransaction();
        try {
          // Returns the row id of the written row. For an entity whose id was 0, this is the id
          // the database assigned, and it is the only value this method reports.
          final Long _result = __insertionAdapterOfRecordshipEntity.insertAndReturnId(recordship);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list in one transaction, each element through the same INSERT OR REPLACE as
  // insert. If any element throws, the transaction ends without success and no element of the list
  // is kept. An empty list writes nothing and still completes with Unit.
  @Override
  public Object insertAll(final List<RecordshipEntity> recordships,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecordshipEntity.insert(recordships);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes at most one row, matched by id alone, inside its own transaction. The count of deleted
  // rows from handle is not passed back, so the caller cannot tell whether a row matched.
  @Override
  public Object delete(final RecordshipEntity recordship,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRecordshipEntity.handle(recordship);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites all nine columns of the row matched by id, so stale values on the entity are
  // written back as well. The changed-row count from handle is dropped, and an entity whose id
  // matches no row completes normally with nothing changed.
  @Override
  public Object update(final RecordshipEntity recordship,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfRecordshipEntity.handle(recordship);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes links by hostId, attachId and rtype together. If duplicate rows share those three
  // values, all of them are removed.
  @Override
  public Object deleteByLocalIdPair(final long hostId, final long attachId, final int rtype,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The statement is acquired and bound before the try blocks. The outer finally hands it
        // back after the transaction has ended, whether the delete succeeded or threw.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalIdPair.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hostId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, attachId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, rtype);
        // The nesting sets the order of clean-up. The inner finally ends the transaction first,
        // and only then does the outer finally release the statement, so it is never handed back
        // while still executing.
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
          __preparedStmtOfDeleteByLocalIdPair.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every link that touches recordId on either side and completes with the number of
  // deleted rows. For example, with rows (host 5, attach 7), (host 7, attach 9) and (host 3,
  // attach 4), recordId 7 deletes the first two and completes with 2. An id found in no row
  // completes with 0.
  @Override
  public Object deleteByRecordId(final long recordId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
        int _argIndex = 1;
        // Both placeholders get the same id because the SQL tests hostId and attachId separately,
        // joined by OR.
        _stmt.bindLong(_argIndex, recordId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, recordId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports how many rows the DELETE removed. The count is captured
            // before the commit mark and returned once endTransaction has run in the finally
            // block.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByRecordId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the table in one transaction. The shared statement has no parameters, so nothing is
  // bound between acquire and execution.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Stores the server's id on an existing local row and stamps updatedAt. Afterwards
  // getUnsyncedCreates no longer returns that row, as long as serverId is not 0, because it
  // selects recordshipId = 0. An id that matches no row leaves the table unchanged and still
  // completes normally.
  @Override
  public Object markAsSynced(final long id, final long serverId, final Instant updatedAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsSynced.acquire();
        int _argIndex = 1;
        // Binding follows the SET clause, then the WHERE clause: 1 is serverId, which goes into
        // recordshipId; 2 is updatedAt; 3 is the local id.
        _stmt.bindLong(_argIndex, serverId);
        _argIndex = 2;
        // When the conversion yields null, updatedAt is written as NULL, clearing the column
        // rather than storing a number.
        final Long _tmp = __converters.fromInstant(updatedAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfMarkAsSynced.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits the whole table as a list, and emits again whenever the recordships table changes. The
  // query has no WHERE or ORDER BY, so the list comes in whatever order the database returns rows.
  @Override
  public Flow<List<RecordshipEntity>> getAllFlow() {
    final String _sql = "SELECT * FROM recordships";
    // The query is built once per Flow, with zero parameters, and reused on every re-run. That is
    // why it is released only in finalize below and not after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the reads are not wrapped in a transaction. The table-name array decides which
    // changes trigger a new emission, so edits to other tables never re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recordships"}, new Callable<List<RecordshipEntity>>() {
      @Override
      @NonNull
      public List<RecordshipEntity> call() {
        // No cancellation signal is passed here, unlike the one-shot reads, which pass one to the
        // same call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws when a column is missing, so a schema mismatch shows up
          // at the first read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecordshipId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordshipId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostId");
          final int _cursorIndexOfAttachId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachId");
          final int _cursorIndexOfRtype = CursorUtil.getColumnIndexOrThrow(_cursor, "rtype");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // The list is sized to the cursor's row count. An empty table therefore yields an empty
          // list, never null.
          final List<RecordshipEntity> _result = new ArrayList<RecordshipEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordshipEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRecordshipId;
            _tmpRecordshipId = _cursor.getLong(_cursorIndexOfRecordshipId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpHostId;
            _tmpHostId = _cursor.getLong(_cursorIndexOfHostId);
            final long _tmpAttachId;
            _tmpAttachId = _cursor.getLong(_cursorIndexOfAttachId);
            final int _tmpRtype;
            _tmpRtype = _cursor.getInt(_cursorIndexOfRtype);
            final String _tmpMetadata;
            // Nullable text is checked before it is read, so a NULL column becomes a null String
            // on the entity.
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmpMetadata = null;
            } else {
              _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
            }
            final Long _tmp;
            // The NULL check keeps a missing timestamp apart from a stored number before toInstant
            // sees it. toInstant receives the nullable Long as it is.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Instant _tmpCreatedAt;
            _tmpCreatedAt = __converters.toInstant(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmpUpdatedAt;
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            // The constructor arguments follow the table's column order: id, recordshipId, userId,
            // hostId, attachId, rtype, metadata, createdAt, updatedAt.
            _item = new RecordshipEntity(_tmpId,_tmpRecordshipId,_tmpUserId,_tmpHostId,_tmpAttachId,_tmpRtype,_tmpMetadata,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when mapping throws. The statement
          // stays alive for the next emission.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the shared query only when the callable is finalized, so a single
        // RoomSQLiteQuery serves every re-run of this Flow.
        _statement.release();
      }
    });
  }

  // Completes once with every link whose recordshipId is still 0, the value that markAsSynced
  // replaces with a server id.
  @Override
  public Object getUnsyncedCreates(final Continuation<? super List<RecordshipEntity>> $completion) {
    final String _sql = "SELECT * FROM recordships WHERE recordshipId = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A fresh signal is handed to both execute and the query, so cancelling the calling coroutine
    // can stop the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordshipEntity>>() {
      @Override
      @NonNull
      public List<RecordshipEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecordshipId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordshipId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostId");
          final int _cursorIndexOfAttachId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachId");
          final int _cursorIndexOfRtype = CursorUtil.getColumnIndexOrThrow(_cursor, "rtype");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<RecordshipEntity> _result = new ArrayList<RecordshipEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordshipEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRecordshipId;
            _tmpRecordshipId = _cursor.getLong(_cursorIndexOfRecordshipId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpHostId;
            _tmpHostId = _cursor.getLong(_cursorIndexOfHostId);
            final long _tmpAttachId;
            _tmpAttachId = _cursor.getLong(_cursorIndexOfAttachId);
            final int _tmpRtype;
            _tmpRtype = _cursor.getInt(_cursorIndexOfRtype);
            final String _tmpMetadata;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmpMetadata = null;
            } else {
              _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Instant _tmpCreatedAt;
            _tmpCreatedAt = __converters.toInstant(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmpUpdatedAt;
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            _item = new RecordshipEntity(_tmpId,_tmpRecordshipId,_tmpUserId,_tmpHostId,_tmpAttachId,_tmpRtype,_tmpMetadata,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // One-shot reads release the statement as soon as their single run ends, unlike the Flow
          // variants, which release it in finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits every link whose hostId equals the given value and re-emits on any change to
  // recordships. Only the hostId column is compared here, unlike the join queries below, which
  // also accept the host's serverId.
  @Override
  public Flow<List<RecordshipEntity>> getByHostId(final long hostId) {
    final String _sql = "SELECT * FROM recordships WHERE hostId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, when the Flow is created, and every re-run reuses that binding.
    _statement.bindLong(_argIndex, hostId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recordships"}, new Callable<List<RecordshipEntity>>() {
      @Override
      @NonNull
      public List<RecordshipEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecordshipId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordshipId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostId");
          final int _cursorIndexOfAttachId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachId");
          final int _cursorIndexOfRtype = CursorUtil.getColumnIndexOrThrow(_cursor, "rtype");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<RecordshipEntity> _result = new ArrayList<RecordshipEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordshipEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRecordshipId;
            _tmpRecordshipId = _cursor.getLong(_cursorIndexOfRecordshipId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpHostId;
            _tmpHostId = _cursor.getLong(_cursorIndexOfHostId);
            final long _tmpAttachId;
            _tmpAttachId = _cursor.getLong(_cursorIndexOfAttachId);
            final int _tmpRtype;
            _tmpRtype = _cursor.getInt(_cursorIndexOfRtype);
            final String _tmpMetadata;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmpMetadata = null;
            } else {
              _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Instant _tmpCreatedAt;
            _tmpCreatedAt = __converters.toInstant(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmpUpdatedAt;
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            _item = new RecordshipEntity(_tmpId,_tmpRecordshipId,_tmpUserId,_tmpHostId,_tmpAttachId,_tmpRtype,_tmpMetadata,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Finds a link by its server-side recordshipId and completes with null when none exists. If
  // several rows share the id, only the first one the cursor yields is mapped. Passing 0 matches
  // an unsynced row, as getUnsyncedCreates does.
  @Override
  public Object getByServerId(final long recordshipId,
      final Continuation<? super RecordshipEntity> $completion) {
    final String _sql = "SELECT * FROM recordships WHERE recordshipId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The value is bound before the query is handed to execute, so the callable only reads and
    // maps.
    _statement.bindLong(1, recordshipId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecordshipEntity>() {
      @Override
      @Nullable
      public RecordshipEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecordshipId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordshipId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostId");
          final int _cursorIndexOfAttachId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachId");
          final int _cursorIndexOfRtype = CursorUtil.getColumnIndexOrThrow(_cursor, "rtype");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final RecordshipEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRecordshipId;
            _tmpRecordshipId = _cursor.getLong(_cursorIndexOfRecordshipId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpHostId;
            _tmpHostId = _cursor.getLong(_cursorIndexOfHostId);
            final long _tmpAttachId;
            _tmpAttachId = _cursor.getLong(_cursorIndexOfAttachId);
            final int _tmpRtype;
            _tmpRtype = _cursor.getInt(_cursorIndexOfRtype);
            final String _tmpMetadata;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmpMetadata = null;
            } else {
              _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Instant _tmpCreatedAt;
            _tmpCreatedAt = __converters.toInstant(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmpUpdatedAt;
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            _result = new RecordshipEntity(_tmpId,_tmpRecordshipId,_tmpUserId,_tmpHostId,_tmpAttachId,_tmpRtype,_tmpMetadata,_tmpCreatedAt,_tmpUpdatedAt);
          } else {
            // No matching row: the continuation receives null, which the @Nullable on call allows.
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

  // Looks up a single link by hostId, attachId and rtype. LIMIT 1 keeps only the first match when
  // duplicates exist, and the result is null when nothing matches.
  @Override
  public Object getByRelation(final long hostId, final long attachId, final int rtype,
      final Continuation<? super RecordshipEntity> $completion) {
    final String _sql = "SELECT * FROM recordships WHERE hostId = ? AND attachId = ? AND rtype = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hostId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, attachId);
    // The three bindings follow the three placeholders in SQL order, and rtype goes in as a long.
    _statement.bindLong(3, rtype); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecordshipEntity>() {
      @Override
      @Nullable
      public RecordshipEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecordshipId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordshipId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostId");
          final int _cursorIndexOfAttachId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachId");
          final int _cursorIndexOfRtype = CursorUtil.getColumnIndexOrThrow(_cursor, "rtype");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final RecordshipEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRecordshipId;
            _tmpRecordshipId = _cursor.getLong(_cursorIndexOfRecordshipId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpHostId;
            _tmpHostId = _cursor.getLong(_cursorIndexOfHostId);
            final long _tmpAttachId;
            _tmpAttachId = _cursor.getLong(_cursorIndexOfAttachId);
            final int _tmpRtype;
            _tmpRtype = _cursor.getInt(_cursorIndexOfRtype);
            final String _tmpMetadata;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmpMetadata = null;
            } else {
              _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Instant _tmpCreatedAt;
            _tmpCreatedAt = __converters.toInstant(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmpUpdatedAt;
            _tmpUpdatedAt = __converters.toInstant(_tmp_1);
            _result = new RecordshipEntity(_tmpId,_tmpRecordshipId,_tmpUserId,_tmpHostId,_tmpAttachId,_tmpRtype,_tmpMetadata,_tmpCreatedAt,_tmpUpdatedAt);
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

  // Completes with the number of matching links, not a yes or no. One row gives 1, two duplicate
  // rows give 2, and none gives 0.
  @Override
  public Object checkExists(final long hostId, final long attachId, final int rtype,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM recordships WHERE hostId = ? AND attachId = ? AND rtype = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hostId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, attachId);
    _statement.bindLong(3, rtype); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // The count is read from column 0 of the first row. If the cursor had no row, the result
          // would fall back to 0.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts every row in recordships in one short read and releases the statement as soon as the
  // count has been read.
  @Override
  public Object getTotalCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM recordships";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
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
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the records attached to a host through links with rtype 1, and re-emits when either
  // records or recordships changes. A link's attachId may hold a record's local id, or its
  // serverId when that serverId is positive; either form matches. Likewise, the link's hostId may
  // equal the given local id or the serverId stored for that id in records.
  @Override
  public Flow<List<RecordEntity>> getAttachmentsByHostId(final long hostId) {
    // Example: a host record with id 4 and serverId 90, and a record with id 8 and serverId 120.
    // The links (host 4, attach 8) and (host 90, attach 120), both rtype 1, both match, so record
    // 8 is returned twice, since there is no DISTINCT. The r.serverId > 0 test keeps records whose
    // serverId is 0 from matching links whose attachId is 0.
    final String _sql = "\n"
            + "        SELECT r.* FROM records r \n"
            + "        INNER JOIN recordships rs ON r.id = rs.attachId OR (r.serverId > 0 AND r.serverId = rs.attachId)\n"
            + "        WHERE (rs.hostId = ? OR rs.hostId = (SELECT serverId FROM records WHERE id = ?))\n"
            + "          AND rs.rtype = 1\n"
            + "    ";
    // There are two placeholders, and both are filled with hostId. The first compares the link's
    // hostId directly; the second feeds the subquery that looks up the host's serverId. If no
    // record has that id, the subquery yields NULL and only the direct comparison can match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hostId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, hostId);
    // Both table names are observed because the result depends on the join, so a new link or an
    // edited record each produce a fresh list. true runs each emission in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"records",
        "recordships"}, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() {
        // The explicit transaction lets the join and its subquery read one consistent state of
        // both tables. It is marked successful only after every row has been mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // These are the columns of records that r.* selects. The names must match the stored
            // fields of RecordEntity, or getColumnIndexOrThrow throws on the first emission.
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
            final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecordEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpServerId;
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
              final long _tmpBabyId;
              _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              final Long _tmp;
              // startAt and endAt keep a NULL as null, so toInstant can tell an unset time from a
              // stored one. The same pattern follows for updatedAt, createdAt and modifiedAt.
              if (_cursor.isNull(_cursorIndexOfStartAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfStartAt);
              }
              final Instant _tmpStartAt;
              _tmpStartAt = __converters.toInstant(_tmp);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEndAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndAt);
              }
              final Instant _tmpEndAt;
              _tmpEndAt = __converters.toInstant(_tmp_1);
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
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Instant _tmpUpdatedAt;
              _tmpUpdatedAt = __converters.toInstant(_tmp_2);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Instant _tmpCreatedAt;
              _tmpCreatedAt = __converters.toInstant(_tmp_3);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfModifiedAt);
              }
              final Instant _tmpModifiedAt;
              _tmpModifiedAt = __converters.toInstant(_tmp_4);
              final String _tmpAttachedId;
              if (_cursor.isNull(_cursorIndexOfAttachedId)) {
                _tmpAttachedId = null;
              } else {
                _tmpAttachedId = _cursor.getString(_cursorIndexOfAttachedId);
              }
              // The arguments are positional and must follow the RecordEntity constructor. Here
              // updatedAt comes before createdAt and modifiedAt, which differs from the
              // recordships mapping, where createdAt comes first.
              _item = new RecordEntity(_tmpId,_tmpServerId,_tmpBabyId,_tmpRecordTypeId,_tmpStartAt,_tmpEndAt,_tmpValue,_tmpValueEn,_tmpNote,_tmpSourceUri,_tmpProcessedPath,_tmpLocalThumbnailPath,_tmpMetadata,_tmpAttaches,_tmpUpdatedAt,_tmpCreatedAt,_tmpModifiedAt,_tmpAttachedId);
              _result.add(_item);
            }
            // The transaction is marked successful only after the loop ends, so an exception while
            // mapping a row ends the read transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Released when this callable is finalized, because the same bound query serves every
        // emission of this Flow.
        _statement.release();
      }
    });
  }

  // One-shot form of getAttachmentsByHostId. It uses the same SQL, the same rtype 1 filter and the
  // same handling of duplicate links, but completes once with the list instead of observing
  // changes.
  @Override
  public Object getAttachmentsByHostIdNonFlow(final long hostId,
      final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "\n"
            + "        SELECT r.* FROM records r \n"
            + "        INNER JOIN recordships rs ON r.id = rs.attachId OR (r.serverId > 0 AND r.serverId = rs.attachId)\n"
            + "        WHERE (rs.hostId = ? OR rs.hostId = (SELECT serverId FROM records WHERE id = ?))\n"
            + "          AND rs.rtype = 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hostId);
    // Both placeholders take hostId; the second one feeds the serverId subquery.
    _statement.bindLong(2, hostId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true asks execute for transaction handling, and the signal lets the running query stop along
    // with the coroutine.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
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
            final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecordEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpServerId;
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
              final long _tmpBabyId;
              _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfStartAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfStartAt);
              }
              final Instant _tmpStartAt;
              _tmpStartAt = __converters.toInstant(_tmp);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEndAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndAt);
              }
              final Instant _tmpEndAt;
              _tmpEndAt = __converters.toInstant(_tmp_1);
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
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Instant _tmpUpdatedAt;
              _tmpUpdatedAt = __converters.toInstant(_tmp_2);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Instant _tmpCreatedAt;
              _tmpCreatedAt = __converters.toInstant(_tmp_3);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfModifiedAt);
              }
              final Instant _tmpModifiedAt;
              _tmpModifiedAt = __converters.toInstant(_tmp_4);
              final String _tmpAttachedId;
              if (_cursor.isNull(_cursorIndexOfAttachedId)) {
                _tmpAttachedId = null;
              } else {
                _tmpAttachedId = _cursor.getString(_cursorIndexOfAttachedId);
              }
              _item = new RecordEntity(_tmpId,_tmpServerId,_tmpBabyId,_tmpRecordTypeId,_tmpStartAt,_tmpEndAt,_tmpValue,_tmpValueEn,_tmpNote,_tmpSourceUri,_tmpProcessedPath,_tmpLocalThumbnailPath,_tmpMetadata,_tmpAttaches,_tmpUpdatedAt,_tmpCreatedAt,_tmpModifiedAt,_tmpAttachedId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released in the inner finally, before the transaction ends, because
            // this query runs only once.
            _statement.release();
          }
        } finally {
          // The transaction always ends here, even if the query or mapping throws, so a failed
          // read cannot leave it open.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Uses the same join as getAttachmentsByHostId but keeps only links with rtype 2, and emits
  // again when records or recordships changes.
  @Override
  public Flow<List<RecordEntity>> getTreatmentsByHostId(final long hostId) {
    // Apart from the literal rtype = 2, this SQL is identical to the attachments query. A change
    // to the join conditions has to be made in all four host-side query strings to keep them
    // consistent.
    final String _sql = "\n"
            + "        SELECT r.* FROM records r \n"
            + "        INNER JOIN recordships rs ON r.id = rs.attachId OR (r.serverId > 0 AND r.serverId = rs.attachId)\n"
            + "        WHERE (rs.hostId = ? OR rs.hostId = (SELECT serverId FROM records WHERE id = ?))\n"
            + "          AND rs.rtype = 2\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hostId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, hostId);
    // Both tables are observed for the same reason as in the attachments Flow: the result depends
    // on link rows and on record rows.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"records",
        "recordships"}, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() {
        // Each emission reads inside its own transaction, so the join and the serverId subquery
        // see the same committed state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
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
            final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecordEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpServerId;
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
              final long _tmpBabyId;
              _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfStartAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfStartAt);
              }
              final Instant _tmpStartAt;
              _tmpStartAt = __converters.toInstant(_tmp);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEndAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndAt);
              }
              final Instant _tmpEndAt;
              _tmpEndAt = __converters.toInstant(_tmp_1);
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
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Instant _tmpUpdatedAt;
              _tmpUpdatedAt = __converters.toInstant(_tmp_2);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Instant _tmpCreatedAt;
              _tmpCreatedAt = __converters.toInstant(_tmp_3);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfModifiedAt);
              }
              final Instant _tmpModifiedAt;
              _tmpModifiedAt = __converters.toInstant(_tmp_4);
              final String _tmpAttachedId;
              if (_cursor.isNull(_cursorIndexOfAttachedId)) {
                _tmpAttachedId = null;
              } else {
                _tmpAttachedId = _cursor.getString(_cursorIndexOfAttachedId);
              }
              _item = new RecordEntity(_tmpId,_tmpServerId,_tmpBabyId,_tmpRecordTypeId,_tmpStartAt,_tmpEndAt,_tmpValue,_tmpValueEn,_tmpNote,_tmpSourceUri,_tmpProcessedPath,_tmpLocalThumbnailPath,_tmpMetadata,_tmpAttaches,_tmpUpdatedAt,_tmpCreatedAt,_tmpModifiedAt,_tmpAttachedId);
              _result.add(_item);
            }
            // Reached only when every row has been mapped; otherwise endTransaction below runs
            // without the success mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot counterpart of getTreatmentsByHostId. It completes once with the rtype 2 records
  // linked to the host, including any duplicates the join produces.
  @Override
  public Object getTreatmentsByHostIdNonFlow(final long hostId,
      final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "\n"
            + "        SELECT r.* FROM records r \n"
            + "        INNER JOIN recordships rs ON r.id = rs.attachId OR (r.serverId > 0 AND r.serverId = rs.attachId)\n"
            + "        WHERE (rs.hostId = ? OR rs.hostId = (SELECT serverId FROM records WHERE id = ?))\n"
            + "          AND rs.rtype = 2\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hostId);
    // The second binding feeds the subquery that resolves the host's serverId, exactly as in the
    // other host-side queries.
    _statement.bindLong(2, hostId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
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
            final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecordEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpServerId;
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
              final long _tmpBabyId;
              _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfStartAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfStartAt);
              }
              final Instant _tmpStartAt;
              _tmpStartAt = __converters.toInstant(_tmp);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEndAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndAt);
              }
              final Instant _tmpEndAt;
              _tmpEndAt = __converters.toInstant(_tmp_1);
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
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Instant _tmpUpdatedAt;
              _tmpUpdatedAt = __converters.toInstant(_tmp_2);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Instant _tmpCreatedAt;
              _tmpCreatedAt = __converters.toInstant(_tmp_3);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfModifiedAt);
              }
              final Instant _tmpModifiedAt;
              _tmpModifiedAt = __converters.toInstant(_tmp_4);
              final String _tmpAttachedId;
              if (_cursor.isNull(_cursorIndexOfAttachedId)) {
                _tmpAttachedId = null;
              } else {
                _tmpAttachedId = _cursor.getString(_cursorIndexOfAttachedId);
              }
              _item = new RecordEntity(_tmpId,_tmpServerId,_tmpBabyId,_tmpRecordTypeId,_tmpStartAt,_tmpEndAt,_tmpValue,_tmpValueEn,_tmpNote,_tmpSourceUri,_tmpProcessedPath,_tmpLocalThumbnailPath,_tmpMetadata,_tmpAttaches,_tmpUpdatedAt,_tmpCreatedAt,_tmpModifiedAt,_tmpAttachedId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released right after the single run, inside the inner finally, before the outer
            // finally ends the transaction.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the join the other way round: given an attached record, it emits the host records linked
  // to it under the given rtype. A link's hostId may hold a record's local id or its positive
  // serverId, and a link's attachId may equal attachId or that record's serverId. Changes to
  // records or recordships trigger a new emission.
  @Override
  public Flow<List<RecordEntity>> getHostsByAttachId(final long attachId, final int rtype) {
    // Example: an attached record with id 8 and serverId 120, and a host record with id 4 and
    // serverId 90. With rtype 2 bound, the links (host 4, attach 8, rtype 2) and (host 90, attach
    // 120, rtype 2) both return record 4, once per link.
    final String _sql = "\n"
            + "        SELECT r.* FROM records r \n"
            + "        INNER JOIN recordships rs ON r.id = rs.hostId OR (r.serverId > 0 AND r.serverId = rs.hostId)\n"
            + "        WHERE (rs.attachId = ? OR rs.attachId = (SELECT serverId FROM records WHERE id = ?))\n"
            + "          AND rs.rtype = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attachId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, attachId);
    _argIndex = 3;
    // Unlike the host-side queries, rtype is a parameter here, bound third after the two copies of
    // attachId.
    _statement.bindLong(_argIndex, rtype);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"records",
        "recordships"}, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() {
        // The read runs in a transaction so that the join and the subquery resolving the attached
        // record's serverId agree with each other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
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
            final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecordEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpServerId;
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
              final long _tmpBabyId;
              _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfStartAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfStartAt);
              }
              final Instant _tmpStartAt;
              _tmpStartAt = __converters.toInstant(_tmp);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEndAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndAt);
              }
              final Instant _tmpEndAt;
              _tmpEndAt = __converters.toInstant(_tmp_1);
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
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Instant _tmpUpdatedAt;
              _tmpUpdatedAt = __converters.toInstant(_tmp_2);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Instant _tmpCreatedAt;
              _tmpCreatedAt = __converters.toInstant(_tmp_3);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfModifiedAt);
              }
              final Instant _tmpModifiedAt;
              _tmpModifiedAt = __converters.toInstant(_tmp_4);
              final String _tmpAttachedId;
              if (_cursor.isNull(_cursorIndexOfAttachedId)) {
                _tmpAttachedId = null;
              } else {
                _tmpAttachedId = _cursor.getString(_cursorIndexOfAttachedId);
              }
              _item = new RecordEntity(_tmpId,_tmpServerId,_tmpBabyId,_tmpRecordTypeId,_tmpStartAt,_tmpEndAt,_tmpValue,_tmpValueEn,_tmpNote,_tmpSourceUri,_tmpProcessedPath,_tmpLocalThumbnailPath,_tmpMetadata,_tmpAttaches,_tmpUpdatedAt,_tmpCreatedAt,_tmpModifiedAt,_tmpAttachedId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Released only when the callable is finalized, because all emissions of this Flow share
        // the one bound query.
        _statement.release();
      }
    });
  }

  // One-shot counterpart of getHostsByAttachId. It uses the same three bindings and the same join,
  // and completes once with the host records instead of returning a Flow.
  @Override
  public Object getHostsByAttachIdNonFlow(final long attachId, final int rtype,
      final Continuation<? super List<RecordEntity>> $completion) {
    final String _sql = "\n"
            + "        SELECT r.* FROM records r \n"
            + "        INNER JOIN recordships rs ON r.id = rs.hostId OR (r.serverId > 0 AND r.serverId = rs.hostId)\n"
            + "        WHERE (rs.attachId = ? OR rs.attachId = (SELECT serverId FROM records WHERE id = ?))\n"
            + "          AND rs.rtype = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attachId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, attachId);
    // rtype fills the third placeholder; the first two both take attachId.
    _statement.bindLong(3, rtype); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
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
            final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecordEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpServerId;
              _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
              final long _tmpBabyId;
              _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
              final int _tmpRecordTypeId;
              _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfStartAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfStartAt);
              }
              final Instant _tmpStartAt;
              _tmpStartAt = __converters.toInstant(_tmp);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfEndAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfEndAt);
              }
              final Instant _tmpEndAt;
              _tmpEndAt = __converters.toInstant(_tmp_1);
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
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Instant _tmpUpdatedAt;
              _tmpUpdatedAt = __converters.toInstant(_tmp_2);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Instant _tmpCreatedAt;
              _tmpCreatedAt = __converters.toInstant(_tmp_3);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfModifiedAt);
              }
              final Instant _tmpModifiedAt;
              _tmpModifiedAt = __converters.toInstant(_tmp_4);
              final String _tmpAttachedId;
              if (_cursor.isNull(_cursorIndexOfAttachedId)) {
                _tmpAttachedId = null;
              } else {
                _tmpAttachedId = _cursor.getString(_cursorIndexOfAttachedId);
              }
              _item = new RecordEntity(_tmpId,_tmpServerId,_tmpBabyId,_tmpRecordTypeId,_tmpStartAt,_tmpEndAt,_tmpValue,_tmpValueEn,_tmpNote,_tmpSourceUri,_tmpProcessedPath,_tmpLocalThumbnailPath,_tmpMetadata,_tmpAttaches,_tmpUpdatedAt,_tmpCreatedAt,_tmpModifiedAt,_tmpAttachedId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released in the inner finally once the single run is done; the outer finally then
            // ends the transaction.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reports that this DAO needs no converters supplied from outside, since the __converters field
  // creates its own Converters instance.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

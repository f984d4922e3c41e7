/*
 * Reads rows of the records table for one babyId and turns them into RecordEntity lists or integer
 * counts. Each public method is a suspending call: it hands a Callable to CoroutinesRoom.execute
 * and the result reaches the caller through the Continuation. The fixed-SQL methods acquire a
 * pooled RoomSQLiteQuery and bind arguments in placeholder order. Their callable opens a cursor,
 * maps the rows, then closes the cursor and releases the statement in a finally block. The four
 * methods that take a SupportSQLiteQuery run SQL the caller built and map each row through a
 * private converter that tolerates absent columns. Instant values pass through one shared
 * Converters instance, both when binding parameters and when reading columns.
 */
package com.lorvera.solnodor.data.local.dao;

import androidx.room.util.StringUtil;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.CoroutinesRoom;

import com.lorvera.solnodor.data.local.Converters;
import com.lorvera.solnodor.data.local.entity.RecordEntity;



import androidx.sqlite.db.SupportSQLiteQuery;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Keeps only two final fields. Every call builds its own statement, cancellation signal, cursor
 * and result list, so no per-call data is carried from one call to the next.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  // Every query in this class runs against this database. It is also handed to
  // CoroutinesRoom.execute, so the callable runs under the same database.
  private final RoomDatabase __db;

  // Used in both directions: fromInstant turns Instant parameters into Long values before binding,
  // and toInstant rebuilds the five Instant columns (startAt, endAt, updatedAt, createdAt,
  // modifiedAt) from Long or null.
  private final Converters __converters = new Converters();

  // The database is stored as given and never replaced, so all methods of one instance share it.
  public SearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns records for babyId whose startAt lies between start and end, newest first, with at
  // most limit rows. Both bounds are inclusive.
  @Override
  public Object searchByDateRange(final long babyId, final Instant start, final Instant end,
      final int limit, final Continuation<? super List<RecordEntity>> $completion) {
    // The four placeholders are, in order, babyId, start, end and limit. A limit of 0 yields an
    // empty list. In SQLite a negative LIMIT removes the cap, so every matching row comes back.
    final String _sql = "\n"
            + "        SELECT * FROM records \n"
            + "        WHERE babyId = ? \n"
            + "        AND startAt >= ? \n"
            + "        AND startAt <= ?\n"
            + "        ORDER BY startAt DESC\n"
            + "        LIMIT ?\n"
            + "    ";
    // Takes a statement from Room's pool with room for four arguments. It must be released exactly
    // once, which the finally block inside the callable does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    // Worked case: if start and end convert to 100 and 200, a row with startAt 200 is returned
    // because both comparisons are inclusive, while a row with startAt 201 is not.
    _argIndex = 2;
    // If fromInstant yields null, NULL is bound. In SQL, startAt >= NULL is never true, so a null
    // bound empties the result rather than opening the range.
    final Long _tmp = this.__converters.fromInstant(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The upper bound follows the same rule: a null conversion binds NULL and no row can satisfy
    // startAt <= NULL.
    final Long _tmp_1 = this.__converters.fromInstant(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The limit goes directly into the fourth placeholder. The cancellation signal is passed to
    // both execute and query, so cancelling the calling coroutine can abort the running read.
    _statement.bindLong(4, limit); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction wraps this single read. The method returns whatever
    // CoroutinesRoom.execute returns for the suspending call, and the list itself is delivered
    // through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() throws Exception {
        // The third argument false tells DBUtil not to copy the cursor, so rows are read straight
        // from the query result while the loop runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if
          // the result lacks any of the 18 named columns, so this mapping depends on SELECT * over
          // records producing all of them.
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
          // getCount sizes the list up front. The row count is already capped by LIMIT, so the
          // capacity never exceeds limit.
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordEntity _item;
            final long _tmpId;
            // id, serverId, babyId and recordTypeId are read as primitives with no isNull check,
            // unlike every column read after them.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final long _tmpBabyId;
            _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
            final int _tmpRecordTypeId;
            _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
            final Instant _tmpStartAt;
            final Long _tmp_1;
            // A SQL NULL becomes a null Long before conversion. Otherwise the value is read as a
            // long first, so toInstant only ever sees a Long or null.
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartAt);
            }
            _tmpStartAt = __converters.toInstant(_tmp_1);
            final Instant _tmpEndAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndAt);
            }
            _tmpEndAt = __converters.toInstant(_tmp_2);
            final String _tmpValue;
            // NULL text stays null instead of becoming an empty string. The seven text columns
            // below follow the same pattern.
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
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final Instant _tmpCreatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_4);
            final Instant _tmpModifiedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfModifiedAt);
            }
            _tmpModifiedAt = __converters.toInstant(_tmp_5);
            final String _tmpAttachedId;
            if (_cursor.isNull(_cursorIndexOfAttachedId)) {
              _tmpAttachedId = null;
            } else {
              _tmpAttachedId = _cursor.getString(_cursorIndexOfAttachedId);
            }
            // The constructor arguments follow the order of the reads above. Adding a column to
            // RecordEntity means adding a read here, in the two other mapping loops and in the
            // lenient converter near the end.
            _item = new RecordEntity(_tmpId,_tmpServerId,_tmpBabyId,_tmpRecordTypeId,_tmpStartAt,_tmpEndAt,_tmpValue,_tmpValueEn,_tmpNote,_tmpSourceUri,_tmpProcessedPath,_tmpLocalThumbnailPath,_tmpMetadata,_tmpAttaches,_tmpUpdatedAt,_tmpCreatedAt,_tmpModifiedAt,_tmpAttachedId);
            _result.add(_item);
          }
          // Rows come back in descending startAt order. An empty cursor yields an empty list,
          // never null.
          return _result;
        } finally {
          // The finally block runs whether mapping succeeds or throws. The cursor is closed first,
          // then the pooled statement is returned; the statement must not be bound or queried
          // after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns records for babyId whose recordTypeId is one of recordTypeIds, newest first, with at
  // most limit rows. The SQL is built on each call because the number of placeholders depends on
  // the list size.
  @Override
  public Object searchByRecordTypes(final long babyId, final List<Integer> recordTypeIds, final int limit,
      final Continuation<? super List<RecordEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder(); _stringBuilder.append("\n"
            + "        SELECT * FROM records \n"
            + "        WHERE babyId = ? \n"
            + "        AND recordTypeId IN (");
    // recordTypeIds must be non-null, since size() is called on it. Worked case: [3, 5, 7] appends
    // "?,?,?" inside IN (...), so the statement needs five arguments: babyId at 1, the ids at 2
    // through 4, and the limit at 5.
    final int _inputSize = recordTypeIds.size();
    // An empty list leaves "IN ()", which SQLite accepts and which matches no row. The argument
    // count then drops to 2, with the limit at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY startAt DESC");
    _stringBuilder.append("\n").append("        LIMIT ").append("?").append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // One slot for babyId, one per type id and one for the limit. The bind positions below must
    // line up with this count, or a placeholder is left unbound or an index runs past the end.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 2;
    // Each Integer is unboxed for bindLong, so a null element throws a NullPointerException before
    // any query runs. Duplicate ids are bound as given and do not duplicate rows, since IN only
    // tests membership.
    for (int _item : recordTypeIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The limit goes into the last placeholder, after all type ids.
    _statement.bindLong(_argCount, limit); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Follows the same execution path as searchByDateRange. The statement captured here is
    // released in this callable's finally block.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() throws Exception {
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
          // Capacity again comes from getCount, which LIMIT bounds.
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final long _tmpBabyId;
            _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
            final int _tmpRecordTypeId;
            _tmpRecordTypeId = _cursor.getInt(_cursorIndexOfRecordTypeId);
            final Instant _tmpStartAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartAt);
            }
            _tmpStartAt = __converters.toInstant(_tmp_1);
            final Instant _tmpEndAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndAt);
            }
            _tmpEndAt = __converters.toInstant(_tmp_2);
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
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_3);
            final Instant _tmpCreatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_4);
            final Instant _tmpModifiedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfModifiedAt);
            }
            _tmpModifiedAt = __converters.toInstant(_tmp_5);
            final String _tmpAttachedId;
            if (_cursor.isNull(_cursorIndexOfAttachedId)) {
              _tmpAttachedId = null;
            } else {
              _tmpAttachedId = _cursor.getString(_cursorIndexOfAttachedId);
            }
            _item_1 = new RecordEntity(_tmpId,_tmpServerId,_tmpBabyId,_tmpRecordTypeId,_tmpStartAt,_tmpEndAt,_tmpValue,_tmpValueEn,_tmpNote,_tmpSourceUri,_tmpProcessedPath,_tmpLocalThumbnailPath,_tmpMetadata,_tmpAttaches,_tmpUpdatedAt,_tmpCreatedAt,_tmpModifiedAt,_tmpAttachedId);
            _result.add(_item_1);
          }
          // Returns an empty list when no record has one of the given types.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every record for babyId whose startAt falls on the given date, oldest first. There is
  // no LIMIT, so the list holds all matches.
  @Override
  public Object getRecordsForDate(final long babyId, final String date,
      final Continuation<? super List<RecordEntity>> $completion) {
    // date(startAt, 'unixepoch') reads startAt as seconds since 1970 and yields a UTC 'YYYY-MM-DD'
    // string, so date must use exactly that form. For example, startAt 90000 gives '1970-01-02'.
    // The comparison is textual, so '1970-1-2' matches nothing.
    final String _sql = "\n"
            + "        SELECT * FROM records \n"
            + "        WHERE babyId = ? \n"
            + "        AND date(startAt, 'unixepoch') = ?\n"
            + "        ORDER BY startAt ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 2;
    // The date is bound as text in the second placeholder, matching the text returned by date().
    _statement.bindString(_argIndex, date);
    // The signal is constructed directly here, whereas most fixed-SQL methods call
    // DBUtil.createCancellationSignal. Either way the same signal goes to both execute and query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() throws Exception {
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
            final Instant _tmpStartAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartAt);
            }
            _tmpStartAt = __converters.toInstant(_tmp);
            final Instant _tmpEndAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndAt);
            }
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
            final Instant _tmpUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.toInstant(_tmp_2);
            final Instant _tmpCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.toInstant(_tmp_3);
            final Instant _tmpModifiedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfModifiedAt);
            }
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
          // Rows come back in ascending startAt order, earliest first, unlike the two search
          // methods above.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts records for babyId on the given date whose recordTypeId differs from excludedTypeId.
  // Worked case: three records on '1970-01-02' with types 1, 2 and 2, and excludedTypeId 2, give a
  // count of 1.
  @Override
  public Object countNonBirthdayRecordsForDate(final long babyId, final String date,
      final int excludedTypeId, final Continuation<? super Integer> $completion) {
    // Applies the same date rule as getRecordsForDate, so date must be in the 'YYYY-MM-DD' UTC
    // form produced by date(startAt, 'unixepoch').
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM records \n"
            + "        WHERE babyId = ? \n"
            + "        AND date(startAt, 'unixepoch') = ?\n"
            + "        AND recordTypeId != ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, babyId);
    _argIndex = 2;
    _statement.bindString(_argIndex, date);
    // The excluded type takes the third placeholder, after babyId and date.
    _statement.bindLong(3, excludedTypeId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // COUNT(*) produces exactly one row, so moveToFirst succeeds for this SQL. The 0 branch
          // only covers a cursor with no rows. getInt(0) reads the single count column.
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

  // Counts every record for babyId regardless of type or date. With no matching rows, COUNT(*)
  // itself yields 0.
  @Override
  public Object getTotalRecordCount(final long babyId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM records WHERE babyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, babyId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // Reads the single aggregate value the same way as countNonBirthdayRecordsForDate.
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

  // Counts the distinct UTC calendar days that hold at least one record. For example, startAt
  // 90000 and 100000 both map to '1970-01-02' and count once. A NULL startAt gives a NULL date,
  // which COUNT(DISTINCT ...) skips.
  @Override
  public Object getTotalDayCount(final long babyId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(DISTINCT date(startAt, 'unixepoch')) FROM records WHERE babyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, babyId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // The single row holds the distinct-day count, and 0 is the fallback for a cursor with
          // no rows.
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

  // Runs a caller-built query. Its SQL, bound arguments and selected columns are all the caller's.
  // Rows go through the lenient converter, so the SELECT may omit record columns and those fields
  // get 0 or null. This method closes the cursor but does not release the query object it was
  // given.
  @Override
  public Object searchFullText(final SupportSQLiteQuery searchQuery,
      final Continuation<? super List<RecordEntity>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() throws Exception {
        // The caller's query goes to DBUtil.query unchanged; no arguments are bound here.
        final Cursor _cursor = DBUtil.query(__db, searchQuery, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordEntity _item;
            _item = __entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Has the same body as searchFullText. Any difference in filtering comes only from the query the
  // caller passes.
  @Override
  public Object searchWithTypes(final SupportSQLiteQuery searchQuery,
      final Continuation<? super List<RecordEntity>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() throws Exception {
        // The cursor is again mapped row by row through the lenient converter, so absent columns
        // do not throw.
        final Cursor _cursor = DBUtil.query(__db, searchQuery, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordEntity _item;
            _item = __entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Behaves like the other raw-query methods. Date bounds, if any, must already be bound into
  // searchQuery by the caller.
  @Override
  public Object searchWithDateRange(final SupportSQLiteQuery searchQuery,
      final Continuation<? super List<RecordEntity>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, searchQuery, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordEntity _item;
            _item = __entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Behaves like the other raw-query methods. Whatever combination of filters the caller wrote
  // into searchQuery decides which rows come back.
  @Override
  public Object searchCombined(final SupportSQLiteQuery searchQuery,
      final Continuation<? super List<RecordEntity>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      @NonNull
      public List<RecordEntity> call() throws Exception {
        // The cursor is closed in finally even if mapping throws, and the caller keeps ownership
        // of searchQuery.
        final Cursor _cursor = DBUtil.query(__db, searchQuery, false, _cancellationSignal);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordEntity _item;
            _item = __entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Columns missing from the cursor fall back to 0 or null.
  private RecordEntity __entityCursorConverter_comLorveraSolnodorDataLocalEntityRecordEntity(
      @NonNull final Cursor cursor) {
    // These lookups run for every row, because the method is called once per row. A result of -1
    // marks an absent column, and each branch below checks for it before touching the cursor.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "serverId");
    final int _cursorIndexOfBabyId = CursorUtil.getColumnIndex(cursor, "babyId");
    final int _cursorIndexOfRecordTypeId = CursorUtil.getColumnIndex(cursor, "recordTypeId");
    final int _cursorIndexOfStartAt = CursorUtil.getColumnIndex(cursor, "startAt");
    final int _cursorIndexOfEndAt = CursorUtil.getColumnIndex(cursor, "endAt");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final int _cursorIndexOfValueEn = CursorUtil.getColumnIndex(cursor, "valueEn");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
    final int _cursorIndexOfSourceUri = CursorUtil.getColumnIndex(cursor, "sourceUri");
    final int _cursorIndexOfProcessedPath = CursorUtil.getColumnIndex(cursor, "processedPath");
    final int _cursorIndexOfLocalThumbnailPath = CursorUtil.getColumnIndex(cursor, "localThumbnailPath");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfAttaches = CursorUtil.getColumnIndex(cursor, "attaches");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndex(cursor, "modifiedAt");
    final int _cursorIndexOfAttachedId = CursorUtil.getColumnIndex(cursor, "attachedId");
    final long _tmpId;
    // An absent primitive column becomes 0 rather than an error. A SELECT without id therefore
    // produces entities whose id is 0.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final long _tmpServerId;
    if (_cursorIndexOfServerId == -1) {
      _tmpServerId = 0;
    } else {
      _tmpServerId = cursor.getLong(_cursorIndexOfServerId);
    }
    final long _tmpBabyId;
    if (_cursorIndexOfBabyId == -1) {
      _tmpBabyId = 0;
    } else {
      _tmpBabyId = cursor.getLong(_cursorIndexOfBabyId);
    }
    final int _tmpRecordTypeId;
    if (_cursorIndexOfRecordTypeId == -1) {
      _tmpRecordTypeId = 0;
    } else {
      _tmpRecordTypeId = cursor.getInt(_cursorIndexOfRecordTypeId);
    }
    // Instant and text columns need two checks: an absent column and a NULL value both end up as
    // null, and only a present non-null value is read.
    final Instant _tmpStartAt;
    if (_cursorIndexOfStartAt == -1) {
      _tmpStartAt = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfStartAt)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfStartAt);
      }
      // toInstant receives a Long or null, exactly as in the strict mapping loops, so conversion
      // behaves the same for raw and fixed queries.
      _tmpStartAt = __converters.toInstant(_tmp);
    }
    final Instant _tmpEndAt;
    if (_cursorIndexOfEndAt == -1) {
      _tmpEndAt = null;
    } else {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfEndAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfEndAt);
      }
      _tmpEndAt = __converters.toInstant(_tmp_1);
    }
    final String _tmpValue;
    if (_cursorIndexOfValue == -1) {
      _tmpValue = null;
    } else {
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = cursor.getString(_cursorIndexOfValue);
      }
    }
    final String _tmpValueEn;
    if (_cursorIndexOfValueEn == -1) {
      _tmpValueEn = null;
    } else {
      if (cursor.isNull(_cursorIndexOfValueEn)) {
        _tmpValueEn = null;
      } else {
        _tmpValueEn = cursor.getString(_cursorIndexOfValueEn);
      }
    }
    final String _tmpNote;
    if (_cursorIndexOfNote == -1) {
      _tmpNote = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = cursor.getString(_cursorIndexOfNote);
      }
    }
    final String _tmpSourceUri;
    if (_cursorIndexOfSourceUri == -1) {
      _tmpSourceUri = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSourceUri)) {
        _tmpSourceUri = null;
      } else {
        _tmpSourceUri = cursor.getString(_cursorIndexOfSourceUri);
      }
    }
    final String _tmpProcessedPath;
    if (_cursorIndexOfProcessedPath == -1) {
      _tmpProcessedPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfProcessedPath)) {
        _tmpProcessedPath = null;
      } else {
        _tmpProcessedPath = cursor.getString(_cursorIndexOfProcessedPath);
      }
    }
    final String _tmpLocalThumbnailPath;
    if (_cursorIndexOfLocalThumbnailPath == -1) {
      _tmpLocalThumbnailPath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLocalThumbnailPath)) {
        _tmpLocalThumbnailPath = null;
      } else {
        _tmpLocalThumbnailPath = cursor.getString(_cursorIndexOfLocalThumbnailPath);
      }
    }
    final String _tmpMetadata;
    if (_cursorIndexOfMetadata == -1) {
      _tmpMetadata = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmpMetadata = null;
      } else {
        _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
      }
    }
    final String _tmpAttaches;
    if (_cursorIndexOfAttaches == -1) {
      _tmpAttaches = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAttaches)) {
        _tmpAttaches = null;
      } else {
        _tmpAttaches = cursor.getString(_cursorIndexOfAttaches);
      }
    }
    final Instant _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __converters.toInstant(_tmp_2);
    }
    final Instant _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfCreatedAt);
      }
      _tmpCreatedAt = __converters.toInstant(_tmp_3);
    }
    final Instant _tmpModifiedAt;
    if (_cursorIndexOfModifiedAt == -1) {
      _tmpModifiedAt = null;
    } else {
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfModifiedAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfModifiedAt);
      }
      _tmpModifiedAt = __converters.toInstant(_tmp_4);
    }
    final String _tmpAttachedId;
    if (_cursorIndexOfAttachedId == -1) {
      _tmpAttachedId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAttachedId)) {
        _tmpAttachedId = null;
      } else {
        _tmpAttachedId = cursor.getString(_cursorIndexOfAttachedId);
      }
    }
    // The argument order matches the constructor calls in the three mapping loops above. A change
    // to RecordEntity's fields must be applied here too.
    return new RecordEntity(_tmpId,_tmpServerId,_tmpBabyId,_tmpRecordTypeId,_tmpStartAt,_tmpEndAt,_tmpValue,_tmpValueEn,_tmpNote,_tmpSourceUri,_tmpProcessedPath,_tmpLocalThumbnailPath,_tmpMetadata,_tmpAttaches,_tmpUpdatedAt,_tmpCreatedAt,_tmpModifiedAt,_tmpAttachedId);
  }

  // Returns an empty list: no converter instances need to be supplied from outside, because this
  // class creates its own Converters in the field initializer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads printable-book rows in a Room-managed SQLite database for Kotlin suspend and
 * Flow callers. The constructor builds the insert adapter and the shared delete statement once,
 * and later calls reuse them. Each suspend method hands a Callable to CoroutinesRoom.execute,
 * which runs it off the caller's thread and resumes the caller's Continuation with the result.
 * Reads build a RoomSQLiteQuery, look up each column index by name, and copy one row or all
 * matching rows into entities. getBooksForUser returns a Flow that reruns its query when the table
 * is invalidated, so a collector sees the effect of insert, insertAll and clearForUser without
 * polling.
 */
package com.lorvera.solnodor.data.local.dao;

import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.lorvera.solnodor.data.local.entity.PrintableBookEntity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the printable_books table. Every write runs inside its own transaction. Both
 * reads map all 27 columns into PrintableBookEntity in the same order as the insert; sampleUrl,
 * isLocked and lockedUntil have no column and read as null, false, null.
 */
public final class PrintableBookDao_Impl implements PrintableBookDao {
  /**
   * Database handle that every method goes through; both statement helpers below are bound to it
   * at construction.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE and binds one entity into it at a time; insert and insertAll both
   * use it.
   */
  private final EntityInsertionAdapter<PrintableBookEntity> __insertionAdapterOfPrintableBookEntity;

  /**
   * Reusable DELETE by userId. Each caller must acquire it, bind, execute and release it, in that
   * order, so the next caller starts from a fresh binding.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearForUser;

  /**
   * Builds the two statement helpers. Each helper's createQuery supplies the SQL it compiles when
   * a statement is acquired.
   */
  public PrintableBookDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrintableBookEntity = new EntityInsertionAdapter<PrintableBookEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders must stay in the same order as the bind indices
        // below, 27 of each. Under OR REPLACE, a row that breaks a uniqueness rule is removed and
        // this one is written in its place. nullif(?, 0) sends NULL when localId is 0, so a new
        // entity is written with NULL there rather than 0. For example, localId 0 binds NULL and
        // localId 12 binds 12.
        return "INSERT OR REPLACE INTO `printable_books` (`localId`,`id`,`babyId`,`userId`,`bookType`,`coverType`,`title`,`cover`,`author`,`preface`,`metadata`,`filterIds`,`startAt`,`endAt`,`sampleId`,`bookId`,`bookAt`,`sampleAt`,`totalPrice`,`pageCount`,`photoCount`,`dayCount`,`textCount`,`createdAt`,`updatedAt`,`syncStatus`,`isOrdered`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final PrintableBookEntity entity) {
        // Index i is placeholder i in the query. localId goes to slot 1, which nullif turns into
        // NULL when the value is 0.
        statement.bindLong(1, entity.getLocalId());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getBabyId());
        statement.bindLong(4, entity.getUserId());
        statement.bindLong(5, entity.getBookType());
        statement.bindLong(6, entity.getCoverType());
        // Each text column is checked for null and bound with bindNull, because bindString rejects
        // null. The numeric and boolean values are bound without such a check.
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTitle());
        }
        if (entity.getCover() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCover());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAuthor());
        }
        if (entity.getPreface() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPreface());
        }
        if (entity.getMetadata() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMetadata());
        }
        if (entity.getFilterIds() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFilterIds());
        }
        if (entity.getStartAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStartAt());
        }
        if (entity.getEndAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getEndAt());
        }
        // sampleId and bookId sit between the text columns, at places 15 and 16, matching the
        // column list.
        statement.bindLong(15, entity.getSampleId());
        statement.bindLong(16, entity.getBookId());
        if (entity.getBookAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBookAt());
        }
        if (entity.getSampleAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSampleAt());
        }
        // Slots 19 to 23 hold totalPrice and the four counts as integers, in the same order as the
        // column list.
        statement.bindLong(19, entity.getTotalPrice());
        statement.bindLong(20, entity.getPageCount());
        statement.bindLong(21, entity.getPhotoCount());
        statement.bindLong(22, entity.getDayCount());
        statement.bindLong(23, entity.getTextCount());
        if (entity.getCreatedAt() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getUpdatedAt());
        }
        statement.bindLong(26, entity.getSyncStatus());
        // SQLite has no boolean type, so isOrdered is stored as 1 for true and 0 for false. The
        // reads turn any nonzero value back into true.
        final int _tmp = entity.isOrdered() ? 1 : 0;
        statement.bindLong(27, _tmp);
      }
    };
    // Shared by every clearForUser call. Its single placeholder is the userId whose rows are
    // deleted.
    this.__preparedStmtOfClearForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM printable_books WHERE userId = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the row is written. The Object return type is how a suspend function appears to
   * Java: it carries either the result or a marker that the call has suspended.
   */
  @Override
  public Object insert(final PrintableBookEntity book, final Continuation<? super Unit> $completion) {
    // true asks Room to run this Callable on its transaction executor, since the body opens a
    // transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction for the write to commit. If
        // insert throws, that step is skipped, and endTransaction in finally rolls the row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrintableBookEntity.insert(book);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes the whole list in one transaction. Either every entity is stored or, if any insert
   * throws, none is. An empty list writes nothing but still commits.
   */
  @Override
  public Object insertAll(final List<PrintableBookEntity> books,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter reuses one compiled statement for each entity, in list order. If two
          // entities in the list conflict on a unique column, the later one replaces the earlier
          // under OR REPLACE.
          __insertionAdapterOfPrintableBookEntity.insert(books);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose userId matches, then resumes with Unit. A userId with no rows deletes
   * nothing and is not an error.
   */
  @Override
  public Object clearForUser(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction starts. It stays held by this call until
        // the outer finally releases it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearForUser.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows deleted, and this method discards
            // that count.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release runs even when the delete or the transaction throws, so the shared statement
          // always goes back to the helper for reuse.
          __preparedStmtOfClearForUser.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Looks up a row by its id column. It resumes with that entity, or with null when no row has
   * that id.
   */
  @Override
  public Object getBookByServerId(final long serverId,
      final Continuation<? super PrintableBookEntity> $completion) {
    final String _sql = "SELECT * FROM printable_books WHERE id = ?";
    // Takes a pooled query object sized for one argument. The finally block in call() releases it
    // after this single use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id and creates the signal used to cancel the query
    _statement.bindLong(_argIndex, serverId); final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction. The cancellation signal lets a cancelled
    // caller interrupt the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PrintableBookEntity>() {
      @Override
      public PrintableBookEntity call() throws Exception {
        // false means the cursor is read directly instead of being copied first. The signal passed
        // here is the same one handed to execute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Columns are found by name, not position, so SELECT * may return them in any order. A
          // missing column throws instead of mapping the wrong data.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
          final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPreface = CursorUtil.getColumnIndexOrThrow(_cursor, "preface");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfFilterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filterIds");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfBookAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAt");
          final int _cursorIndexOfSampleAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleAt");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCount");
          final int _cursorIndexOfTextCount = CursorUtil.getColumnIndexOrThrow(_cursor, "textCount");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfIsOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrdered");
          final PrintableBookEntity _result;
          // Only the first row is read. The query has no ORDER BY, so if several rows share an id,
          // which one comes first is not fixed.
          if (_cursor.moveToFirst()) {
            final long _tmpLocalId;
            // Numeric columns are read directly. Text columns below are checked with isNull first,
            // so a SQL NULL becomes a Java null rather than a read of a null string.
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpBabyId;
            _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpBookType;
            _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
            final int _tmpCoverType;
            _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpPreface;
            if (_cursor.isNull(_cursorIndexOfPreface)) {
              _tmpPreface = null;
            } else {
              _tmpPreface = _cursor.getString(_cursorIndexOfPreface);
            }
            final String _tmpMetadata;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmpMetadata = null;
            } else {
              _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
            }
            final String _tmpFilterIds;
            if (_cursor.isNull(_cursorIndexOfFilterIds)) {
              _tmpFilterIds = null;
            } else {
              _tmpFilterIds = _cursor.getString(_cursorIndexOfFilterIds);
            }
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            final long _tmpSampleId;
            _tmpSampleId = _cursor.getLong(_cursorIndexOfSampleId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final String _tmpBookAt;
            if (_cursor.isNull(_cursorIndexOfBookAt)) {
              _tmpBookAt = null;
            } else {
              _tmpBookAt = _cursor.getString(_cursorIndexOfBookAt);
            }
            final String _tmpSampleAt;
            if (_cursor.isNull(_cursorIndexOfSampleAt)) {
              _tmpSampleAt = null;
            } else {
              _tmpSampleAt = _cursor.getString(_cursorIndexOfSampleAt);
            }
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final int _tmpPhotoCount;
            _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            final int _tmpDayCount;
            _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
            final int _tmpTextCount;
            _tmpTextCount = _cursor.getInt(_cursorIndexOfTextCount);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final boolean _tmpIsOrdered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOrdered);
            // Any nonzero stored value reads as true. For example, 1 and 2 both give true, and 0
            // gives false.
            _tmpIsOrdered = _tmp != 0;
            // Arguments follow the entity constructor's order, not the column list. Three fixed
            // values sit between updatedAt and syncStatus, so syncStatus is the 29th argument even
            // though it is the 26th column.
            _result = new PrintableBookEntity(_tmpLocalId,_tmpId,_tmpBabyId,_tmpUserId,_tmpBookType,_tmpCoverType,_tmpTitle,_tmpCover,_tmpAuthor,_tmpPreface,_tmpMetadata,_tmpFilterIds,_tmpStartAt,_tmpEndAt,_tmpSampleId,_tmpBookId,_tmpBookAt,_tmpSampleAt,_tmpTotalPrice,_tmpPageCount,_tmpPhotoCount,_tmpDayCount,_tmpTextCount,_tmpCreatedAt,_tmpUpdatedAt,null,false,null,_tmpSyncStatus,_tmpIsOrdered);
          } else {
            // No matching row leaves the result null, and the suspend call resumes with that null.
            _result = null;
          }
          return _result;
        } finally {
          // close and release both run even if the mapping throws. The statement is released here
          // because this query runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow of the user's books, ordered by createdAt from highest to lowest. The statement
   * is bound now, but the query runs only when the Flow is collected and again on each table
   * change.
   */
  @Override
  public Flow<List<PrintableBookEntity>> getBooksForUser(final long userId) {
    // createdAt holds strings, so DESC orders by comparing the stored text; for example, "b" comes
    // before "a". A NULL createdAt sorts after both, since SQLite ranks NULL below every other
    // value.
    final String _sql = "SELECT * FROM printable_books WHERE userId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The table-name array registers this query with Room's invalidation tracking. Any write to
    // printable_books through this database reruns call() and emits a new list. false means the
    // read runs without a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"printable_books"}, new Callable<List<PrintableBookEntity>>() {
      @Override
      public List<PrintableBookEntity> call() throws Exception {
        // No cancellation signal is passed, so a query already running is not interrupted.
        // Cancelling the collector stops any further reruns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBabyId = CursorUtil.getColumnIndexOrThrow(_cursor, "babyId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
          final int _cursorIndexOfCoverType = CursorUtil.getColumnIndexOrThrow(_cursor, "coverType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPreface = CursorUtil.getColumnIndexOrThrow(_cursor, "preface");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfFilterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filterIds");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt");
          final int _cursorIndexOfSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfBookAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAt");
          final int _cursorIndexOfSampleAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleAt");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfPhotoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoCount");
          final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCount");
          final int _cursorIndexOfTextCount = CursorUtil.getColumnIndexOrThrow(_cursor, "textCount");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfIsOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrdered");
          // Presized to the row count. No matching rows gives an empty list, never null.
          final List<PrintableBookEntity> _result = new ArrayList<PrintableBookEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, first row
          // included, in ORDER BY order.
          while (_cursor.moveToNext()) {
            final PrintableBookEntity _item;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpBabyId;
            _tmpBabyId = _cursor.getLong(_cursorIndexOfBabyId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpBookType;
            _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
            final int _tmpCoverType;
            _tmpCoverType = _cursor.getInt(_cursorIndexOfCoverType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpPreface;
            if (_cursor.isNull(_cursorIndexOfPreface)) {
              _tmpPreface = null;
            } else {
              _tmpPreface = _cursor.getString(_cursorIndexOfPreface);
            }
            final String _tmpMetadata;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmpMetadata = null;
            } else {
              _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
            }
            final String _tmpFilterIds;
            if (_cursor.isNull(_cursorIndexOfFilterIds)) {
              _tmpFilterIds = null;
            } else {
              _tmpFilterIds = _cursor.getString(_cursorIndexOfFilterIds);
            }
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            final long _tmpSampleId;
            _tmpSampleId = _cursor.getLong(_cursorIndexOfSampleId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final String _tmpBookAt;
            if (_cursor.isNull(_cursorIndexOfBookAt)) {
              _tmpBookAt = null;
            } else {
              _tmpBookAt = _cursor.getString(_cursorIndexOfBookAt);
            }
            final String _tmpSampleAt;
            if (_cursor.isNull(_cursorIndexOfSampleAt)) {
              _tmpSampleAt = null;
            } else {
              _tmpSampleAt = _cursor.getString(_cursorIndexOfSampleAt);
            }
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final int _tmpPhotoCount;
            _tmpPhotoCount = _cursor.getInt(_cursorIndexOfPhotoCount);
            final int _tmpDayCount;
            _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
            final int _tmpTextCount;
            _tmpTextCount = _cursor.getInt(_cursorIndexOfTextCount);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final boolean _tmpIsOrdered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOrdered);
            _tmpIsOrdered = _tmp != 0;
            // Built the same way as in getBookByServerId, with the same three fixed arguments
            // before syncStatus.
            _item = new PrintableBookEntity(_tmpLocalId,_tmpId,_tmpBabyId,_tmpUserId,_tmpBookType,_tmpCoverType,_tmpTitle,_tmpCover,_tmpAuthor,_tmpPreface,_tmpMetadata,_tmpFilterIds,_tmpStartAt,_tmpEndAt,_tmpSampleId,_tmpBookId,_tmpBookAt,_tmpSampleAt,_tmpTotalPrice,_tmpPageCount,_tmpPhotoCount,_tmpDayCount,_tmpTextCount,_tmpCreatedAt,_tmpUpdatedAt,null,false,null,_tmpSyncStatus,_tmpIsOrdered);
            // Rows are appended in cursor order, so the list keeps the ordering from the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must stay usable because a
          // later invalidation reruns call() with it.
          _cursor.close();
        }
      }

      // Every rerun of call() shares one statement, so it is released only when this Callable is
      // finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column is bound and read directly as a long, int, boolean
   * or String, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

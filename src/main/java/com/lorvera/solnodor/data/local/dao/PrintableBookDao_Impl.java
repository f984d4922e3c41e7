package com.lorvera.solnodor.data.local.dao;

import A2.d_2;

import H1.f_2;

import V2.a_2;
import V2.g_2;

import dbutil.SignalBinder;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.lorvera.solnodor.data.local.entity.PrintableBookEntity;

import g4.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the printable_books table. Every write runs inside its own transaction. Both
 * reads map all 27 columns into PrintableBookEntity in the same order as the insert.
 */
public final class PrintableBookDao_Impl implements PrintableBookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrintableBookEntity> __insertionAdapterOfPrintableBookEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearForUser;

  /**
   * The insert adapter and the delete statement are built once per database and reused by every
   * call.
   */
  public PrintableBookDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrintableBookEntity = new EntityInsertionAdapter<PrintableBookEntity>(__db) {
      @Override
      public String createQuery() {
        // A localId of 0 is written as NULL through nullif, so 0 in a new entity means "no local
        // key yet" rather than a stored key of 0. INSERT OR REPLACE means a row that hits a key or
        // unique conflict replaces the old row in full, so every column of the old row is
        // overwritten, including ones the caller left null.
        return "INSERT OR REPLACE INTO `printable_books` (`localId`,`id`,`babyId`,`userId`,`bookType`,`coverType`,`title`,`cover`,`author`,`preface`,`metadata`,`filterIds`,`startAt`,`endAt`,`sampleId`,`bookId`,`bookAt`,`sampleAt`,`totalPrice`,`pageCount`,`photoCount`,`dayCount`,`textCount`,`createdAt`,`updatedAt`,`syncStatus`,`isOrdered`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final f_2 statement,
          final PrintableBookEntity entity) {
        // Bind indices are 1-based and must follow the column list in the INSERT exactly. For
        // example, title is the 7th column and is bound at 7. Adding or moving a column means
        // changing the SQL, every index here and the constructor order in both read methods.
        statement.y(1, entity.getLocalId());
        statement.y(2, entity.getId());
        statement.y(3, entity.getBabyId());
        statement.y(4, entity.getUserId());
        statement.y(5, entity.getBookType());
        statement.y(6, entity.getCoverType());
        // Nullable text fields are checked for null first. Both branches must use the same index,
        // or a null value would land in another column.
        if (entity.getTitle() == null) {
          statement.R(7);
        } else {
          statement.g(7, entity.getTitle());
        }
        if (entity.getCover() == null) {
          statement.R(8);
        } else {
          statement.g(8, entity.getCover());
        }
        if (entity.getAuthor() == null) {
          statement.R(9);
        } else {
          statement.g(9, entity.getAuthor());
        }
        if (entity.getPreface() == null) {
          statement.R(10);
        } else {
          statement.g(10, entity.getPreface());
        }
        if (entity.getMetadata() == null) {
          statement.R(11);
        } else {
          statement.g(11, entity.getMetadata());
        }
        if (entity.getFilterIds() == null) {
          statement.R(12);
        } else {
          statement.g(12, entity.getFilterIds());
        }
        if (entity.getStartAt() == null) {
          statement.R(13);
        } else {
          statement.g(13, entity.getStartAt());
        }
        if (entity.getEndAt() == null) {
          statement.R(14);
        } else {
          statement.g(14, entity.getEndAt());
        }
        statement.y(15, entity.getSampleId());
        statement.y(16, entity.getBookId());
        if (entity.getBookAt() == null) {
          statement.R(17);
        } else {
          statement.g(17, entity.getBookAt());
        }
        if (entity.getSampleAt() == null) {
          statement.R(18);
        } else {
          statement.g(18, entity.getSampleAt());
        }
        statement.y(19, entity.getTotalPrice());
        statement.y(20, entity.getPageCount());
        statement.y(21, entity.getPhotoCount());
        statement.y(22, entity.getDayCount());
        statement.y(23, entity.getTextCount());
        if (entity.getCreatedAt() == null) {
          statement.R(24);
        } else {
          statement.g(24, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.R(25);
        } else {
          statement.g(25, entity.getUpdatedAt());
        }
        statement.y(26, entity.getSyncStatus());
        // The boolean is stored as 1 or 0. The read side treats any non-zero value as true.
        final int _tmp = entity.isOrdered() ? 1 : 0;
        statement.y(27, _tmp);
      }
    };
    // The delete is shared, so each call must acquire it, bind its own userId and release it
    // again.
    this.__preparedStmtOfClearForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM printable_books WHERE userId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes a single book, replacing any conflicting row.
   */
  @Override
  public Object insert(final PrintableBookEntity book, final Continuation<? super q_2> $completion) {
    return d_2.D(__db, new Callable<q_2>() {
      @Override
      public q_2 call() throws Exception {
        // If insert throws, setTransactionSuccessful is never reached, and endTransaction in the
        // finally block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrintableBookEntity.insert(book);
          __db.setTransactionSuccessful();
          return q_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes all books in one transaction.
   */
  @Override
  public Object insertAll(final List<PrintableBookEntity> books,
      final Continuation<? super q_2> $completion) {
    return d_2.D(__db, new Callable<q_2>() {
      @Override
      public q_2 call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. One failing row rolls back every row in
          // the batch. An empty list commits without writing anything.
          __insertionAdapterOfPrintableBookEntity.insert(books);
          __db.setTransactionSuccessful();
          return q_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes all books stored for userId.
   */
  @Override
  public Object clearForUser(final long userId, final Continuation<? super q_2> $completion) {
    return d_2.D(__db, new Callable<q_2>() {
      @Override
      public q_2 call() throws Exception {
        // The shared statement must be released on every path once acquired. The outer finally
        // block below does this after the transaction has ended.
        final f_2 _stmt = __preparedStmtOfClearForUser.acquire();
        int _argIndex = 1;
        _stmt.y(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            // Removes every book of this user in one statement. When no rows match, the
            // transaction still commits and no error is raised.
            _stmt.k();
            __db.setTransactionSuccessful();
            return q_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearForUser.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the book with this server id, or null if none exists.
   */
  @Override
  public Object getBookByServerId(final long serverId,
      final Continuation<? super PrintableBookEntity> $completion) {
    // Looks up by the server-side id, not localId. If several rows share the id, only the first
    // one the cursor returns is used.
    final String _sql = "SELECT * FROM printable_books WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.L(1, _sql);
    int _argIndex = 1;
    // Binds the id and creates the signal used to cancel the query
    final CancellationSignal _cancellationSignal = SignalBinder.bindAndCreate(_statement, _argIndex, serverId);
    return d_2.E(__db, false, _cancellationSignal, new Callable<PrintableBookEntity>() {
      @Override
      public PrintableBookEntity call() throws Exception {
        final Cursor _cursor = g_2.N(__db, _statement);
        try {
          // Column positions are looked up by name once per run, so the mapping does not depend on
          // the column order of SELECT *.
          final int _cursorIndexOfLocalId = a_2.v(_cursor, "localId");
          final int _cursorIndexOfId = a_2.v(_cursor, "id");
          final int _cursorIndexOfBabyId = a_2.v(_cursor, "babyId");
          final int _cursorIndexOfUserId = a_2.v(_cursor, "userId");
          final int _cursorIndexOfBookType = a_2.v(_cursor, "bookType");
          final int _cursorIndexOfCoverType = a_2.v(_cursor, "coverType");
          final int _cursorIndexOfTitle = a_2.v(_cursor, "title");
          final int _cursorIndexOfCover = a_2.v(_cursor, "cover");
          final int _cursorIndexOfAuthor = a_2.v(_cursor, "author");
          final int _cursorIndexOfPreface = a_2.v(_cursor, "preface");
          final int _cursorIndexOfMetadata = a_2.v(_cursor, "metadata");
          final int _cursorIndexOfFilterIds = a_2.v(_cursor, "filterIds");
          final int _cursorIndexOfStartAt = a_2.v(_cursor, "startAt");
          final int _cursorIndexOfEndAt = a_2.v(_cursor, "endAt");
          final int _cursorIndexOfSampleId = a_2.v(_cursor, "sampleId");
          final int _cursorIndexOfBookId = a_2.v(_cursor, "bookId");
          final int _cursorIndexOfBookAt = a_2.v(_cursor, "bookAt");
          final int _cursorIndexOfSampleAt = a_2.v(_cursor, "sampleAt");
          final int _cursorIndexOfTotalPrice = a_2.v(_cursor, "totalPrice");
          final int _cursorIndexOfPageCount = a_2.v(_cursor, "pageCount");
          final int _cursorIndexOfPhotoCount = a_2.v(_cursor, "photoCount");
          final int _cursorIndexOfDayCount = a_2.v(_cursor, "dayCount");
          final int _cursorIndexOfTextCount = a_2.v(_cursor, "textCount");
          final int _cursorIndexOfCreatedAt = a_2.v(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = a_2.v(_cursor, "updatedAt");
          final int _cursorIndexOfSyncStatus = a_2.v(_cursor, "syncStatus");
          final int _cursorIndexOfIsOrdered = a_2.v(_cursor, "isOrdered");
          final PrintableBookEntity _result;
          // If no row matches, the result is null rather than an exception. Callers must handle a
          // missing book.
          if (_cursor.moveToFirst()) {
            // Non-nullable columns are read without an isNull check, so the entity always gets a
            // number for them.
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
            // Any non-zero stored value reads as true, not only 1.
            _tmpIsOrdered = _tmp != 0;
            _result = new PrintableBookEntity(_tmpLocalId,_tmpId,_tmpBabyId,_tmpUserId,_tmpBookType,_tmpCoverType,_tmpTitle,_tmpCover,_tmpAuthor,_tmpPreface,_tmpMetadata,_tmpFilterIds,_tmpStartAt,_tmpEndAt,_tmpSampleId,_tmpBookId,_tmpBookAt,_tmpSampleAt,_tmpTotalPrice,_tmpPageCount,_tmpPhotoCount,_tmpDayCount,_tmpTextCount,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncStatus,_tmpIsOrdered);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query is one-shot, so the statement is released right after its single run,
          // together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns all books of userId, newest first.
   */
  @Override
  public Flow<List<PrintableBookEntity>> getBooksForUser(final long userId) {
    // The newest createdAt comes first. Rows with a NULL createdAt come last, since SQLite orders
    // NULL below every other value.
    final String _sql = "SELECT * FROM printable_books WHERE userId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.L(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // printable_books is the only table listed, matching the one table this query reads.
    return d_2.z(__db, false, new String[] {"printable_books"}, new Callable<List<PrintableBookEntity>>() {
      @Override
      public List<PrintableBookEntity> call() throws Exception {
        final Cursor _cursor = g_2.N(__db, _statement);
        try {
          // Column positions are looked up by name on every run before the row loop. A renamed
          // column must be renamed here as well.
          final int _cursorIndexOfLocalId = a_2.v(_cursor, "localId");
          final int _cursorIndexOfId = a_2.v(_cursor, "id");
          final int _cursorIndexOfBabyId = a_2.v(_cursor, "babyId");
          final int _cursorIndexOfUserId = a_2.v(_cursor, "userId");
          final int _cursorIndexOfBookType = a_2.v(_cursor, "bookType");
          final int _cursorIndexOfCoverType = a_2.v(_cursor, "coverType");
          final int _cursorIndexOfTitle = a_2.v(_cursor, "title");
          final int _cursorIndexOfCover = a_2.v(_cursor, "cover");
          final int _cursorIndexOfAuthor = a_2.v(_cursor, "author");
          final int _cursorIndexOfPreface = a_2.v(_cursor, "preface");
          final int _cursorIndexOfMetadata = a_2.v(_cursor, "metadata");
          final int _cursorIndexOfFilterIds = a_2.v(_cursor, "filterIds");
          final int _cursorIndexOfStartAt = a_2.v(_cursor, "startAt");
          final int _cursorIndexOfEndAt = a_2.v(_cursor, "endAt");
          final int _cursorIndexOfSampleId = a_2.v(_cursor, "sampleId");
          final int _cursorIndexOfBookId = a_2.v(_cursor, "bookId");
          final int _cursorIndexOfBookAt = a_2.v(_cursor, "bookAt");
          final int _cursorIndexOfSampleAt = a_2.v(_cursor, "sampleAt");
          final int _cursorIndexOfTotalPrice = a_2.v(_cursor, "totalPrice");
          final int _cursorIndexOfPageCount = a_2.v(_cursor, "pageCount");
          final int _cursorIndexOfPhotoCount = a_2.v(_cursor, "photoCount");
          final int _cursorIndexOfDayCount = a_2.v(_cursor, "dayCount");
          final int _cursorIndexOfTextCount = a_2.v(_cursor, "textCount");
          final int _cursorIndexOfCreatedAt = a_2.v(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = a_2.v(_cursor, "updatedAt");
          final int _cursorIndexOfSyncStatus = a_2.v(_cursor, "syncStatus");
          final int _cursorIndexOfIsOrdered = a_2.v(_cursor, "isOrdered");
          // The capacity is taken from the row count. With no matching rows, an empty list is
          // returned, never null.
          final List<PrintableBookEntity> _result = new ArrayList<PrintableBookEntity>(_cursor.getCount());
          // Every matching row becomes one entity, in the order set by the ORDER BY clause.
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
            _item = new PrintableBookEntity(_tmpLocalId,_tmpId,_tmpBabyId,_tmpUserId,_tmpBookType,_tmpCoverType,_tmpTitle,_tmpCover,_tmpAuthor,_tmpPreface,_tmpMetadata,_tmpFilterIds,_tmpStartAt,_tmpEndAt,_tmpSampleId,_tmpBookId,_tmpBookAt,_tmpSampleAt,_tmpTotalPrice,_tmpPageCount,_tmpPhotoCount,_tmpDayCount,_tmpTextCount,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncStatus,_tmpIsOrdered);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must outlive the run; see finalize
          // below.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only here, not after each run, because the Callable may run
        // more than once and every run reuses the same bound userId. Releasing it in the finally
        // block would break later runs.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, since every field maps directly to long, int, String or
   * boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

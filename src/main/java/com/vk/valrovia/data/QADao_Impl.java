/*
 * Stores, deletes and lists QA rows (id, time, minuteTime, question, answer) in the QA table of a
 * Room database. The constructor builds one insert statement and one delete-by-id statement.
 * insertAll and delete each run their statement inside a transaction that commits only if the
 * statement finishes, and getAll reads every row through a cursor into new QA objects. All three
 * methods run synchronously on the calling thread and share the single database passed to the
 * constructor.
 */
package com.vk.valrovia.data;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QADao_Impl implements QADao {
  // All statements and transactions in this class go through this database, which both adapters
  // also share.
  private final RoomDatabase __db;

  // Writes QA values through the insert query below; only insertAll uses it.
  private final EntityInsertionAdapter<QA> __insertionAdapterOfQA;

  // Deletes by primary key; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<QA> __deletionAdapterOfQA;

  public QADao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQA = new EntityInsertionAdapter<QA>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT: a row whose id already exists raises a constraint error. That error leaves
        // insertAll before it marks the transaction successful, so none of that call's rows are
        // kept.
        return "INSERT OR ABORT INTO `QA` (`id`,`time`,`minuteTime`,`question`,`answer`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final QA value) {
        // Parameter positions 1 to 5 must follow the column order in the query above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        stmt.bindString(3, value.getMinuteTime());
        stmt.bindString(4, value.getQuestion());
        stmt.bindString(5, value.getAnswer());
      }
    };
    this.__deletionAdapterOfQA = new EntityDeletionOrUpdateAdapter<QA>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `QA` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final QA value) {
        // Only the id is bound, so a QA with id 3 removes row 3 whatever its other fields hold,
        // and an id with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final QA... qAS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The whole batch shares one transaction, and endTransaction in finally rolls it back unless
    // setTransactionSuccessful was reached.
    try {
      __insertionAdapterOfQA.insert(qAS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final QA qA) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQA.handle(qA);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QA> getAll() {
    // Takes zero bind arguments; release() in the finally block hands the pooled statement back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM QA", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the loop does not depend on the table's
      // column order; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMinuteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minuteTime");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<QA> _result = new ArrayList<QA>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QA _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpMinuteTime;
        _tmpMinuteTime = _cursor.getString(_cursorIndexOfMinuteTime);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item = new QA(_tmpId,_tmpTime,_tmpMinuteTime,_tmpQuestion,_tmpAnswer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

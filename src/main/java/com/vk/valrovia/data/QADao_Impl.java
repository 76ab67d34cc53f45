package com.vk.valrovia.data;

import U0.b_2;
import U0.c_2;
import W0.e_2;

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
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QA> __insertionAdapterOfQA;

  private final EntityDeletionOrUpdateAdapter<QA> __deletionAdapterOfQA;

  public QADao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQA = new EntityInsertionAdapter<QA>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `QA` (`id`,`time`,`minuteTime`,`question`,`answer`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final e_2 stmt, @NonNull final QA value) {
        stmt.h0(1, value.getId());
        stmt.h0(2, value.getTime());
        stmt.a0(3, value.getMinuteTime());
        stmt.a0(4, value.getQuestion());
        stmt.a0(5, value.getAnswer());
      }
    };
    this.__deletionAdapterOfQA = new EntityDeletionOrUpdateAdapter<QA>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `QA` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final e_2 stmt, @NonNull final QA value) {
        stmt.h0(1, value.getId());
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, "SELECT * FROM QA");
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfTime = b_2.a(_cursor, "time");
      final int _cursorIndexOfMinuteTime = b_2.a(_cursor, "minuteTime");
      final int _cursorIndexOfQuestion = b_2.a(_cursor, "question");
      final int _cursorIndexOfAnswer = b_2.a(_cursor, "answer");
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
      _cursor.close();
      _statement.release();
    }
  }
}

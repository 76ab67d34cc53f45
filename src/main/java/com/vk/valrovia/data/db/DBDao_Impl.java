/*
 * Persists chat messages in message_table through Room: one insert, three deletes and two list
 * queries, each run in its own transaction. The constructor builds the SQL holders once. Each
 * delete acquires its shared statement, binds any arguments and executes inside a transaction,
 * then releases the statement in a finally block so it can be reused. Reads map every cursor row
 * to a MessageModel in a fixed column order. deleteAllChats is the one method that touches a
 * different table, QA.
 */
package com.vk.valrovia.data.db;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DBDao_Impl implements DBDao {
  private final RoomDatabase __db;

  /**
   * Turns a MessageModel into one parameterised INSERT, reused for every insertMessage call.
   */
  private final EntityInsertionAdapter<MessageModel> __insertionAdapterOfMessageModel;

  /**
   * Holders for the fixed DELETE statements; SharedSQLiteStatement lets repeated calls reuse one
   * compiled statement instead of compiling the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChats;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  public DBDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageModel = new EntityInsertionAdapter<MessageModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing unique key, such as the primary
        // key, replaces the old row instead of aborting the insert. `from` is backquoted because
        // FROM is an SQL keyword.
        return "INSERT OR REPLACE INTO `message_table` (`uuid`,`time`,`chatId`,`content`,`from`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MessageModel entity) {
        // Placeholder positions must follow the column list above: 1 uuid, 2 time, 3 chatId, 4
        // content, 5 from. Reordering either side silently swaps values.
        statement.bindString(1, entity.getUuid());
        statement.bindString(2, entity.getTime());
        statement.bindLong(3, entity.getChatId());
        statement.bindString(4, entity.getContent());
        statement.bindLong(5, entity.getFrom());
      }
    };
    this.__preparedStmtOfDeleteAllChats = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM QA";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM message_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on exact content within one chat, so every identical message in that chat is
        // removed, not just one row.
        final String _query = "DELETE FROM message_table where content =? AND chatId =?";
        return _query;
      }
    };
  }

  @Override
  public void insertMessage(final MessageModel message) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is only reached if the insert returns normally; otherwise
      // endTransaction rolls the insert back.
      __insertionAdapterOfMessageModel.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllChats() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to its holder even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChats.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllChats.release(_stmt);
    }
  }

  @Override
  public void deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  @Override
  public void deleteMessage(final String content, final long chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    // Arguments are bound before the transaction starts: position 1 is the content placeholder and
    // 2 is the chatId placeholder in the DELETE text.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, content);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chatId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  @Override
  public List<MessageModel> getAllMessages() {
    final String _sql = "select * from message_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before the loop, and the loop then reads
        // each row by those positions.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
        // Sized from the row count up front; an empty table yields an empty list, never null.
        final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MessageModel _item;
          final String _item_uuid;
          _item_uuid = _cursor.getString(_cursorIndexOfUuid);
          final String _item_time;
          _item_time = _cursor.getString(_cursorIndexOfTime);
          final long _item_chatId;
          _item_chatId = _cursor.getLong(_cursorIndexOfChatId);
          final String _item_content;
          _item_content = _cursor.getString(_cursorIndexOfContent);
          final int _item_from;
          _item_from = _cursor.getInt(_cursorIndexOfFrom);
          // Constructor argument order is uuid, time, chatId, content, from; time is read as text
          // and from as an int.
          _item = new MessageModel(_item_uuid,_item_time,_item_chatId,_item_content,_item_from);
          _result.add(_item);
        }
        // Marked successful only after every row is copied. The inner finally closes the cursor
        // and releases the query before the outer one ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MessageModel> getMessages(final long chatId) {
    // Same row mapping as getAllMessages, limited to one chat; an unknown chatId gives an empty
    // list.
    final String _sql = "SELECT * FROM message_table WHERE chatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
        final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MessageModel _item;
          final String _item_uuid;
          _item_uuid = _cursor.getString(_cursorIndexOfUuid);
          final String _item_time;
          _item_time = _cursor.getString(_cursorIndexOfTime);
          final long _item_chatId;
          _item_chatId = _cursor.getLong(_cursorIndexOfChatId);
          final String _item_content;
          _item_content = _cursor.getString(_cursorIndexOfContent);
          final int _item_from;
          _item_from = _cursor.getInt(_cursorIndexOfFrom);
          _item = new MessageModel(_item_uuid,_item_time,_item_chatId,_item_content,_item_from);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All mapped columns are plain strings and numbers, so no type converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

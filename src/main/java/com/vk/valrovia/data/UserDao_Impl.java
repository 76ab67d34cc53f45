/*
 * Persists Design records in the Design table of a Room database. It offers a batch insert that
 * overwrites rows with the same id, a delete and a full update keyed by id, a list of every row,
 * and single-row lookups by style, type or thumbnail. The constructor builds the three write
 * statements once, and each write method wraps its statement in a transaction that commits only
 * when the statement completes. Each read binds its argument, runs the query, resolves column
 * positions by name, maps rows into Design objects, then closes the cursor and releases the pooled
 * statement, all synchronously on the calling thread.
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
public final class UserDao_Impl implements UserDao {
  // One database shared by every adapter and query in this class.
  private final RoomDatabase __db;

  // Insert with REPLACE conflict handling; used by insertAll.
  private final EntityInsertionAdapter<Design> __insertionAdapterOfDesign;

  // Delete keyed by id; used by delete.
  private final EntityDeletionOrUpdateAdapter<Design> __deletionAdapterOfDesign;

  // Full-row update keyed by id; used by updateDesign.
  private final EntityDeletionOrUpdateAdapter<Design> __updateAdapterOfDesign;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDesign = new EntityInsertionAdapter<Design>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: inserting a Design whose id is already stored removes the old row and writes
        // the new one. insertAll therefore acts as an upsert by id rather than failing on a
        // duplicate.
        return "INSERT OR REPLACE INTO `Design` (`id`,`type`,`style`,`localePath`,`originalUrl`,`resultUrl`,`resultPath`,`updateTime`,`thumbnail`,`hasFailed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Design value) {
        // Positions 1 to 10 follow the column list in the query; changing one side needs the same
        // change on the other.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getType());
        stmt.bindString(3, value.getStyle());
        stmt.bindString(4, value.getLocalePath());
        stmt.bindString(5, value.getOriginalUrl());
        stmt.bindString(6, value.getResultUrl());
        stmt.bindString(7, value.getResultPath());
        stmt.bindLong(8, value.getUpdateTime());
        // thumbnail is the only column given a null branch; a null thumbnail is stored as SQL NULL
        // and read back as null by the queries below.
        if (value.getThumbnail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail());
        }
        final int _tmp;
        // hasFailed is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.getHasFailed() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfDesign = new EntityDeletionOrUpdateAdapter<Design>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `Design` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Design value) {
        // Matches on id alone: a Design with id 12 deletes row 12 regardless of its other fields,
        // and an unknown id changes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDesign = new EntityDeletionOrUpdateAdapter<Design>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites every column of the row whose id matches. OR ABORT raises an error on a
        // constraint failure and undoes the statement, while a Design with no matching row simply
        // updates nothing.
        return "UPDATE OR ABORT `Design` SET `id` = ?,`type` = ?,`style` = ?,`localePath` = ?,`originalUrl` = ?,`resultUrl` = ?,`resultPath` = ?,`updateTime` = ?,`thumbnail` = ?,`hasFailed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Design value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getType());
        stmt.bindString(3, value.getStyle());
        stmt.bindString(4, value.getLocalePath());
        stmt.bindString(5, value.getOriginalUrl());
        stmt.bindString(6, value.getResultUrl());
        stmt.bindString(7, value.getResultPath());
        stmt.bindLong(8, value.getUpdateTime());
        if (value.getThumbnail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail());
        }
        final int _tmp;
        _tmp = value.getHasFailed() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // The id is bound twice, at position 1 for the SET list and position 11 for the WHERE
        // clause. A Design with id 5 therefore writes id 5 onto the row with id 5, so the key
        // itself never changes.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final Design... designs) {
    // Room checks that this blocking call is not made from within a suspending transaction; every
    // method here runs the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The whole batch shares one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call.
    try {
      __insertionAdapterOfDesign.insert(designs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Design design) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which this method discards.
      __deletionAdapterOfDesign.handle(design);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDesign(final Design design) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count from handle is discarded, so callers cannot tell
      // whether a row matched.
      __updateAdapterOfDesign.handle(design);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Design> getAll() {
    // Lowercase design resolves to the Design table because SQLite compares table names without
    // regard to case.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM design", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfLocalePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localePath");
      final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
      final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
      final int _cursorIndexOfResultPath = CursorUtil.getColumnIndexOrThrow(_cursor, "resultPath");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfHasFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFailed");
      // Presized to the row count; no rows gives an empty list, not null.
      final List<Design> _result = new ArrayList<Design>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Design _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpStyle;
        _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        final String _tmpLocalePath;
        _tmpLocalePath = _cursor.getString(_cursorIndexOfLocalePath);
        final String _tmpOriginalUrl;
        _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
        final String _tmpResultUrl;
        _tmpResultUrl = _cursor.getString(_cursorIndexOfResultUrl);
        final String _tmpResultPath;
        _tmpResultPath = _cursor.getString(_cursorIndexOfResultPath);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpThumbnail;
        // Checked with isNull first, so a stored NULL thumbnail becomes a null field.
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final boolean _tmpHasFailed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasFailed);
        // Any nonzero value reads as true: 1 gives true and 0 gives false, matching how insert and
        // update store the flag.
        _tmpHasFailed = _tmp != 0;
        // Arguments must follow Design's constructor order. The same ten-field mapping is repeated
        // in every read method, so a schema change has to touch each of them.
        _item = new Design(_tmpId,_tmpType,_tmpStyle,_tmpLocalePath,_tmpOriginalUrl,_tmpResultUrl,_tmpResultPath,_tmpUpdateTime,_tmpThumbnail,_tmpHasFailed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are freed in finally, so a mapping failure does not leak them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Design findByStyle(final String uid) {
    // Takes one bind argument, filled at position 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM design WHERE style = ?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfLocalePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localePath");
      final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
      final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
      final int _cursorIndexOfResultPath = CursorUtil.getColumnIndexOrThrow(_cursor, "resultPath");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfHasFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFailed");
      final Design _result;
      // Only the first row is mapped, and no match returns null. With no ORDER BY, SQLite's scan
      // order decides which matching row comes first.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpStyle;
        _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        final String _tmpLocalePath;
        _tmpLocalePath = _cursor.getString(_cursorIndexOfLocalePath);
        final String _tmpOriginalUrl;
        _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
        final String _tmpResultUrl;
        _tmpResultUrl = _cursor.getString(_cursorIndexOfResultUrl);
        final String _tmpResultPath;
        _tmpResultPath = _cursor.getString(_cursorIndexOfResultPath);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final boolean _tmpHasFailed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasFailed);
        _tmpHasFailed = _tmp != 0;
        _result = new Design(_tmpId,_tmpType,_tmpStyle,_tmpLocalePath,_tmpOriginalUrl,_tmpResultUrl,_tmpResultPath,_tmpUpdateTime,_tmpThumbnail,_tmpHasFailed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Design findByType(final String fname) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM design WHERE type = ?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, fname);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfLocalePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localePath");
      final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
      final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
      final int _cursorIndexOfResultPath = CursorUtil.getColumnIndexOrThrow(_cursor, "resultPath");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfHasFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFailed");
      final Design _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpStyle;
        _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        final String _tmpLocalePath;
        _tmpLocalePath = _cursor.getString(_cursorIndexOfLocalePath);
        final String _tmpOriginalUrl;
        _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
        final String _tmpResultUrl;
        _tmpResultUrl = _cursor.getString(_cursorIndexOfResultUrl);
        final String _tmpResultPath;
        _tmpResultPath = _cursor.getString(_cursorIndexOfResultPath);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final boolean _tmpHasFailed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasFailed);
        _tmpHasFailed = _tmp != 0;
        _result = new Design(_tmpId,_tmpType,_tmpStyle,_tmpLocalePath,_tmpOriginalUrl,_tmpResultUrl,_tmpResultPath,_tmpUpdateTime,_tmpThumbnail,_tmpHasFailed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Design getDesignByThumbnail(final String thumbnail) {
    // LIMIT 1 stops SQLite after one match. Rows whose thumbnail is NULL never match thumbnail =
    // ?, because equality with NULL is not true in SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Design WHERE thumbnail = ? LIMIT 1", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, thumbnail);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfLocalePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localePath");
      final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
      final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
      final int _cursorIndexOfResultPath = CursorUtil.getColumnIndexOrThrow(_cursor, "resultPath");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfHasFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFailed");
      final Design _result;
      // Returns null when no row has this thumbnail.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpStyle;
        _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        final String _tmpLocalePath;
        _tmpLocalePath = _cursor.getString(_cursorIndexOfLocalePath);
        final String _tmpOriginalUrl;
        _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
        final String _tmpResultUrl;
        _tmpResultUrl = _cursor.getString(_cursorIndexOfResultUrl);
        final String _tmpResultPath;
        _tmpResultPath = _cursor.getString(_cursorIndexOfResultPath);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final boolean _tmpHasFailed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasFailed);
        _tmpHasFailed = _tmp != 0;
        _result = new Design(_tmpId,_tmpType,_tmpStyle,_tmpLocalePath,_tmpOriginalUrl,_tmpResultUrl,_tmpResultPath,_tmpUpdateTime,_tmpThumbnail,_tmpHasFailed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Released in finally like the other queries, which returns the statement to Room's shared
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}

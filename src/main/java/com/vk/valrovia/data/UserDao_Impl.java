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
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Design> __insertionAdapterOfDesign;

  private final EntityDeletionOrUpdateAdapter<Design> __deletionAdapterOfDesign;

  private final EntityDeletionOrUpdateAdapter<Design> __updateAdapterOfDesign;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDesign = new EntityInsertionAdapter<Design>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Design` (`id`,`type`,`style`,`localePath`,`originalUrl`,`resultUrl`,`resultPath`,`updateTime`,`thumbnail`,`hasFailed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final e_2 stmt, @NonNull final Design value) {
        stmt.h0(1, value.getId());
        stmt.a0(2, value.getType());
        stmt.a0(3, value.getStyle());
        stmt.a0(4, value.getLocalePath());
        stmt.a0(5, value.getOriginalUrl());
        stmt.a0(6, value.getResultUrl());
        stmt.a0(7, value.getResultPath());
        stmt.h0(8, value.getUpdateTime());
        if (value.getThumbnail() == null) {
          stmt.t0(9);
        } else {
          stmt.a0(9, value.getThumbnail());
        }
        final int _tmp;
        _tmp = value.getHasFailed() ? 1 : 0;
        stmt.h0(10, _tmp);
      }
    };
    this.__deletionAdapterOfDesign = new EntityDeletionOrUpdateAdapter<Design>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `Design` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final e_2 stmt, @NonNull final Design value) {
        stmt.h0(1, value.getId());
      }
    };
    this.__updateAdapterOfDesign = new EntityDeletionOrUpdateAdapter<Design>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `Design` SET `id` = ?,`type` = ?,`style` = ?,`localePath` = ?,`originalUrl` = ?,`resultUrl` = ?,`resultPath` = ?,`updateTime` = ?,`thumbnail` = ?,`hasFailed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final e_2 stmt, @NonNull final Design value) {
        stmt.h0(1, value.getId());
        stmt.a0(2, value.getType());
        stmt.a0(3, value.getStyle());
        stmt.a0(4, value.getLocalePath());
        stmt.a0(5, value.getOriginalUrl());
        stmt.a0(6, value.getResultUrl());
        stmt.a0(7, value.getResultPath());
        stmt.h0(8, value.getUpdateTime());
        if (value.getThumbnail() == null) {
          stmt.t0(9);
        } else {
          stmt.a0(9, value.getThumbnail());
        }
        final int _tmp;
        _tmp = value.getHasFailed() ? 1 : 0;
        stmt.h0(10, _tmp);
        stmt.h0(11, value.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final Design... designs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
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
      __updateAdapterOfDesign.handle(design);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Design> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, "SELECT * FROM design");
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfType = b_2.a(_cursor, "type");
      final int _cursorIndexOfStyle = b_2.a(_cursor, "style");
      final int _cursorIndexOfLocalePath = b_2.a(_cursor, "localePath");
      final int _cursorIndexOfOriginalUrl = b_2.a(_cursor, "originalUrl");
      final int _cursorIndexOfResultUrl = b_2.a(_cursor, "resultUrl");
      final int _cursorIndexOfResultPath = b_2.a(_cursor, "resultPath");
      final int _cursorIndexOfUpdateTime = b_2.a(_cursor, "updateTime");
      final int _cursorIndexOfThumbnail = b_2.a(_cursor, "thumbnail");
      final int _cursorIndexOfHasFailed = b_2.a(_cursor, "hasFailed");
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
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final boolean _tmpHasFailed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasFailed);
        _tmpHasFailed = _tmp != 0;
        _item = new Design(_tmpId,_tmpType,_tmpStyle,_tmpLocalePath,_tmpOriginalUrl,_tmpResultUrl,_tmpResultPath,_tmpUpdateTime,_tmpThumbnail,_tmpHasFailed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Design findByStyle(final String uid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, "SELECT * FROM design WHERE style = ?");
    int _argIndex = 1;
    _statement.a0(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfType = b_2.a(_cursor, "type");
      final int _cursorIndexOfStyle = b_2.a(_cursor, "style");
      final int _cursorIndexOfLocalePath = b_2.a(_cursor, "localePath");
      final int _cursorIndexOfOriginalUrl = b_2.a(_cursor, "originalUrl");
      final int _cursorIndexOfResultUrl = b_2.a(_cursor, "resultUrl");
      final int _cursorIndexOfResultPath = b_2.a(_cursor, "resultPath");
      final int _cursorIndexOfUpdateTime = b_2.a(_cursor, "updateTime");
      final int _cursorIndexOfThumbnail = b_2.a(_cursor, "thumbnail");
      final int _cursorIndexOfHasFailed = b_2.a(_cursor, "hasFailed");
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
  public Design findByType(final String fname) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, "SELECT * FROM design WHERE type = ?");
    int _argIndex = 1;
    _statement.a0(_argIndex, fname);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfType = b_2.a(_cursor, "type");
      final int _cursorIndexOfStyle = b_2.a(_cursor, "style");
      final int _cursorIndexOfLocalePath = b_2.a(_cursor, "localePath");
      final int _cursorIndexOfOriginalUrl = b_2.a(_cursor, "originalUrl");
      final int _cursorIndexOfResultUrl = b_2.a(_cursor, "resultUrl");
      final int _cursorIndexOfResultPath = b_2.a(_cursor, "resultPath");
      final int _cursorIndexOfUpdateTime = b_2.a(_cursor, "updateTime");
      final int _cursorIndexOfThumbnail = b_2.a(_cursor, "thumbnail");
      final int _cursorIndexOfHasFailed = b_2.a(_cursor, "hasFailed");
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, "SELECT * FROM Design WHERE thumbnail = ? LIMIT 1");
    int _argIndex = 1;
    _statement.a0(_argIndex, thumbnail);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfType = b_2.a(_cursor, "type");
      final int _cursorIndexOfStyle = b_2.a(_cursor, "style");
      final int _cursorIndexOfLocalePath = b_2.a(_cursor, "localePath");
      final int _cursorIndexOfOriginalUrl = b_2.a(_cursor, "originalUrl");
      final int _cursorIndexOfResultUrl = b_2.a(_cursor, "resultUrl");
      final int _cursorIndexOfResultPath = b_2.a(_cursor, "resultPath");
      final int _cursorIndexOfUpdateTime = b_2.a(_cursor, "updateTime");
      final int _cursorIndexOfThumbnail = b_2.a(_cursor, "thumbnail");
      final int _cursorIndexOfHasFailed = b_2.a(_cursor, "hasFailed");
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
}

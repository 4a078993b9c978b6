package com.app.sqllibrary.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.app.sqllibrary.db.DaoHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * Reads and writes one table of the helper's database. Every call holds DaoHelper's shared lock,
 * and where clauses take their values as ? arguments.
 */
public abstract class BaseDao<T> {
  private static final String TAG = "BaseDao";

  protected final SQLiteOpenHelper helper;
  protected final Lock lock = DaoHelper.lock;

  public BaseDao(SQLiteOpenHelper helper) {
    this.helper = helper;
  }

  public abstract void unInit();

  public abstract String getTableName();

  public abstract T parseCursorToBean(Cursor cursor);

  public abstract ContentValues getContentValues(T entity);

  protected SQLiteDatabase getDatabase() {
    return helper.getWritableDatabase();
  }

  /**
   * All rows matching the selection, in insertion order; an empty list when none match or the
   * query fails.
   */
  public List<T> query(String selection, String[] selectionArgs) {
    List<T> list = new ArrayList<>();
    lock.lock();
    try (Cursor cursor = getDatabase().query(getTableName(), null, selection, selectionArgs, null, null, null)) {
      while (cursor.moveToNext()) {
        list.add(parseCursorToBean(cursor));
      }
    } catch (SQLException e) {
      Log.e(TAG, "query " + getTableName(), e);
    } finally {
      lock.unlock();
    }
    return list;
  }

  /**
   * The first row matching the selection, or null.
   */
  public T queryOne(String selection, String[] selectionArgs) {
    lock.lock();
    try (Cursor cursor = getDatabase().query(getTableName(), null, selection, selectionArgs, null, null, null, "1")) {
      if (cursor.moveToFirst()) {
        return parseCursorToBean(cursor);
      }
    } catch (SQLException e) {
      Log.e(TAG, "queryOne " + getTableName(), e);
    } finally {
      lock.unlock();
    }
    return null;
  }

  /**
   * False when the row could not be written, e.g. a NOT NULL column was null.
   */
  public boolean insert(T entity) {
    lock.lock();
    try {
      return getDatabase().insert(getTableName(), null, getContentValues(entity)) != -1;
    } finally {
      lock.unlock();
    }
  }

  public boolean update(T entity, String whereClause, String[] whereArgs) {
    return update(getContentValues(entity), whereClause, whereArgs);
  }

  /**
   * True when at least one row was changed.
   */
  public boolean update(ContentValues values, String whereClause, String[] whereArgs) {
    lock.lock();
    try {
      return getDatabase().update(getTableName(), values, whereClause, whereArgs) > 0;
    } catch (SQLException e) {
      Log.e(TAG, "update " + getTableName(), e);
      return false;
    } finally {
      lock.unlock();
    }
  }

  /**
   * True when the delete ran, also when no row matched.
   */
  public boolean delete(String whereClause, String[] whereArgs) {
    lock.lock();
    try {
      getDatabase().delete(getTableName(), whereClause, whereArgs);
      return true;
    } catch (SQLException e) {
      Log.e(TAG, "delete " + getTableName(), e);
      return false;
    } finally {
      lock.unlock();
    }
  }
}

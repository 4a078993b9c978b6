/*
 * Opens the appdata.db SQLite database at schema version 2 and defines two tables as TableEntity
 * column lists, whose generated CREATE statements run in onCreate. On a version change in either
 * direction, onUpgrade asks DBUtils table by table whether the stored schema needs upgrading,
 * drops only those tables and then reruns onCreate. The managers build their helper through the
 * no-argument constructor, which takes its Context from DBUtils.getsApp().
 */
package com.app.sqllibrary.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.sqllibrary.DBUtils;
import com.app.sqllibrary.entity.ColumnEntity;
import com.app.sqllibrary.entity.TableEntity;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DaoHelper extends SQLiteOpenHelper {
  private static final String DB_CACHE_NAME = "appdata.db";
  /**
   * Opening a database stored under a different version number runs onUpgrade or onDowngrade.
   */
  private static final int DB_TABLE_VERSION = 2;

  public static final String TABLE_QUESTION_ANSWER = "question_answer";
  public static final String TABLE_FOOD_SEARCH_HISTORY = "food_search_history";


  private final TableEntity questionTableEntity = new TableEntity(TABLE_QUESTION_ANSWER);
  private final TableEntity foodSearchHistoryEneity = new TableEntity(TABLE_FOOD_SEARCH_HISTORY);
  /**
   * Static, so every DaoHelper instance in the process shares this one lock.
   */
  public static final Lock lock = new ReentrantLock();

  public DaoHelper(Context context) {
    super(context, DB_CACHE_NAME, null, DB_TABLE_VERSION);

    // Columns are added only in this constructor, and the other Context constructors leave both
    // table entities with no columns.
    questionTableEntity.addColumn(new ColumnEntity("id", "INTEGER", true, true, true));
    questionTableEntity.addColumn(new ColumnEntity("user_id", "VARCHAR", false, true));
    questionTableEntity.addColumn(new ColumnEntity("question_id", "VARCHAR", false, true));

    questionTableEntity.addColumn(new ColumnEntity("question_answer", "VARCHAR", false, true));


    foodSearchHistoryEneity.addColumn(new ColumnEntity("user_id", "VARCHAR", false, true));
    foodSearchHistoryEneity.addColumn(new ColumnEntity("history_str", "VARCHAR", false, true));
  }

  public DaoHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
    super(context, name, factory, version);
  }

  public DaoHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
    super(context, name, factory, version, errorHandler);
  }

  public DaoHelper() {
    this(DBUtils.getsApp());
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(questionTableEntity.buildTableString());
    db.execSQL(foodSearchHistoryEneity.buildTableString());
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    // A dropped table is recreated by the onCreate call below, and its rows are lost.
    if (DBUtils.isNeedUpgradeTable(db, questionTableEntity)) {
      db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION_ANSWER);
    }

    if (DBUtils.isNeedUpgradeTable(db, foodSearchHistoryEneity)) {
      db.execSQL("DROP TABLE IF EXISTS " + TABLE_FOOD_SEARCH_HISTORY);
    }

    onCreate(db);
  }

  /**
   * SQLiteOpenHelper throws by default when the stored version is higher than DB_TABLE_VERSION, so
   * the call is routed to onUpgrade to rebuild the tables instead.
   */
  @Override
  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    onUpgrade(db, oldVersion, newVersion);
  }
}

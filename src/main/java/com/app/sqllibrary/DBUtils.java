package com.app.sqllibrary;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.sqllibrary.entity.ColumnEntity;
import com.app.sqllibrary.entity.TableEntity;

import java.util.HashSet;
import java.util.Set;

public class DBUtils {
  /**
   * Set once from Application.onCreate; DaoHelper's no-argument constructor reads it.
   */
  private static Application sApp;

  private DBUtils() {
  }

  public static void init(Application app) {
    sApp = app;
  }

  public static Application getsApp() {
    return sApp;
  }

  /**
   * True when the table exists but its columns differ from the entity's (names or count). A table
   * that does not exist yet needs no upgrade: onCreate builds it.
   */
  public static boolean isNeedUpgradeTable(SQLiteDatabase db, TableEntity table) {
    Set<String> existing = new HashSet<>();
    // PRAGMA takes no bound parameters; the name is one of DaoHelper's table constants, quoted as
    // an identifier.
    try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table.getTableName() + "\")", null)) {
      int nameIndex = cursor.getColumnIndex("name");
      while (cursor.moveToNext()) {
        existing.add(cursor.getString(nameIndex));
      }
    }
    if (existing.isEmpty()) {
      return false;
    }
    if (existing.size() != table.getColumns().size()) {
      return true;
    }
    for (ColumnEntity column : table.getColumns()) {
      if (!existing.contains(column.getName())) {
        return true;
      }
    }
    return false;
  }
}

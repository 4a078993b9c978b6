package com.app.sqllibrary.entity;

/**
 * One column of a table that TableEntity builds.
 */
public class ColumnEntity {
  private final String name;
  private final String type;
  private final boolean isPrimaryKey;
  private final boolean notNull;
  private final boolean autoIncrement;

  public ColumnEntity(String name, String type, boolean isPrimaryKey, boolean notNull) {
    this(name, type, isPrimaryKey, notNull, false);
  }

  public ColumnEntity(String name, String type, boolean isPrimaryKey, boolean notNull, boolean autoIncrement) {
    this.name = name;
    this.type = type;
    this.isPrimaryKey = isPrimaryKey;
    this.notNull = notNull;
    this.autoIncrement = autoIncrement;
  }

  public String getName() {
    return name;
  }

  /**
   * The column's part of a CREATE TABLE statement, e.g. "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL".
   */
  public String buildColumnString() {
    StringBuilder builder = new StringBuilder(name).append(' ').append(type);
    if (isPrimaryKey) {
      builder.append(" PRIMARY KEY");
      if (autoIncrement) {
        builder.append(" AUTOINCREMENT");
      }
    }
    if (notNull) {
      builder.append(" NOT NULL");
    }
    return builder.toString();
  }
}

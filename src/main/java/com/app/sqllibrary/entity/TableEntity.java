package com.app.sqllibrary.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A table's name and columns, in the order they were added.
 */
public class TableEntity {
  private final String tableName;
  private final List<ColumnEntity> columns = new ArrayList<>();

  public TableEntity(String tableName) {
    this.tableName = tableName;
  }

  public TableEntity addColumn(ColumnEntity column) {
    columns.add(column);
    return this;
  }

  public String getTableName() {
    return tableName;
  }

  public List<ColumnEntity> getColumns() {
    return columns;
  }

  /**
   * CREATE TABLE IF NOT EXISTS, so DaoHelper.onUpgrade can run it over a table that it kept.
   */
  public String buildTableString() {
    StringBuilder builder = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
        .append(tableName)
        .append('(');
    for (int i = 0; i < columns.size(); i++) {
      if (i > 0) {
        builder.append(", ");
      }
      builder.append(columns.get(i).buildColumnString());
    }
    return builder.append(')').toString();
  }
}

/*
 * Maps one food_search_history row to and from Android's Cursor and ContentValues, using the two
 * column-name constants as keys both ways. parseCursorToBean reads the row the caller's cursor is
 * already on, and buildContentValues gives the values for an insert or an update.
 */
package com.app.sqllibrary.entity;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One row of food_search_history: a search string typed by a user.
 */
public class FoodSearchHistoryEntity {
  public static final String USER_ID = "user_id";
  public static final String HISTORY_STR = "history_str";

  private String userId;
  private String searchFoodHistory;

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getSearchFoodHistory() {
    return searchFoodHistory;
  }

  public void setSearchFoodHistory(String searchFoodHistory) {
    this.searchFoodHistory = searchFoodHistory;
  }

  public static FoodSearchHistoryEntity parseCursorToBean(Cursor cursor) {
    FoodSearchHistoryEntity entity = new FoodSearchHistoryEntity();
    // getColumnIndexOrThrow fails with IllegalArgumentException when the query did not return this
    // column, instead of reading a wrong index.
    entity.setUserId(cursor.getString(cursor.getColumnIndexOrThrow(USER_ID)));
    entity.setSearchFoodHistory(cursor.getString(cursor.getColumnIndexOrThrow(HISTORY_STR)));
    return entity;
  }

  public static ContentValues buildContentValues(FoodSearchHistoryEntity entity) {
    ContentValues values = new ContentValues();
    values.put(USER_ID, entity.getUserId());
    values.put(HISTORY_STR, entity.getSearchFoodHistory());
    return values;
  }
}

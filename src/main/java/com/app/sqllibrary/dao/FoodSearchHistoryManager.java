/*
 * Stores per-user food search strings in the food_search_history table on top of BaseDao, with row
 * mapping done by FoodSearchHistoryEntity. One shared instance comes from getInstance. addOrUpdate
 * calls getItem before inserting, so this path adds each user and string pair at most once.
 */
package com.app.sqllibrary.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.app.sqllibrary.db.DaoHelper;
import com.app.sqllibrary.entity.FoodSearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public class FoodSearchHistoryManager extends BaseDao<FoodSearchHistoryEntity> {
  /**
   * Holder idiom: the JVM initialises this class, and so the instance, only when getInstance first
   * runs.
   */
  private static class FoodSearchHistoryManagerHolder{
    private static final FoodSearchHistoryManager instance = new FoodSearchHistoryManager();
  }

  public static FoodSearchHistoryManager getInstance() {
    return FoodSearchHistoryManagerHolder.instance;
  }

  public FoodSearchHistoryManager() {
    super(new DaoHelper());
  }

  @Override
  public void unInit() {

  }

  @Override
  public String getTableName() {
    return DaoHelper.TABLE_FOOD_SEARCH_HISTORY;
  }

  @Override
  public FoodSearchHistoryEntity parseCursorToBean(Cursor cursor) {
    return FoodSearchHistoryEntity.parseCursorToBean(cursor);
  }

  @Override
  public ContentValues getContentValues(FoodSearchHistoryEntity source) {
    return FoodSearchHistoryEntity.buildContentValues(source);
  }

  public List<FoodSearchHistoryEntity> get(String userId) {
    if (userId == null) {
      return new ArrayList<>();
    }
    return query("user_id=?", new String[] {userId});
  }

  public boolean clearAll(String userId) {
    return delete("user_id=?", new String[] {userId});
  }

  /**
   * Returns true when a matching row exists, and also when either argument is null or the string
   * is empty, so addOrUpdate skips those entities.
   */
  public boolean getItem(String userId, String searchFoodHistory) {
    if (userId == null
        || searchFoodHistory == null
        || searchFoodHistory.isEmpty()) {
      return true;
    }
    return queryOne("user_id=? and history_str=?", new String[] {userId, searchFoodHistory}) != null;
  }

  /**
   * Only ever inserts: returns false without writing when getItem reports true, otherwise returns
   * the result of insert.
   */
  public boolean addOrUpdate(FoodSearchHistoryEntity entity) {

    if (getItem(entity.getUserId(), entity.getSearchFoodHistory())) {
      return false;
    }
    return insert(entity);
  }
}

/*
 * Keeps one answer record per user and question in the question_answer table on top of BaseDao,
 * with row mapping done by QuestionEntity. Every lookup, delete and update matches on the user_id
 * and question_id pair. update(QuestionEntity) reads first through get and then picks either a
 * full update or an insert. One shared instance is reached through getInstance and is built on
 * first use.
 */
package com.app.sqllibrary.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.app.sqllibrary.db.DaoHelper;
import com.app.sqllibrary.entity.QuestionEntity;

public class QuestionAnswerManager extends BaseDao<QuestionEntity> {
  private static String TAG = "QuestionAnswerManager";

  private static class QuestionAnswerManagerHolder{
    private static final QuestionAnswerManager instance = new QuestionAnswerManager();
  }

  public QuestionAnswerManager() {
    super(new DaoHelper());
  }

  public static QuestionAnswerManager getInstance() {
    return QuestionAnswerManagerHolder.instance;
  }

  @Override
  public void unInit() {

  }

  @Override
  public String getTableName() {
    return DaoHelper.TABLE_QUESTION_ANSWER;
  }

  @Override
  public QuestionEntity parseCursorToBean(Cursor cursor) {
    return QuestionEntity.parseCursorToBean(cursor);
  }

  @Override
  public ContentValues getContentValues(QuestionEntity source) {
    return QuestionEntity.buildContentValues(source);
  }


  /**
   * A null for either key skips the query and returns null, which update(QuestionEntity) then
   * treats as absent and so inserts.
   */
  public QuestionEntity get(String userId, String questionId) {
    if (userId == null || questionId == null) {
      return null;
    }
    return queryOne("user_id=? and question_id=?", new String[] {userId, questionId});
  }

  /**
   * Shares its name with BaseDao's delete, but the two-string overload chosen here runs the
   * inherited where-clause delete and discards its result.
   */
  public void delete(String userId, String questionId) {
    if (userId == null || questionId == null) {
      return;
    }
    delete("user_id=? and question_id=?", new String[] {userId, questionId});
  }

  /**
   * 存在就替换，不存在就插入
   */
  public boolean update(QuestionEntity entity) {
    if (get(entity.getUserId(), entity.getQuestionId()) != null) {
      Log.i(TAG, "已存在数据，更新");
      return update(entity,
          "user_id=? and question_id=?",
          new String[] {entity.getUserId(), entity.getQuestionId()});
    } else {
      Log.i(TAG, "不存在数据，插入");
      return insert(entity);
    }
  }

  // 更新部分字段
  public boolean update(ContentValues values, String userId, String questionId) {
    return update(values,
        "user_id=? and question_id=?",
        new String[] {userId, questionId});
  }
}

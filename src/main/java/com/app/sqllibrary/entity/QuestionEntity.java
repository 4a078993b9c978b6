/*
 * Maps one question_answer row between a Cursor, plain Java fields and ContentValues through the
 * four column-name constants. parseCursorToBean reads all four columns, including id, from the
 * cursor's current row. buildContentValues writes only the three data columns, so the id only
 * travels from the database into the entity and never back.
 */
package com.app.sqllibrary.entity;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One row of question_answer: a questionnaire draft (answers as JSON) per user and questionnaire.
 */
public class QuestionEntity {
  public static final String ID = "id";
  public static final String USER_ID = "user_id";
  public static final String QUESTION_ID = "question_id";
  public static final String QUESTION_ANSWER = "question_answer";

  private long id;
  private String userId;
  private String questionId;
  private String answer;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getQuestionId() {
    return questionId;
  }

  public void setQuestionId(String questionId) {
    this.questionId = questionId;
  }

  public String getAnswer() {
    return answer;
  }

  public void setAnswer(String answer) {
    this.answer = answer;
  }

  public static QuestionEntity parseCursorToBean(Cursor cursor) {
    QuestionEntity entity = new QuestionEntity();
    // The cursor must already be on a row; getColumnIndexOrThrow makes a query that left out any
    // of these four columns fail with IllegalArgumentException rather than read the wrong index.
    entity.setId(cursor.getLong(cursor.getColumnIndexOrThrow(ID)));
    entity.setUserId(cursor.getString(cursor.getColumnIndexOrThrow(USER_ID)));
    entity.setQuestionId(cursor.getString(cursor.getColumnIndexOrThrow(QUESTION_ID)));
    entity.setAnswer(cursor.getString(cursor.getColumnIndexOrThrow(QUESTION_ANSWER)));
    return entity;
  }

  /**
   * The id is left out, so inserts get a new one and updates keep the row's own.
   */
  public static ContentValues buildContentValues(QuestionEntity entity) {
    ContentValues values = new ContentValues();
    // A null field is still put into the values, so the column is written as SQL NULL rather than
    // left out.
    values.put(USER_ID, entity.getUserId());
    values.put(QUESTION_ID, entity.getQuestionId());
    values.put(QUESTION_ANSWER, entity.getAnswer());
    return values;
  }
}

/*
 * Holds one assessed questionnaire result, with the assessment time, a result summary, a score and
 * an optional Bitmap, and Android components can pass it to each other as a Parcelable.
 * writeToParcel writes eleven fields in a fixed order. The Parcel constructor, which CREATOR uses,
 * and readFromParcel read them back in that same order, so the three must be edited together.
 * createTime and resultSummary have no accessors and are reached only as public fields.
 */
package com.mivanor.android.common.dataSource.informationEntry;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class GetListUserQuestionnaireResponse2 implements Parcelable {
    /**
     * Written to the parcel, so it is kept on any instance rebuilt by CREATOR or
     * readFromParcel.
     */
    public String questionnaireInfoName;
    public String description;
    public String createTime	;//评估时间
    public String imageUrl ;//图片URL
    public String questionnaireInfoId	;//问卷信息ID
    public String questionnaireInfoType	;//问卷信息类型
    public String resultSummary	;//问卷结果总结
    public long status	;//状态
    public float score;//评估分数
    /**
     * Written into the parcel with writeParcelable, so the image's pixel data travels with the
     * object; a null bitmap is written as null and read back as null.
     */
    public Bitmap bitmap;
    public String userQuestionnaireId;//用户上传Id

    public void setQuestionnaireInfoName(String questionnaireInfoName) {
        this.questionnaireInfoName = questionnaireInfoName;
    }

    public String getQuestionnaireInfoName() {
        return questionnaireInfoName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getQuestionnaireInfoId() {
        return questionnaireInfoId;
    }

    public void setQuestionnaireInfoId(String questionnaireInfoId) {
        this.questionnaireInfoId = questionnaireInfoId;
    }

    public String getQuestionnaireInfoType() {
        return questionnaireInfoType;
    }

    public void setQuestionnaireInfoType(String questionnaireInfoType) {
        this.questionnaireInfoType = questionnaireInfoType;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public String getUserQuestionnaireId() {
        return userQuestionnaireId;
    }

    public void setUserQuestionnaireId(String userQuestionnaireId) {
        this.userQuestionnaireId = userQuestionnaireId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public float getScore() {
        return score;
    }

    /**
     * The parameter is an int while the field is a float, so this setter cannot store a fraction:
     * setScore(7) stores 7.0f. A value such as 7.5 can only come in through the field or a parcel.
     */
    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This sequence is the wire format: imageUrl, questionnaireInfoId, questionnaireInfoType,
        // status, userQuestionnaireId, bitmap, description, score, createTime, resultSummary,
        // questionnaireInfoName. A change here needs the same change in both readers.
        dest.writeString(this.imageUrl);
        dest.writeString(this.questionnaireInfoId);
        dest.writeString(this.questionnaireInfoType);
        dest.writeLong(this.status);
        dest.writeString(this.userQuestionnaireId);
        // The caller's flags are passed on to the Bitmap's own write.
        dest.writeParcelable(this.bitmap,flags);
        dest.writeString(this.description);
        dest.writeFloat(this.score);
        dest.writeString(this.createTime);
        dest.writeString(this.resultSummary);
        dest.writeString(this.questionnaireInfoName);
    }

    /**
     * Refills an existing instance in place, overwriting all eleven parcelled fields in
     * writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.imageUrl=source.readString();
        this.questionnaireInfoId=source.readString();
        this.questionnaireInfoType=source.readString();
        this.status=source.readLong();
        this.userQuestionnaireId=source.readString();
        // Bitmap's class loader is passed so readParcelable can find Bitmap's CREATOR when it
        // rebuilds the image.
        this.bitmap=source.readParcelable(Bitmap.class.getClassLoader());
        this.description=source.readString();
        this.score=source.readFloat();
        this.createTime=source.readString();
        this.resultSummary=source.readString();
        this.questionnaireInfoName=source.readString();
    }

    public GetListUserQuestionnaireResponse2() {
    }
    /**
     * Uses the same read sequence as readFromParcel; CREATOR calls this to build each new
     * instance.
     */
    protected GetListUserQuestionnaireResponse2(Parcel in) {
        this.imageUrl=in.readString();
        this.questionnaireInfoId=in.readString();
        this.questionnaireInfoType=in.readString();
        this.status=in.readLong();
        this.userQuestionnaireId=in.readString();
        this.bitmap=in.readParcelable(Bitmap.class.getClassLoader());
        this.description=in.readString();
        this.score=in.readFloat();
        this.createTime=in.readString();
        this.resultSummary=in.readString();
        this.questionnaireInfoName=in.readString();
    }

    /**
     * Android finds this field by name to unparcel the type; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<GetListUserQuestionnaireResponse2> CREATOR = new Parcelable.Creator<GetListUserQuestionnaireResponse2>() {
        @Override
        public GetListUserQuestionnaireResponse2 createFromParcel(Parcel source) {
            return new GetListUserQuestionnaireResponse2(source);
        }

        @Override
        public GetListUserQuestionnaireResponse2[] newArray(int size) {
            return new GetListUserQuestionnaireResponse2[size];
        }
    };
}

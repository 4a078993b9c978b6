/*
 * Holds one questionnaire entry as a plain data holder that Android components can pass to each
 * other as a Parcelable. writeToParcel writes seven fields in a fixed order. The Parcel
 * constructor, which CREATOR uses, and readFromParcel read them back in that same order, so all
 * three must be edited together. The accessors only get and set fields, with no checks.
 */
package com.mivanor.android.common.dataSource.informationEntry;

import android.os.Parcel;
import android.os.Parcelable;

public class GetListUserQuestionnaireResponse implements Parcelable {
    public String questionnaireInfoName;
    /**
     * clickType is the only field not written by writeToParcel, so an instance rebuilt from a
     * parcel has it at 0 until setClickType is called.
     */
    private int clickType;
    public String description;
    public String imageUrl;
    public String questionnaireInfoId ;//问卷信息ID
    public String questionnaireInfoType	;//问卷信息类型
    public long status	;//状态
    public String userQuestionnaireId	;//用户上传Id

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This sequence is the wire format: imageUrl, questionnaireInfoId, questionnaireInfoType,
        // status, userQuestionnaireId, description, questionnaireInfoName. Reading a long where a
        // string was written would shift every later field.
        dest.writeString(this.imageUrl);
        dest.writeString(this.questionnaireInfoId);
        dest.writeString(this.questionnaireInfoType);
        dest.writeLong(this.status);
        dest.writeString(this.userQuestionnaireId);
        dest.writeString(this.description);
        dest.writeString(this.questionnaireInfoName);
    }

    /**
     * Refills an existing instance from a parcel positioned at data from writeToParcel. It
     * overwrites the seven parcelled fields and leaves clickType unchanged.
     */
    public void readFromParcel(Parcel source) {
        this.imageUrl=source.readString();
        this.questionnaireInfoId=source.readString();
        this.questionnaireInfoType=source.readString();
        this.status=source.readLong();
        this.userQuestionnaireId=source.readString();
        this.description=source.readString();
        this.questionnaireInfoName=source.readString();
    }

    public GetListUserQuestionnaireResponse() {
    }

    /**
     * Uses the same read sequence as readFromParcel, but on a fresh object, so the new instance
     * has clickType 0.
     */
    protected GetListUserQuestionnaireResponse(Parcel in) {
        this.imageUrl=in.readString();
        this.questionnaireInfoId=in.readString();
        this.questionnaireInfoType=in.readString();
        this.status=in.readLong();
        this.userQuestionnaireId=in.readString();
        this.description=in.readString();
        this.questionnaireInfoName=in.readString();
    }

    /**
     * Android finds this field by name to unparcel the type; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<GetListUserQuestionnaireResponse> CREATOR = new Parcelable.Creator<GetListUserQuestionnaireResponse>() {
        @Override
        public GetListUserQuestionnaireResponse createFromParcel(Parcel source) {
            return new GetListUserQuestionnaireResponse(source);
        }

        @Override
        public GetListUserQuestionnaireResponse[] newArray(int size) {
            return new GetListUserQuestionnaireResponse[size];
        }
    };
}

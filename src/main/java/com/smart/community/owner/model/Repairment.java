/*
 * Models one repair request read from JSON by Gson and passed between Android components as a
 * Parcelable. state holds one of the int codes 0 to 5 declared as STATE_ constants. Both image
 * fields arrive as single comma-joined strings and are split only when read through their getters.
 * processList holds nested WorkOrderTracker records that are parceled through that class's
 * CREATOR. The Parcel constructor and writeToParcel share one field order, and both must keep it.
 */
package com.smart.community.owner.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 报修实体类
 */
public class Repairment implements Parcelable {

    /**
     * These are the int codes 0 to 5 stored in state and written with writeInt. Being static, they
     * belong to the class and are never parceled.
     */
    public static transient final int STATE_PENDING = 0;// 待确认
    public static transient final int STATE_SENT = 1;// 待处理
    public static transient final int STATE_RESOLVING = 2;// 处理中
    public static transient final int STATE_RESOLVED = 3;// 处理完毕
    public static transient final int STATE_CLOSED = 4;// 已关闭
    public static transient final int STATE_CANCELED = 5;// 已取消


    private String id;
    /**
     * 类型
     */
    private String type;
    /**
     * 类型名称
     */
    private String typeName;
    /**
     * 问题描述
     */
    @SerializedName("des")
    private String content;
    /**
     * 报修状态
     */
    private int state;
    /**
     * 报修人
     */
    private String creatorName;
    /**
     * 报修时间
     */
    private long createTime;
    /**
     * 维修结果原因
     */
    @SerializedName("overDesc")
    private String resolveReason;
    /**
     * 维修描述
     */
    @SerializedName("repairPlan")
    private String resolveDesc;
    /**
     * 关闭原因
     */
    @SerializedName("closedReason")
    private String closeReason;
    /**
     * 报修图片
     */
    @SerializedName("imgs")
    private String images;
    /**
     * 报修结果图片
     */
    @SerializedName("overImgs")
    private String resolveImages;
    /**
     * 处理记录
     */
    private List<WorkOrderTracker> processList;
    /**
     * 期望
     */
    private int expect;
    /**
     * 上门时间
     */
    private String expectDate;
    /**
     * 期望
     */
    private String parentName;
    /**
     * 回访电话
     */
    private String targetNo;
    /**
     * 来源
     */
    private String sourceCode;

    /**
     * Reads fields in the same order that writeToParcel writes them. A field added to one method
     * without the other shifts every later read.
     */
    protected Repairment(Parcel in) {
        id = in.readString();
        type = in.readString();
        typeName = in.readString();
        content = in.readString();
        state = in.readInt();
        creatorName = in.readString();
        createTime = in.readLong();
        resolveReason = in.readString();
        resolveDesc = in.readString();
        closeReason = in.readString();
        images = in.readString();
        resolveImages = in.readString();
        // createTypedArrayList pairs with writeTypedList. It rebuilds each WorkOrderTracker with
        // that class's CREATOR, and returns null when a null list was written.
        processList = in.createTypedArrayList(WorkOrderTracker.CREATOR);
        // expect sits between processList and expectDate in both methods, so it must stay in this
        // slot.
        expect=in.readInt();
        expectDate=in.readString();
        parentName=in.readString();
        targetNo=in.readString();
        sourceCode=in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getResolveReason() {
        return resolveReason;
    }

    public void setResolveReason(String resolveReason) {
        this.resolveReason = resolveReason;
    }

    public String getResolveDesc() {
        return resolveDesc;
    }

    public void setResolveDesc(String resolveDesc) {
        this.resolveDesc = resolveDesc;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    /**
     * Splits the stored string at each comma. For example, "a.jpg,b.jpg" gives two elements, and
     * "a.jpg," gives one because split drops trailing empty parts. It returns null, not an empty
     * array, when the string is null or empty, so callers must check for null.
     */
    public String[] getImages() {
        if (!TextUtils.isEmpty(images)) {
            return images.split(",");
        }
        return null;
    }

    /**
     * Takes the raw comma-joined string, not an array; getImages does the splitting on read.
     */
    public void setImages(String images) {
        this.images = images;
    }

    /**
     * Follows the same rule as getImages for the result images: null for a null or empty string,
     * otherwise one element per comma-separated part, with trailing empty parts dropped.
     */
    public String[] getResolveImages() {
        if (!TextUtils.isEmpty(resolveImages)) {
            return resolveImages.split(",");
        }
        return null;
    }

    /**
     * Expects the comma-joined form, the same as setImages.
     */
    public void setResolveImages(String resolveImages) {
        this.resolveImages = resolveImages;
    }

    public List<WorkOrderTracker> getProcessList() {
        return processList;
    }

    public void setProcessList(List<WorkOrderTracker> processList) {
        this.processList = processList;
    }

    public int getExpect() {
        return expect;
    }

    public void setExpect(int expect) {
        this.expect = expect;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public void setExpectDate(String expectDate) {
        this.expectDate = expectDate;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getTargetNo() {
        return targetNo;
    }

    public void setTargetNo(String targetNo) {
        this.targetNo = targetNo;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    /**
     * createFromParcel hands the parcel to the protected constructor, and newArray only allocates
     * an array of the given size.
     */
    public static final Creator<Repairment> CREATOR = new Creator<Repairment>() {
        @Override
        public Repairment createFromParcel(Parcel in) {
            return new Repairment(in);
        }

        @Override
        public Repairment[] newArray(int size) {
            return new Repairment[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel layout: eight leading values (id through resolveImages), then the
     * tracker list, then the five trailing fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(typeName);
        dest.writeString(content);
        dest.writeInt(state);
        dest.writeString(creatorName);
        dest.writeLong(createTime);
        dest.writeString(resolveReason);
        dest.writeString(resolveDesc);
        dest.writeString(closeReason);
        dest.writeString(images);
        dest.writeString(resolveImages);
        // writeTypedList writes the list size and then each tracker, or a null marker when
        // processList is null. createTypedArrayList in the constructor reads that marker back.
        dest.writeTypedList(processList);
        dest.writeInt(expect);
        dest.writeString(expectDate);
        dest.writeString(parentName);
        dest.writeString(targetNo);
        dest.writeString(sourceCode);
    }


}

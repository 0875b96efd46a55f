/*
 * Parcelable model of a complaint, filled from JSON with several renamed keys and moved between
 * Android components by parceling. A parcel stores no field names, so the Parcel constructor must
 * read the same fields, in the same order and with the same types, that writeToParcel writes. A
 * new field has to be added at the same position in both. Image lists are kept as one
 * comma-separated string and split only when read.
 */
package com.smart.community.owner.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Complaint implements Parcelable {

    /**
     * Values the state field is compared against, running from 0 for pending to 5 for canceled.
     */
    public static final transient int STATE_PENDING = 0;
    public static final transient int STATE_SENT = 1;
    public static final transient int STATE_RESOLVING = 2;
    public static final transient int STATE_RESOLVED = 3;
    public static final transient int STATE_CLOSED = 4;
    public static final transient int STATE_CANCELED = 5;

    private String id;
    private String type;
    private String typeName;
    @SerializedName("des")
    private String content;
    private int state;
    private String creatorName;
    private long createTime;
    @SerializedName("overDesc")
    private String resolveReason;
    @SerializedName("repairPlan")
    private String resolveDesc;
    @SerializedName("closedReason")
    private String closeReason;
    /**
     * Comma-separated image references, split by getImages().
     */
    @SerializedName("imgs")
    private String images;
    @SerializedName("overImgs")
    private String resolveImages;

    private String parentName;
    private String targetNo;
    private List<WorkOrderTracker> processList;
    private String sourceCode;

    /**
     * Reads fields in exactly the order writeToParcel writes them; processList is rebuilt through
     * WorkOrderTracker.CREATOR, so WorkOrderTracker must be Parcelable.
     */
    protected Complaint(Parcel in) {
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
        parentName = in.readString();
        targetNo = in.readString();
        // Returns null when writeTypedList was given a null list, so a missing process list stays
        // null after parceling.
        processList = in.createTypedArrayList(WorkOrderTracker.CREATOR);
        sourceCode = in.readString();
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
     * Example: "a.jpg,b.jpg" yields two elements, and "a.jpg," yields only "a.jpg" because split
     * drops trailing empty strings. A null or empty string gives null rather than an empty array,
     * so callers must null-check.
     */
    public String[] getImages() {
        if (!TextUtils.isEmpty(images)) {
            return images.split(",");
        } else {
            return null;
        }
    }

    public void setImages(String images) {
        this.images = images;
    }

    /**
     * Same splitting and null rule as getImages, applied to the resolution images.
     */
    public String[] getResolveImages() {
        if (!TextUtils.isEmpty(resolveImages)) {
            return resolveImages.split(",");
        } else {
            return null;
        }
    }

    public void setResolveImages(String resolveImages) {
        this.resolveImages = resolveImages;
    }

    public List<WorkOrderTracker> getProcessList() {
        return processList;
    }

    public void setProcessList(List<WorkOrderTracker> processList) {
        this.processList = processList;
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

    /**
     * Android requires this static CREATOR to rebuild Complaint objects and arrays from a parcel.
     */
    public static final Creator<Complaint> CREATOR = new Creator<Complaint>() {
        @Override
        public Complaint createFromParcel(Parcel in) {
            return new Complaint(in);
        }

        @Override
        public Complaint[] newArray(int size) {
            return new Complaint[size];
        }
    };

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The write order here defines the parcel layout that the Parcel constructor reads back.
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
        dest.writeString(parentName);
        dest.writeString(targetNo);
        // A null list is written as a marker and read back as null.
        dest.writeTypedList(processList);
        dest.writeString(sourceCode);
    }
}

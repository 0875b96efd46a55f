/*
 * Holds one parking space listing's details and moves it between Android components as a
 * Parcelable. Gson fills the fields from JSON, and SerializedName maps server keys such as
 * rentFee, mgtFee, projectName and parkNo onto differently named fields. Fields without the
 * annotation, such as garageName, createTime and contacts, use their own names as keys. The Parcel
 * constructor and writeToParcel must handle the same fields, in the same order and with the same
 * types. The platform calls CREATOR to rebuild instances from that layout.
 */
package com.smart.community.owner.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 车位详情
 */
public class ParkingSpaceDetail implements Parcelable {
    /**
     * 价格
     */
    @SerializedName("rentFee")
    private float rentPrice;
    /**
     * 管理费
     */
    @SerializedName("mgtFee")
    private float managePrice;
    /**
     * 类型
     */
    @SerializedName("type")
    private int rentType;
    /**
     * 小区
     */
    @SerializedName("projectName")
    private String communityName;
    /**
     * 小区ID
     */
    @SerializedName("projectId")
    private String communityId;
    /**
     * 停车场
     */
    private String garageName;
    /**
     * 编号
     */
    @SerializedName("parkNo")
    private String number;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 联系人
     */
    private String contacts;
    /**
     * 联系电话
     */
    @SerializedName("contactsTel")
    private String phone;
    /**
     * 详细描述
     */
    @SerializedName("des")
    private String description;

    /**
     * Reads in exactly the order writeToParcel writes: two floats, an int, four strings, a long,
     * then three strings. A new field must go at the same position in both methods, or every later
     * read picks up the wrong bytes.
     */
    protected ParkingSpaceDetail(Parcel in) {
        rentPrice = in.readFloat();
        managePrice = in.readFloat();
        rentType = in.readInt();
        communityName = in.readString();
        communityId = in.readString();
        garageName = in.readString();
        number = in.readString();
        // createTime is a long read with readLong to match writeLong. Reading it with a narrower
        // type would misalign contacts, phone and description after it.
        createTime = in.readLong();
        contacts = in.readString();
        phone = in.readString();
        description = in.readString();
    }

    public float getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(float rentPrice) {
        this.rentPrice = rentPrice;
    }

    public float getManagePrice() {
        return managePrice;
    }

    public void setManagePrice(float managePrice) {
        this.managePrice = managePrice;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getGarageName() {
        return garageName;
    }

    public void setGarageName(String garageName) {
        this.garageName = garageName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor or another special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the parcel layout the protected constructor depends on. flags is ignored
     * because every field is a primitive or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(rentPrice);
        dest.writeFloat(managePrice);
        dest.writeInt(rentType);
        dest.writeString(communityName);
        dest.writeString(communityId);
        dest.writeString(garageName);
        dest.writeString(number);
        dest.writeLong(createTime);
        dest.writeString(contacts);
        dest.writeString(phone);
        dest.writeString(description);
    }

    /**
     * Used by Parcel and Intent extras to recreate instances. createFromParcel hands the parcel to
     * the protected constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<ParkingSpaceDetail> CREATOR = new Creator<ParkingSpaceDetail>() {
        @Override
        public ParkingSpaceDetail createFromParcel(Parcel in) {
            return new ParkingSpaceDetail(in);
        }

        @Override
        public ParkingSpaceDetail[] newArray(int size) {
            return new ParkingSpaceDetail[size];
        }
    };
}

/*
 * Parking space model, deserialized through the SerializedName mappings and passed between the
 * rent screens as a Parcelable. Every field has only a getter, so a ParkingSpace does not change
 * after it is built. The parcel order is id, parkingSpaceId, name, number, timestamp, tag, price,
 * managePrice, image, and the long and float fields use their own Parcel methods. Reading must
 * follow the same order and types.
 */
package com.smart.community.owner.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A parking space listed for rent (carplace/rent/list) or one of the user's spaces that can be
 * listed (carplace/rent/park). id is the listing id, parkingSpaceId the space itself; name is the
 * garage and number the space number; price and managePrice are yuan per period; timestamp is in
 * epoch ms; tag, when not empty, marks the user's own listing or an application under review.
 * Parcelable, because the rent screens pass it as an extra. JSON names as in ParkingSpaceDetail.
 */
public class ParkingSpace implements Parcelable {
    private String id;
    /**
     * The JSON key parkId fills parkingSpaceId. Renaming the Java field keeps this mapping, but
     * changing the annotation breaks it.
     */
    @SerializedName("parkId")
    private String parkingSpaceId;
    @SerializedName("garageName")
    private String name;
    @SerializedName("parkNo")
    private String number;
    /**
     * Epoch milliseconds held as a long and written with writeLong, so the value is not narrowed
     * in the parcel.
     */
    @SerializedName("createTime")
    private long timestamp;
    private String tag;
    @SerializedName("rentFee")
    private float price;
    @SerializedName("mgtFee")
    private float managePrice;
    private String image;

    /**
     * This is the only constructor, and it reads from a parcel; the class has no public
     * constructor.
     */
    protected ParkingSpace(Parcel in) {
        id = in.readString();
        parkingSpaceId = in.readString();
        name = in.readString();
        number = in.readString();
        timestamp = in.readLong();
        tag = in.readString();
        price = in.readFloat();
        managePrice = in.readFloat();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parkingSpaceId);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeLong(timestamp);
        dest.writeString(tag);
        dest.writeFloat(price);
        dest.writeFloat(managePrice);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParkingSpace> CREATOR = new Creator<ParkingSpace>() {
        @Override
        public ParkingSpace createFromParcel(Parcel in) {
            return new ParkingSpace(in);
        }

        @Override
        public ParkingSpace[] newArray(int size) {
            return new ParkingSpace[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getParkingSpaceId() {
        return parkingSpaceId;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTag() {
        return tag;
    }

    public float getPrice() {
        return price;
    }

    public float getManagePrice() {
        return managePrice;
    }

    public String getImage() {
        return image;
    }
}

/*
 * Parcelable model of a discount, which Bill receives under its "activity" key. Fields are written
 * and read back in one fixed order. The boolean valid travels as a single byte, 1 or 0, and
 * disCountType is last in both the constructor and writeToParcel even though its declaration sits
 * between the accessors.
 */
package com.smart.community.owner.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Discount implements Parcelable {

    private String id;
    private String name;
    /**
     * disCountMonth, discount and monthNum are strings, so a caller doing arithmetic with them
     * must parse them first.
     */
    private String disCountMonth;
    private String discount;
    private String monthNum;
    private int type;
    private long effectStart;
    private long effectEnd;
    private boolean valid;

    public int getDisCountType() {
        return disCountType;
    }

    public void setDisCountType(int disCountType) {
        this.disCountType = disCountType;
    }

    /**
     * Declared after its accessors, yet it is the last value in the parcel layout on both sides.
     */
    private int disCountType;

    protected Discount(Parcel in) {
        id = in.readString();
        name = in.readString();
        disCountMonth = in.readString();
        discount = in.readString();
        monthNum = in.readString();
        type = in.readInt();
        effectStart = in.readLong();
        effectEnd = in.readLong();
        // Any non-zero byte reads as true; writeToParcel writes exactly 1 or 0.
        valid = in.readByte() != 0;
        disCountType = in.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisCountMonth() {
        return disCountMonth;
    }

    public void setDisCountMonth(String disCountMonth) {
        this.disCountMonth = disCountMonth;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getEffectStart() {
        return effectStart;
    }

    public void setEffectStart(long effectStart) {
        this.effectStart = effectStart;
    }

    public long getEffectEnd() {
        return effectEnd;
    }

    public void setEffectEnd(long effectEnd) {
        this.effectEnd = effectEnd;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(disCountMonth);
        dest.writeString(discount);
        dest.writeString(monthNum);
        dest.writeInt(type);
        dest.writeLong(effectStart);
        dest.writeLong(effectEnd);
        // Stored as one byte, which the constructor turns back into a boolean by comparing with
        // zero.
        dest.writeByte((byte) (valid ? 1 : 0));
        dest.writeInt(disCountType);
    }
}

/*
 * Gson model of one bill. SerializedName maps the JSON keys id, parkNo, detail and activity onto
 * differently named fields. type holds TYPE_PROPERTY or TYPE_PARKING, and the bill carries its
 * detail lines plus the discount applied.
 */
package com.smart.community.owner.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bill {

    /**
     * Compare these against getType(); any other value matches neither constant.
     */
    public static final int TYPE_PROPERTY = 1;
    public static final int TYPE_PARKING = 2;

    @SerializedName("id")
    private String targetId;
    private int type;
    @SerializedName("parkNo")
    private String parkingSpaceNo;
    private int amount;
    private String ownerInfo;
    @SerializedName("detail")
    private List<BillDetail> details;

    /**
     * The "activity" object is parsed into a Discount, which may be null when the JSON lacks that
     * key.
     */
    @SerializedName("activity")
    private Discount discountInfo; //使用的优惠
    private int discount;   //所有优惠合计

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParkingSpaceNo() {
        return parkingSpaceNo;
    }

    public void setParkingSpaceNo(String parkingSpaceNo) {
        this.parkingSpaceNo = parkingSpaceNo;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getOwnerInfo() {
        return ownerInfo;
    }

    public void setOwnerInfo(String ownerInfo) {
        this.ownerInfo = ownerInfo;
    }

    /**
     * Returns the field itself, not a copy, and null when the JSON had no "detail" key.
     */
    public List<BillDetail> getDetails() {
        return details;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public Discount getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(Discount discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setDetails(List<BillDetail> details) {
        this.details = details;
    }

    /**
     * One line of the bill's "detail" list: the fee and month, and its amount in fen.
     */
    public static class BillDetail {
        /**
         * BillDetail has no setters or constructor arguments, so its fields are filled only by
         * reflection such as Gson's.
         */
        private String name;
        private int amount;

        public String getName() {
            return name;
        }

        public int getAmount() {
            return amount;
        }
    }
}

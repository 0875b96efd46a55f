/*
 * Process step model for a work order, made Parcelable so the step list can be passed as an extra.
 * Its fields have getters only. The only constructor reads them from a parcel in the order type,
 * name, createTime.
 */
package com.smart.community.owner.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One step of a work order's process list: type 2 accepted, 3 resolved, 4 closed; name is who
 * did it and createTime the server's formatted time. Parcelable, read and written in the same
 * field order.
 */
public class WorkOrderTracker implements Parcelable {
    private int type;
    private String name;
    private String createTime;

    protected WorkOrderTracker(Parcel in) {
        type = in.readInt();
        name = in.readString();
        createTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt here pairs with readInt in the constructor; using a different Parcel method on
        // one side would shift every later field.
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds steps through this CREATOR, and newArray lets a parcel hold arrays of
     * steps.
     */
    public static final Creator<WorkOrderTracker> CREATOR = new Creator<WorkOrderTracker>() {
        @Override
        public WorkOrderTracker createFromParcel(Parcel in) {
            return new WorkOrderTracker(in);
        }

        @Override
        public WorkOrderTracker[] newArray(int size) {
            return new WorkOrderTracker[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }
}

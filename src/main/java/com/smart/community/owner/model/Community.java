/*
 * Community model passed between pickers as a Parcelable. Only id and name have setters. In this
 * class, the address parts are assigned only by the Parcel constructor. writeToParcel and the
 * Parcel constructor use the same field order: id, name, province, city, region, detail address. A
 * field added to one must be added to the other at the same position.
 */
package com.smart.community.owner.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A community (project) from certificate/projectList. Parcelable, because the pickers return it
 * as the "community" extra.
 */
public class Community implements Parcelable {
    private String id;
    private String name;
    private String provinceName;
    private String cityName;
    private String regionName;
    private String detailAddress;

    /**
     * A Community made with this constructor has null fields until the setters run.
     */
    public Community() {
    }

    protected Community(Parcel in) {
        id = in.readString();
        name = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        regionName = in.readString();
        detailAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(regionName);
        dest.writeString(detailAddress);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Android reads this static CREATOR to rebuild Community instances and arrays from a parcel.
     */
    public static final Creator<Community> CREATOR = new Creator<Community>() {
        @Override
        public Community createFromParcel(Parcel in) {
            return new Community(in);
        }

        @Override
        public Community[] newArray(int size) {
            return new Community[size];
        }
    };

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

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }
}

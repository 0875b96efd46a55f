/*
 * City model that also serves as an entry of the indexed city list and travels between screens as
 * a Parcelable. The index methods use name as the index field and store the computed pinyin in
 * pinYin, so the list library overwrites these fields when it indexes. The parcel holds code, name
 * and pinYin in that order.
 */
package com.smart.community.owner.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A city from certificate/cities: code is what the community search sends, pinYin the spelling
 * the search matches by prefix. The index list groups cities by name. Parcelable, because the
 * picker returns it as the "city" extra.
 */
public class City implements Parcelable, IndexableEntity {
    private String code;
    private String name;
    private String pinYin;

    /**
     * Empty constructor. Its fields are filled through the setters or the index callbacks.
     */
    public City() {
    }

    protected City(Parcel in) {
        code = in.readString();
        name = in.readString();
        pinYin = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(pinYin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild a City from a parcel.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinYin() {
        return pinYin;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // This replaces name, so whatever the index library passes here is what getName returns
        // afterwards.
        name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        pinYin = pinyin;
    }
}

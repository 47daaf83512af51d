/*
 * Car type record (id, title, image path, price) that can be passed between Android components as
 * a Parcelable.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CarType implements Parcelable {
    public String id;
    public String title;
    public String path;
    public String price;


    /**
     * Fields are read in the same order writeToParcel writes them; adding a field means changing
     * both methods in step.
     */
    protected CarType(Parcel in) {
        id = in.readString();
        title = in.readString();
        path = in.readString();
        price = in.readString();
    }

    public static final Creator<CarType> CREATOR = new Creator<CarType>() {
        @Override
        public CarType createFromParcel(Parcel in) {
            return new CarType(in);
        }

        @Override
        public CarType[] newArray(int size) {
            return new CarType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(path);
        dest.writeString(price);
    }

    /**
     * No-argument constructor for creating an empty instance and then filling the public fields.
     */
    public CarType() {
    }
}

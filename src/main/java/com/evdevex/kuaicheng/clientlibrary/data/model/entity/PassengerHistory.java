/*
 * A rider in the local history that Room maps to the PassengerHistory table and Android can pass
 * between components as a Parcel. Room reads and writes id, name and mobile, and the Parcel
 * carries all four fields.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 乘车人: a rider kept in the local history (table PassengerHistory: id, name, mobile) and sent
 * with an order as a contact. isdefault (1 = the main rider) is not stored locally.
 */
@Entity
public class PassengerHistory implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String mobile;
    @Ignore
    private int isdefault;

    public PassengerHistory() {
    }

    @Ignore
    public PassengerHistory(String name, String mobile) {
        this.name = name;
        this.mobile = mobile;
    }

    /**
     * Fields are read in the same order writeToParcel writes them: id, name, mobile, isdefault.
     * Changing one order without the other scrambles the values.
     */
    protected PassengerHistory(Parcel in) {
        id = in.readInt();
        name = in.readString();
        mobile = in.readString();
        isdefault = in.readInt();
    }

    public static final Creator<PassengerHistory> CREATOR = new Creator<PassengerHistory>() {
        @Override
        public PassengerHistory createFromParcel(Parcel in) {
            return new PassengerHistory(in);
        }

        @Override
        public PassengerHistory[] newArray(int size) {
            return new PassengerHistory[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeInt(isdefault);
    }

    /**
     * The rider as one line: name and mobile, e.g. "张三 13800000000".
     */
    public String toDisplayString() {
        // Null parts become empty strings but the space always stays: name "A" with a null mobile
        // gives "A ", and both null give " ".
        return (name == null ? "" : name) + " " + (mobile == null ? "" : mobile);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }
}

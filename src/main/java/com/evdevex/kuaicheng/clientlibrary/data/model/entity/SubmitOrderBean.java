/*
 * Collects what is chosen for a new order: trip kind, car type, driver, times, start and end
 * points, passengers, prices, mileage and city. It travels between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel is read back by position. CREATOR is what the platform calls to rebuild the
 * object.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;

public class SubmitOrderBean implements Parcelable {

    /**
     * 0 接机  1 送机  2 自定义包车
     */
    public int taxiway;
    public CarType carType;
    public DriverListBean driver;
    public String flightnum;
    public String settime;
    public PoiItem startPoiItem;
    public PoiItem endPoiItem;
    public PassengerHistory passenger;
    public PassengerHistory otherPerson;
    public String days; // 送机天数
    public String freeway_price;
    public String freeway_mileage;
    public String mileage;
    public String city;

    public SubmitOrderBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must go at the same
     * position in both methods, or every later field reads the wrong bytes.
     */
    protected SubmitOrderBean(Parcel in) {
        taxiway = in.readInt();
        // Each nested object is read with its own class loader so that its creator can be found. A
        // null written with writeParcelable comes back as null.
        carType = in.readParcelable(CarType.class.getClassLoader());
        driver = in.readParcelable(DriverListBean.class.getClassLoader());
        flightnum = in.readString();
        settime = in.readString();
        startPoiItem = in.readParcelable(PoiItem.class.getClassLoader());
        endPoiItem = in.readParcelable(PoiItem.class.getClassLoader());
        passenger = in.readParcelable(PassengerHistory.class.getClassLoader());
        otherPerson = in.readParcelable(PassengerHistory.class.getClassLoader());
        days = in.readString();
        freeway_price = in.readString();
        freeway_mileage = in.readString();
        mileage = in.readString();
        city = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(taxiway);
        dest.writeParcelable(carType, flags);
        dest.writeParcelable(driver, flags);
        dest.writeString(flightnum);
        dest.writeString(settime);
        dest.writeParcelable(startPoiItem, flags);
        dest.writeParcelable(endPoiItem, flags);
        dest.writeParcelable(passenger, flags);
        dest.writeParcelable(otherPerson, flags);
        dest.writeString(days);
        dest.writeString(freeway_price);
        dest.writeString(freeway_mileage);
        dest.writeString(mileage);
        dest.writeString(city);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<SubmitOrderBean> CREATOR = new Creator<SubmitOrderBean>() {
        @Override
        public SubmitOrderBean createFromParcel(Parcel in) {
            return new SubmitOrderBean(in);
        }

        @Override
        public SubmitOrderBean[] newArray(int size) {
            return new SubmitOrderBean[size];
        }
    };
}

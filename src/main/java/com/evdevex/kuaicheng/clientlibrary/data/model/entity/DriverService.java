/*
 * A driver's service item (id, title, price, image url) with a checked flag. It works both as a
 * filter entry and as a Parcelable, and DriverListBean reads its isCheck to build its
 * selected-services strings.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdevex.kuaicheng.clientlibrary.ui.booking.inter.FilterContentInter;

public class DriverService implements FilterContentInter, Parcelable {
    public String id, title, price;
    public String url;// 服务图片
    public boolean isCheck;

    @Override
    public String title() {
        return title;
    }

    protected DriverService(Parcel in) {
        id = in.readString();
        title = in.readString();
        price = in.readString();
        url = in.readString();
        // The flag is stored as one byte, 1 for true and 0 for false, matching writeToParcel.
        isCheck = in.readByte() != 0;
    }

    public static final Creator<DriverService> CREATOR = new Creator<DriverService>() {
        @Override
        public DriverService createFromParcel(Parcel in) {
            return new DriverService(in);
        }

        @Override
        public DriverService[] newArray(int size) {
            return new DriverService[size];
        }
    };

    @Override
    public boolean isChecked() {
        return isCheck;
    }

    /**
     * A selection made through the filter interface sets the same isCheck field that
     * DriverListBean filters on.
     */
    @Override
    public void setChecked(boolean check) {
        isCheck = check;
    }

    @Override
    public Class contentClass() {
        return this.getClass();
    }

    /**
     * Always content, never a header row.
     */
    @Override
    public boolean isTitle() {
        return false;
    }

    /**
     * Parcel fields are read in the same order writeToParcel writes them: id, title, price, url,
     * then the flag byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(price);
        dest.writeString(url);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }
}

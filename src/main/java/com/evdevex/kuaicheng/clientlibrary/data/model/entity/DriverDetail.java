/*
 * Full driver profile with nested car info and three lists of services. It is filled from JSON
 * through Gson field names and can be passed between Android components as a Parcelable. The
 * parcel constructor and writeToParcel must keep the same field order, and the nested CarInfoBean
 * and DriverService types follow their own parcel rules.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DriverDetail implements Parcelable {
    public String uid, realname, nickname, mobile;
    public String path;
    public float point;//评分
    public String comment_tags;//标签
    public CarInfoBean car_info;
    public String lng, lat;
    public List<DriverService> service_basic;   //基础列表
    /**
     * Gson fills this field from either a service_vas or a service_list key, so both response
     * shapes land in the same field.
     */
    @SerializedName(value = "service_vas", alternate = "service_list")
    public List<DriverService> service_vas;     //增值 已选服务项目   自己选的的项目
    public List<DriverService> service_vas_rec; //官方推荐增值

    protected DriverDetail(Parcel in) {
        uid = in.readString();
        realname = in.readString();
        nickname = in.readString();
        mobile = in.readString();
        path = in.readString();
        point = in.readFloat();
        comment_tags = in.readString();
        // The nested bean is read with its own class loader so that its CREATOR can be found.
        car_info = in.readParcelable(CarInfoBean.class.getClassLoader());
        lng = in.readString();
        lat = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        service_basic = in.createTypedArrayList(DriverService.CREATOR);
        service_vas = in.createTypedArrayList(DriverService.CREATOR);
        service_vas_rec = in.createTypedArrayList(DriverService.CREATOR);
    }

    /**
     * Concatenating with an empty string formats the float, so a point of 5 becomes "5.0" and 4.5
     * becomes "4.5".
     */
    public String pointString() {
        return "" + point;
    }

    public static final Creator<DriverDetail> CREATOR = new Creator<DriverDetail>() {
        @Override
        public DriverDetail createFromParcel(Parcel in) {
            return new DriverDetail(in);
        }

        @Override
        public DriverDetail[] newArray(int size) {
            return new DriverDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(realname);
        dest.writeString(nickname);
        dest.writeString(mobile);
        dest.writeString(path);
        dest.writeFloat(point);
        dest.writeString(comment_tags);
        dest.writeParcelable(car_info, flags);
        dest.writeString(lng);
        dest.writeString(lat);
        dest.writeTypedList(service_basic);
        dest.writeTypedList(service_vas);
        dest.writeTypedList(service_vas_rec);
    }

    public static class CarInfoBean implements Parcelable {
        public String id, color, platenumber;//车牌号
        /**
         * Accepts either car_model or brand from JSON.
         */
        @SerializedName(value = "car_model",alternate = "brand")
        public String car_model; //车型
        public List<PathBean> path;

        protected CarInfoBean(Parcel in) {
            id = in.readString();
            color = in.readString();
            platenumber = in.readString();
            car_model = in.readString();
            // path is written with writeList and read back with readArrayList, which works because
            // PathBean is Serializable; its elements are serialized whole, not parcelled field by
            // field.
            path = in.readArrayList(PathBean.class.getClassLoader());
        }

        /**
         * Joins only the non-empty parts with separators. For plate "A1", model "M" and colour
         * "red" the result is "A1 |M |red"; with only a colour it is "|red".
         */
        public String descString() {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(platenumber)) {
                sb.append(platenumber).append(" ");
            }
            if (!TextUtils.isEmpty(car_model)) {
                sb.append("|").append(car_model).append(" ");
            }
            if (!TextUtils.isEmpty(color)) {
                sb.append("|").append(color);
            }

            return sb.toString();
        }

        public static final Creator<CarInfoBean> CREATOR = new Creator<CarInfoBean>() {
            @Override
            public CarInfoBean createFromParcel(Parcel in) {
                return new CarInfoBean(in);
            }

            @Override
            public CarInfoBean[] newArray(int size) {
                return new CarInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(color);
            dest.writeString(platenumber);
            dest.writeString(car_model);
            dest.writeList(path);
        }

        /**
         * Serializable so that a list of these can be written with writeList above.
         */
        public static class PathBean implements Serializable {
            public String id, path, w, h;
        }
    }
}

/*
 * Driver row for a list, carrying a checked flag and the driver's services; it is parcelable and
 * compared by uid alone. Its two covert methods turn the checked services into display text and an
 * id string.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public class DriverListBean implements Parcelable {
    public String uid, realname, nickname;
    public String path;
    public boolean isCheck;// 是否被叫过
    public float point;//评分
    public List<DriverService> service_list;// 服务项目

    /**
     * Flips isCheck; the flag is also written to the parcel, so the state survives when the bean
     * is passed along.
     */
    public void toggleCheck(){
        isCheck = !isCheck;
    }

    protected DriverListBean(Parcel in) {
        uid = in.readString();
        realname = in.readString();
        nickname = in.readString();
        // The read order must mirror writeToParcel, where point comes before path.
        point = in.readFloat();
        path = in.readString();
        service_list = in.createTypedArrayList(DriverService.CREATOR);
        isCheck = in.readByte() != 0;
    }

    /**
     * Keeps only services whose isCheck is set and joins their titles with "、". With A and C
     * checked out of A, B and C the result is "A、C"; a null, empty or all-unchecked list gives "".
     */
    public String covertService() {
        if (service_list == null || service_list.isEmpty()) {
            return "";
        }

        List<DriverService> checkedServices = new ArrayList<>();

        for (int i = 0; i < service_list.size(); i++) {
            if (service_list.get(i).isCheck) {
                checkedServices.add(service_list.get(i));
            }
        }

        return TextUtils.join("、", CollectionsKt.map(checkedServices, service -> service.title));
    }

    /**
     * Filters the same way as covertService but joins ids with commas, for example "1,3".
     */
    public String covertServiceId() {
        if (service_list == null || service_list.isEmpty()) {
            return "";
        }

        List<DriverService> checkedServices = new ArrayList<>();

        for (int i = 0; i < service_list.size(); i++) {
            if (service_list.get(i).isCheck) {
                checkedServices.add(service_list.get(i));
            }
        }

        return TextUtils.join(",", CollectionsKt.map(checkedServices, service -> service.id));
    }

    /**
     * Equality and hashCode use only uid, so two beans for the same driver match even if isCheck
     * or services differ; two null uids also compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DriverListBean that = (DriverListBean) o;
        return Objects.equals(uid, that.uid);
    }

    @Override
    public int hashCode() {

        return Objects.hash(uid);
    }

    public static final Creator<DriverListBean> CREATOR = new Creator<DriverListBean>() {
        @Override
        public DriverListBean createFromParcel(Parcel in) {
            return new DriverListBean(in);
        }

        @Override
        public DriverListBean[] newArray(int size) {
            return new DriverListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public DriverListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(realname);
        dest.writeString(nickname);
        dest.writeFloat(point);
        dest.writeString(path);
        dest.writeTypedList(service_list);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }
}

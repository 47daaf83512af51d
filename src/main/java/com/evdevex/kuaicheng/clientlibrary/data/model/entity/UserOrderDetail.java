/*
 * Models one order's full detail as raw fields plus preformatted strings ending in _str, and adds
 * helpers that build display text from them. passengerName scans liaisoninfo for the default
 * contact, and passengerAndFlightString builds on it. The service helpers first check their list
 * with a visibility method, then join the service titles with spaces. OrderType holds the int
 * values that type is checked against, and OrderStatus holds the status codes that codes fields
 * are marked with.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public class UserOrderDetail {


    /**
     * id : 173
     * orderid : 2019083100022
     * type : 1
     * taxiway : 0
     * num :
     * totalprice : 3366.00
     * settime : 1569939595
     * arrivetime : 1569939595
     * takingtime : 1569830400
     * elat : 88.888888
     * elng : 88.888888
     * flighttime : 19:20
     * flightnum : CA1456
     * mileage : 873
     * paytype : 0
     * otherlater : 0
     * meettime :
     * status : 3
     * remark :
     * isdel : 0
     * updatetime : 0
     * ctime : 1567247021
     * canceltime : 0
     * cancelrmk :
     * paystatus : 0
     * iscancel : 0
     * iscomment : 0
     * ischange : 0
     * isrefund : 0
     * refundtime : 0
     * refundmon : 0
     * filepath :
     * issys : 0
     * width :
     * height :
     * payableprice : 4400.00
     * carprice : 4400.00
     * paytime : 0
     * agentid : 0
     * waits : 0
     * wait_go_time : 9999
     * payseid : 0
     * payseerr : 1
     * seetime : 0
     * paynumber :
     * typename : 接机
     * driverid : 70
     * carid : 29
     * billing : 4400.00
     * driverincome : 4400.00
     * mid : 0
     * bid : 0
     * pay_money :
     * refund_money :
     * codes : 3
     * codes_str : 订单执行中
     * vasservice : []
     * baseservice : [{"id":"3","title":"接机服务","price":"40.00","ctime":"1540175826","sort":"","status":"1"},{"id":"2","title":"举牌","price":"360.00","ctime":"1540175806","sort":"","status":"1"}]
     * systime_str : 2019-10-0111:30:37
     * start_system_time_str :
     * end_system_time_str :
     * settime_str : 9月24日9月25日
     * ctime_str : 2019-08-3111:03:41
     * canceltime_str : 1970-01-0108:00:00
     * cancel_str :
     * paytime_str : 1970-01-0108:00:00
     * arrivetime_str : 2019-10-0111:59:55
     * meettime_str :
     * waiting_str : 1970-01-0108:00:00
     * updatetime_str : 1970-01-0108:00:00
     * flighttime_str : 09月25日19:20
     */

    public String id;
    public String orderid;
    /**
     * Marked with OrderType, whose values are 1, 2 and 3.
     */
    @OrderType
    public int type;
    public String num;
    public String totalprice;
    public String settime;
    public String arrivetime;
    public String takingtime;
    public String elat;
    public String elng;
    public String flighttime;
    public String flightnum;
    public String mileage;
    public String paytype;
    public String meettime;
    public String status;
    public String remark;
    public String isdel;
    public String updatetime;
    public String ctime;
    public String paystatus;
    public String iscancel;
    public int iscomment;
    public String ischange;
    public String isrefund;
    public String issys;
    public String payableprice;
    public String payprice;
    public String paytime;
    public String agentid;
    public int waits;
    public int wait_go_time;
    public String slat;
    public String slng;
    public String startpoint;
    public String endpoint;
    public String typename;
    public String typeid;
    public String uid;
    public String driverid;
    public String carid;
    public String billing;
    public String driverincome;
    public String mid;
    public int codes;
    public String codes_str;
    public DriverDetail driverinfo;
    public DriverDetail.CarInfoBean carInfo;
    public List<DriverService> vasservice;
    public List<DriverService> baseservice;
    public List<PassengerHistory> liaisoninfo;
    public String systime;
    public String systime_str;
    public String settime_str;
    public String ctime_str;
    public String canceltime_str;
    public String cancel_str;
    public String arrivetime_str;
    public String meettime_str;
    public String updatetime_str;
    public String flighttime_str;

    // 是否显示免费等待时长文字
    public boolean isFirstWait() {
        // True only when waits is exactly 0; any other count, including a negative one, gives
        // false.
        return waits == 0;
    }

    // 出发时间文字
    public String startTimeWithPersonalNum() {
        // A null settime_str gives the text "null出发", because string concatenation writes null as
        // the word null.
        return settime_str + "出发";
    }

    // 获取乘车人姓名
    public String passengerName() {
        // A null or empty contact list gives an empty string rather than null, so the result can
        // be appended directly.
        if (liaisoninfo == null || liaisoninfo.isEmpty()) {
            return "";
        }
        // Returns the name of the first contact whose isdefault is 1. Later defaults are ignored,
        // and if there is no default the result is empty.
        for (int index = 0; index < liaisoninfo.size(); index++) {
            if (liaisoninfo.get(index).getIsdefault() == 1) {
                return liaisoninfo.get(index).getName();
            }
        }
        return "";
    }

    // 用车时间
    public String timeString() {
        // A null or empty settime_str returns an empty string before any parsing is tried.
        if (TextUtils.isEmpty(settime_str)) return "";
        // Both formatters are made on each call, so no SimpleDateFormat instance is shared between
        // threads. Text such as 2019-09-24 09:30 displays as 09月24日 09:30. Text whose start does
        // not match this pattern throws ParseException, which is logged and gives an empty string.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        SimpleDateFormat displayFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
        try {
            return displayFormat.format(inputFormat.parse(settime_str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    // 取消时间
    public String cancelString() {
        // Joins the cancel time and reason with one space; a null in either part shows as "null".
        return canceltime_str + " " + cancel_str;
    }

    // 乘车人 航班 等信息
    public String passengerAndFlightString() {
        StringBuilder passenger = new StringBuilder();
        // Always starts with the passenger label, the name and three spaces, even when the name is
        // empty.
        passenger.append("乘车人")
                .append(" ")
                .append(passengerName())
                .append("   ");

        // The flight number is added only for type 1 or 2 with a non-empty flightnum. Type 3, or
        // an empty flightnum, leaves only the passenger part.
        if ((type == OrderType.TYPE_AIRPORT_DROPOFF || type == OrderType.TYPE_AIRPORT_PICKUP) && !TextUtils.isEmpty(flightnum)) {
            passenger.append("航班号")
                    .append(" ")
                    .append(flightnum);
        }

        return passenger.toString();
    }

    // 出发时间
    public String startTimeString() {
        // The label comes first here, while startTimeWithPersonalNum puts its suffix after the
        // time.
        return "出发时间 " + settime_str;
    }

    // 城市间套餐
    public boolean isBaseServiceVisible() {
        // Null and empty lists both count as hidden, and baseServiceString relies on this check
        // before it maps the list.
        return baseservice != null && !baseservice.isEmpty();
    }

    public String baseServiceString() {
        if (!isBaseServiceVisible()) return "";
        // Maps each service to its title and joins the titles with single spaces. For example,
        // titles 接机服务 and 举牌 give "接机服务 举牌", and a null title appears as "null".
        return TextUtils.join(" ", CollectionsKt.map(baseservice, service -> service.title));
    }

    // 增值服务
    public boolean isVasServiceVisible() {
        return vasservice != null && !vasservice.isEmpty();
    }

    public String vasServiceString() {
        if (!isVasServiceVisible()) return "";
        // Uses the same mapping and join as baseServiceString, applied to vasservice.
        return TextUtils.join(" ", CollectionsKt.map(vasservice, service -> service.title));
    }


    /**
     * Values are not listed in numeric order: 5 comes before 4, and -1 sits apart from the
     * non-negative codes.
     */
    public @interface OrderStatus {
        int STATUS_PAY = 0;
        int STATUS_WAIT = 1;
        int STATUS_NOT_START = 2;
        int STATUS_GO_PICK_PASSENGER = 3;
        int STATUS_CANCEL = -1;
        int STATUS_OTHER_PAY = 9;

        int STATUS_READY_START_SELECT_LINE = 5;
        int STATUS_WAITING_PASSENGER = 4;
        int STATUS_START_IN_SERVICE = 6;
        int STATUS_ARRIVE_TARGET = 7;
        int STATUS_COMPLETE = 8;

        int STATUS_ALL_COMPLETE = 10;
    }


//    接机    1  送机    2 包车    3

    public @interface OrderType {
        /**
         * passengerAndFlightString treats 1 and 2 as flight orders; 3 never shows a flight number.
         */
        int TYPE_AIRPORT_PICKUP = 1;
        int TYPE_AIRPORT_DROPOFF = 2;
        int TYPE_HAIL_CAR = 3;
    }
}

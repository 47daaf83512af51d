/*
 * Declares the customer-side HTTP endpoints under the relative path customer/, each a form-encoded
 * POST whose body carries uid and token followed by call-specific fields. Every method returns an
 * RxJava Observable wrapping a BaseBean, so no request is made until a caller subscribes, and each
 * new subscription sends the request again. price_detail_basic and order_create share most of
 * their fields (taxiway, typeid, driverid, vasid, freeway and mileage figures, city), so a quote
 * and an order can be filled from one set of values. Many calls then key on orderid. PayType
 * groups the paytype strings for order_pay.
 */
package com.evdevex.kuaicheng.clientlibrary.service;

import com.evdevex.kuaicheng.clientlibrary.data.model.entity.CancelMessage;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.CarType;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.CompanyAccount;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverDetail;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverFilterResult;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverListBean;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverService;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.EarningsBean;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.FlightMessage;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.InvoiceListBean;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.MapDriver;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.MyAccountBean;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.OrderResult;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SafetyCenterMobile;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.SetMealMessage;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.ShareBean;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.StationResult;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderDetail;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.UserOrderListBean;
import com.evdevex.kuaicheng.source.data.moel.entity.BaseBean;
import com.evdevex.kuaicheng.source.data.moel.entity.BaseListBean;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Field types shape the body. int parameters such as page and pagesize are always sent, while
 * Retrofit skips any String passed as null, which is how getDriverList leaves out unset filters
 * such as keys, typeid, brandid, vasid and tagsid. taxiway is an int in order_list,
 * price_detail_basic and invoice_orderlist but a String in order_create; both reach the server as
 * decimal text, so 4 becomes "4". In getAccountlist the Java parameter typeid is sent under the
 * form name datas.
 */
public interface CustomerService {

    /**
     * The prefix has no leading slash, so each endpoint becomes customer/ plus its name, appended
     * to the path of the base URL.
     */
    String PATH = "customer/";

    /**
     * Lists the user's orders one page at a time for one taxiway channel. page, pagesize and
     * taxiway are ints and so always appear in the body, while passing null for status drops that
     * field from the request entirely. Network and HTTP failures arrive through onError on the
     * returned Observable rather than as exceptions from this call.
     */
    @FormUrlEncoded
    @POST(PATH + "order_list")
    Observable<BaseBean<BaseListBean<UserOrderListBean>>> getOrderList(@Field("uid") String uid,
                                                                       @Field("token") String token,
                                                                       @Field("page") int page,
                                                                       @Field("pagesize") int pageSize,
                                                                       @Field("taxiway") int taxiway,
                                                                       @Field("status") String status);

    /**
     * Fetches one order by id. The same orderid field, together with uid and token, is the key for
     * price_detail_order, continue_wait, cancel_order, order_comment, get_shares and order_pay.
     * The parsed result arrives in onNext, and a failed request arrives in onError.
     */
    @FormUrlEncoded
    @POST(PATH + "order_detail")
    Observable<BaseBean<UserOrderDetail>> orderDetail(@Field("uid") String uid,
                                                      @Field("token") String token,
                                                      @Field("orderid") String orderId);

    /**
     * 获取公务：typeid=1，代驾：typeid=2; 司导：typeid=3 的服务列表
     *
     * @param type  （1：公务 2：代驾 3：司导）
     * @param id    对应不同的type时的id，公务，传city;代驾，传carid;司导，传driverid
     * @return {@link com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverService}
     */
    @FormUrlEncoded
    @POST(PATH + "service_list")
    Observable<BaseBean<BaseListBean<DriverService>>> getServiceList(@Field("uid") String uid,
                                                                     @Field("token") String token,
                                                                     @Field("type") String type,
                                                                     @Field("id") String id);


    /**
     * 获取车型列表
     *
     * @param car_type (1.公务 2.代驾 3.司导 4机场接送 5一日包车 6酒店接站)   必填
     * @param city     （根据端口登录，传端口地址。）  必填
     * @return {@link com.evdevex.kuaicheng.clientlibrary.data.model.entity.CarType}
     */
    @FormUrlEncoded
    @POST(PATH + "car_type")
    Observable<BaseBean<BaseListBean<CarType>>> getCarType(@Field("uid") String uid,
                                                           @Field("token") String token,
                                                           @Field("car_type") String car_type,
                                                           @Field("city") String city);

    /**
     * 三个不同界面的车辆列表
     *
     * @return 获取friver视图的车辆列表
     */
    @FormUrlEncoded
    @POST(PATH + "driver_list")
    Observable<BaseBean<BaseListBean<DriverListBean>>> getDriverList(@Field("uid") String uid,
                                                                     @Field("token") String token,
                                                                     @Field("page") int page,
                                                                     @Field("pagesize") int pagesize,
                                                                     @Field("keys") String keywords,     // 搜索关键字，输入了再有该字段
                                                                     @Field("typeid") String typeId,        // 搜索车型，选择了再有该字段
                                                                     @Field("brandid") String brandId,      // 搜索品牌，选择了再有该字段
                                                                     @Field("vasid") String vasId,       // 搜索增值服务，选择了再有该字段
                                                                     @Field("tagsid") String tagsId,        // 搜索乘客对司机的评价id，选择了再有该字段
                                                                     @Field("city") String cityCode);

    // 获取司机地址列表

    @FormUrlEncoded
    @POST(PATH + "driver_list_map")
    Observable<BaseBean<BaseListBean<MapDriver>>> getDriverListMap(@Field("uid") String uid,
                                                                   @Field("token") String token,
                                                                   @Field("lng") String longitude,
                                                                   @Field("lat") String latitude);


    /**
     * @return {@link com.evdevex.kuaicheng.clientlibrary.data.model.entity.DriverFilterResult}
     */
    @FormUrlEncoded
    @POST(PATH + "driver_search_list")
    Observable<BaseBean<DriverFilterResult>> getDriverFilter(@Field("uid") String uid,
                                                             @Field("token") String token);

    /**
     * @return {@link DriverDetail}
     */
    @FormUrlEncoded
    @POST(PATH + "driver_detail")
    Observable<BaseBean<DriverDetail>> getDriverDetail(@Field("uid") String uid,
                                                       @Field("token") String token,
                                                       @Field("driverid") String driverId);


    /**
     * 生成订单
     *
     * @param taxiway       通道(1.公务 2.代驾 3.司导 4机场接送 5一日包车 6酒店接站)
     * @param typeid        车型
     * @param contacts      联系人
     * @param settime       出行时间
     * @param startpoint    出发地点
     * @param endpoint      目的地
     * @param days          天字段
     * @param flightnum     航班号
     * @param slng          出发地点经度
     * @param slat          出发地点纬度
     * @param elng          终点经度或其他地点经度
     * @param elat          终点纬度或其他地点纬度
     * @param driverId      司机id
     *
     * @return {@link OrderResult}
     */
    @FormUrlEncoded
    @POST(PATH + "order_create")
    Observable<BaseBean<OrderResult>> orderCreate(@Field("uid") String uid,
                                                  @Field("token") String token,
                                                  @Field("taxiway") String taxiway,
                                                  @Field("typeid") String typeid,
                                                  @Field("driverid") String driverId,
                                                  @Field("vasid") String vasid,
                                                  @Field("freeway_price") String freeway_price,     // 高速费用
                                                  @Field("freeway_mileage") String freeway_mileage, // 高速里程
                                                  @Field("contacts") String contacts,
                                                  @Field("settime") String settime,
                                                  @Field("startpoint") String startpoint,
                                                  @Field("endpoint") String endpoint,
                                                  @Field("slng") String slng,
                                                  @Field("slat") String slat,
                                                  @Field("elng") String elng,
                                                  @Field("elat") String elat,
                                                  @Field("days") String days,
                                                  @Field("flightnum") String flightnum,
                                                  @Field("mileage") String mileage,     // 里程
                                                  @Field("city") String cityCode
    );

    /**
     * 获取套餐详情
     * vasid	增值服务列表vas_tag为1的选中时返回(死值)
     * freeway_price	高速费用   1通道(无摇号服务时传)
     * freeway_mileage	高速里程  1通道(无摇号服务时传)
     * mileage	里程总长度    1通道(无摇号服务时传)
     * day	使用天数
     *
     * @return {@link SetMealMessage}
     */
    @FormUrlEncoded
    @POST(PATH + "price_detail_basic")
    Observable<BaseBean<SetMealMessage>> getPriceDetailBasic(@Field("uid") String uid,
                                                             @Field("token") String token,
                                                             @Field("taxiway") int taxiway,
                                                             @Field("typeid") String typeid,
                                                             @Field("driverid") String driverId,
                                                             @Field("vasid") String vasid,
                                                             @Field("freeway_price") String freeway_price,     // 高速费用
                                                             @Field("freeway_mileage") String freeway_mileage, // 高速里程
                                                             @Field("mileage") String mileage,     // 里程
                                                             @Field("day") String day,     // 使用天数
                                                             @Field("city") String cityCode);

    /**
     * 订单里的价格
     *
     * @return {@link SetMealMessage}
     */
    @FormUrlEncoded
    @POST(PATH + "price_detail_order")
    Observable<BaseBean<SetMealMessage>> getPriceDetailWithOrder(@Field("uid") String uid,
                                                                 @Field("token") String token,
                                                                 @Field("orderid") String orderId);


    /**
     * 是否继续等待
     */
    @FormUrlEncoded
    @POST(PATH + "continue_wait")
    Observable<BaseBean> continueWait(@Field("uid") String uid,
                                      @Field("token") String token,
                                      @Field("orderid") String orderId
    );

    /**
     * 取消订单
     *
     * @return {@link CancelMessage}
     */
    @FormUrlEncoded
    @POST(PATH + "cancel_order")
    Observable<BaseBean<CancelMessage>> cancelOrder(@Field("uid") String uid,
                                                    @Field("token") String token,
                                                    @Field("orderid") String orderId,
                                                    @Field("type") String type,
                                                    @Field("content") String content,
                                                    @Field("tagsid") String tagsId);

    /**
     * 订单评价
     */
    @FormUrlEncoded
    @POST(PATH + "order_comment")
    Observable<BaseBean> orderComment(@Field("uid") String uid,
                                      @Field("token") String token,
                                      @Field("orderid") String orderId,
                                      @Field("content") String content,
                                      @Field("point1") String point1,
                                      @Field("point2") String point2,
                                      @Field("point3") String point3
    );

    /**
     * 获取分享信息
     *
     * @return {@link ShareBean}
     */
    @FormUrlEncoded
    @POST(PATH + "get_shares")
    Observable<BaseBean<ShareBean>> getShareMessage(@Field("uid") String uid,
                                                    @Field("token") String token,
                                                    @Field("orderid") String orderId
    );

    /**
     * 获取支付信息
     *
     * @param payType 支付方式，见 {@link PayType}
     *
     * @return 直接用于支付的信息
     */
    @FormUrlEncoded
    @POST(PATH + "order_pay")
    Observable<BaseBean<Map<String, Object>>> getOrderPayMessage(@Field("uid") String uid,
                                                                 @Field("token") String token,
                                                                 @Field("orderid") String orderId,
                                                                 @Field("paytype") String payType);

    /**
     * 查询航班
     *
     * @param flightnum 航班号
     * @param dptdate   起飞日期 yyyy-MM-dd
     *
     * @return
     * type	OTA返程航班，1是  0 不是
     * flightnum	 航班号
     * dptcity	起飞城市
     * dptcty3code	起飞城市三字码
     * dptport	起飞机场
     * dptterminal	起飞航站楼
     * dptlongitude	起飞经度
     * dptlatitude	起飞纬度
     * arrcity	到达城市
     * arrcty3code	到达城市三字码
     * arrport	到达机场
     * arrterminal	到达航站楼
     * arrlongitude	到达经度
     * arrlatitude	到达纬度
     * dptdate	起飞日期
     * dptplntme	起飞时间（预计）
     * dptactme	起飞时间（实际）
     * arrplntme	到达时间（预计）
     * arrestme	到达时间（实际）
     * arraptme	到达吐轮时间（实际）
     */
    @FormUrlEncoded
    @POST(PATH + "query_flight")
    Observable<BaseBean<FlightMessage>> queryFlight(@Field("uid") String uid,
                                                    @Field("token") String token,
                                                    @Field("flightnum") String flightnum,
                                                    @Field("dptdate") String dptdate
    );

    /**
     * 获取站点，文案
     *
     * @param cityCode 站点id
     *
     * @return {@link StationResult}
     */
    @FormUrlEncoded
    @POST(PATH + "getstation")
    Observable<BaseBean<StationResult>> getStation(@Field("uid") String uid,
                                                   @Field("token") String token,
                                                   @Field("city") String cityCode
    );

    /**
     * 获取充值金额数，以及默认充值时展示的文字
     * 默认显示的文字写在“message”里面
     *
     * @return {@link com.evdevex.kuaicheng.clientlibrary.data.model.entity.MyAccountBean}
     */
    @FormUrlEncoded
    @POST(PATH + "getAccount")
    Observable<BaseBean<MyAccountBean>> getAccount(@Field("uid") String uid,
                                                   @Field("token") String token);

    /**
     * 获取企业信息
     */
    @FormUrlEncoded
    @POST(PATH + "get_company")
    Observable<BaseBean> getCompany(@Field("uid") String uid,
                                    @Field("token") String token);

    /**
     * 获取公务 拨打电话
     *
     * @return {@link SafetyCenterMobile}
     */
    @FormUrlEncoded
    @POST(PATH + "getmobile")
    Observable<BaseBean<SafetyCenterMobile>> getMobile(@Field("uid") String uid,
                                                       @Field("token") String token);


    /**
     * 获取企业充值列表
     *
     * @return {@link com.evdevex.kuaicheng.clientlibrary.data.model.entity.CompanyAccount}
     */
    @FormUrlEncoded
    @POST(PATH + "get_company_account")
    Observable<BaseBean<CompanyAccount>> getCompanyAccount(@Field("uid") String uid,
                                                           @Field("token") String token);


    /**
     * 用户充值 收益记录
     *
     * @param page     页数
     * @param pageSize 每页个数
     * @param typeid   不传正规充值 1：补贴
     *
     * @return {@link com.evdevex.kuaicheng.clientlibrary.data.model.entity.EarningsBean}
     */
    @FormUrlEncoded
    @POST(PATH + "getAccountlist")
    Observable<BaseBean<BaseListBean<EarningsBean>>> getAccountlist(@Field("uid") String uid,
                                                                    @Field("token") String token, @Field("page") int page,
                                                                    @Field("pagesize") int pageSize,
                                                                    @Field("datas") String typeid);


    /**
     * @param taxiway 1 公务，2 代驾，3 摇号服务，7 呼单 ,9 司导
     *
     * @return {@link com.evdevex.kuaicheng.clientlibrary.data.model.entity.InvoiceListBean}
     */
    @FormUrlEncoded
    @POST(PATH + "invoice_orderlist")
    Observable<BaseBean<BaseListBean<InvoiceListBean>>> getInvoiceList(@Field("uid") String uid,
                                                                       @Field("token") String token,
                                                                       @Field(value = "taxiway") int taxiway,
                                                                       @Field(value = "page") int page,
                                                                       @Field(value = "pagesize") int pageSize);

    /**
     * A source-retention annotation used as a holder for the paytype strings; it is dropped at
     * compile time. The payType parameter of getOrderPayMessage is a plain String without this
     * annotation, so the compiler accepts any string there.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PayType {
        /**
         * Each constant is sent verbatim as the paytype form field; PAY_TYPE_ALI_APP, for example,
         * puts paytype=alipay in the order_pay body.
         */
        String PAY_TYPE_ACCOUNT_APP = "account";
        String PAY_TYPE_ALI_APP = "alipay";
        String PAY_TYPE_WECHAT_APP = "weixin";
    }
}

package com.velvarel.tour.base.interfaces;

import android.arch.lifecycle.LiveData;

import com.velvarel.tour.application.entity.BaseData;
import com.velvarel.tour.application.entity.BaseOk;
import com.velvarel.tour.application.entity.TackPayBean;
import com.velvarel.tour.application.entity.UserBean;
import com.velvarel.tour.application.entity.collect.CollListBean;
import com.velvarel.tour.application.entity.counsellor.InfoShow;
import com.velvarel.tour.application.entity.counsellor.PhotoTitle;
import com.velvarel.tour.application.entity.main.MainBanner;
import com.velvarel.tour.application.entity.main.MainGridList;
import com.velvarel.tour.application.entity.order.GenerateBean;
import com.velvarel.tour.application.entity.order.MoneyInfo;
import com.velvarel.tour.application.entity.order.MyOrderBean;
import com.velvarel.tour.application.entity.order.PayBean;
import com.velvarel.tour.application.entity.order.ReceiverBean;
import com.velvarel.tour.application.entity.order.ServerOrderBean;
import com.velvarel.tour.application.entity.safe.RealStatusBean;
import com.velvarel.tour.application.entity.sdk.QnBean;
import com.velvarel.tour.application.entity.sdk.RYBean;
import com.velvarel.tour.application.entity.service.CommentInfo;
import com.velvarel.tour.application.entity.service.ServerBean;
import com.velvarel.tour.application.entity.service.ServerLitterBean;
import com.velvarel.tour.application.entity.service.ServerMore;
import com.velvarel.tour.application.entity.service.ServerOrderData;
import com.velvarel.tour.application.entity.service.ServerType;
import com.velvarel.tour.application.entity.service.ServiceInfos;
import com.velvarel.tour.application.entity.service.StatusBean;
import com.velvarel.tour.application.entity.service.TiketBean;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * @package: com.velvarel.tour.base.interfaces
 * @class: ApiService
 */

public interface ApiService {
    /*
     * 用户密码登录
     * */
    @FormUrlEncoded
    @POST("user/pwdLogin")
    Call<BaseOk> pswLogin(@Field("userTel") String userTel,
                          @Field("userPwd") String userPwd);
    
    /*
     * 用户手机验证码登录
     * */
    @FormUrlEncoded
    @POST("user/smsLogin")
    Call<BaseOk> vcodeLogin(@Field("userTel") String userTel,
                            @Field("identifyCode") String identifyCode);
    
    
    /*
     * 注册验证码get
     * */
    @GET("code/sms")
    Call<ResponseBody> smsSend(@Query("userTel") String userTel);
    
    
    /*
     * 修改密码
     * @param phone 手机号
     * @param code 验证码
     * @param psw 新密码
     * */
    @FormUrlEncoded
    @PUT("user/changePwd")
    Call<ResponseBody> updatePsw(@Field("userTel") String phone, @Field("identifyCode") String code, @Field("userPwd") String psw, @Header("token") String token);
    
    
    /*
     * 注册账号
     * @param phone 手机号
     * @param code 验证码
     * @param psw  密码
     * */
    @FormUrlEncoded
    @POST("user/register")
    Call<BaseOk> register(@Field("userTel") String phone, @Field("identifyCode") String code, @Field("userPwd") String psw);
    
    
    /*
     * 首页 banner
     * @param 页面标识 下面的type为０ 首页为0
     * */
    @GET("linkImg/type/{type}")
    Call<MainBanner> bannerMain(@Path("type") int type, @Header("token") String token);
    
    /*
     * 首页 推荐参谋
     * @param citycode 城市名称　例如 武汉的code 420100
     * */
    @GET("consultants/recommended")
    Call<MainGridList> getcommendList(@Query("citycode") String citycode, @Query("lastId") Integer lastId, @Query("size") Integer size, @Header("token") String token);
    
    
    /*
     * 首页 人气参谋
     * @param lastId 用于 翻页  上一页的数据中的最后一条的id //如果为第一页 传入null
     * @param citycode 同上
     * */
    @GET("consultants/consultantsAll")
    Call<MainGridList> getcounsellorList(@Query("citycode") String citycode, @Query("lastId") Integer lastId, @Query("size") Integer size, @Header("token") String token);
    
    
    /*
     * 首页 推荐 gv
     * @param citycode 同上 所在城市编号
     * */
    @GET("home/recommendGws")
    Call<MainGridList> recommendGrid(@Query("citycode") String citycode, @Header("token") String token);
    
    /*
     * 首页 同城 gv
     * @param citycode 同上 所在位置编号
     * */
    @GET("home/sameCityGws")
    Call<MainGridList> counsellorGrid(@Query("citycode") String citycode, @Header("token") String token);
    
    /*
     * 参谋 个人信息
     * */
    @GET("counselor/personage")
    Call<InfoShow> infoShow(@Query("uuid") String uuid, @Header("token") String token);
    
    /*
     * 参谋 服务
     * @param lastId 翻页
     * @param size 页面数量
     * */
    @GET("counselor/serve")
    Call<ResponseBody> listService(@Query("uuid") String uuid, @Query("lastId") Integer lastId, @Query("size") Integer size, @Header("token") String token);
    
    
    /*
     * 参谋 个人相册
     * */
    @GET("counselor/photograph")
    Call<PhotoTitle> photoTitle(@Query("uuid") String uuid, @Header("token") String token);
    
    /*
     *  登出
     * */
    @GET("user/quit")
    Call<ResponseBody> loginOut(@Header("token") String token);
    
    /*
    *   大分类
    * @param servicetypeId 　大分类标号　例：租车　分类标号为1
    * */
    @GET("commodity/subject")
    Call<ServerType> getServerByHead(@Query("serTypeId") Integer servicetypeId, @Query("serviceTypeId") Integer serviceTypeId, @Header("token") String token);
    
    /*
    *   大分类 商品列表
    * @param serTypeId　  大分类标号 例：租车　分类标号为1
    * @param serviceTypeId 小分类标号 例：费用　分类标号为1
    * @param lastId 用于 翻页  上一页的数据中的最后一条的id //如果为第一页 传入null
    * @param size 一页数量
    *
    * */
    @GET("commodity/serviceInfo")
    Call<ServerBean> getServerByPager(@Query("servicetypeId") Integer servicetypeId, @Query("serTypeId") Integer serTypeId, @Query("lastId") Integer lastId, @Query("size") Integer size, @Header("token") String token);
    
    
    /*
    *   查询订单数量
    * */
    @GET("indent/comment")
    Call<CommentInfo> comment(@Header("token") String token);
    
    
    /*
    *   筛选机票详情
    * */
    @GET("airTicket/portalParam")
    Call<TiketBean> getTiketParams(@Header("token") String token);
    
    
    /*
    *   筛选机票详情  liveData 测试
    * */
    @GET("airTicket/portalParam")
    LiveData<Response<BaseData<TiketBean.DataBean>>> getTiketParamsTest(@Header("token") String token);
    
    
    /*
     *  er 维码
     * @Param   price 价格
     * @Param   payType 支付方式
     * */
    @POST("rechargeOrder/czOrder")
    @FormUrlEncoded
    Call<ResponseBody> creatGenerateOrder(@Field("price") Double price, @Field("payType") Integer payType, @Header("token") String token);
    
    /*
     *  er 维码
     * */
    
    @POST("rechargeOrder/atOrder")
    @FormUrlEncoded
    Call<TackPayBean> getAtOrder(@Header("token") String token, @Field("airNoEn") String airNoEn,
                                 @Field("priceEn") String priceEn, @Field("payType") int payType);
    
    
    /*
     *
     * 钱包明细返回四条数据
     *
     * */
    @GET("touchBalance/list")
    Call<MoneyInfo> balanceInfo(@Query("lastTime") Integer lastId, @Query("size") Integer size, @Header("token") String token);
    
    
    /*
     * 调起微信支付
     * */
    @FormUrlEncoded
    @POST("pay")
    Call<PayBean> payRequest(@Field("orderNo") String orderNo, @Header("token") String token);
    
    
    /*
     * 勾选出行人 下单
     * */
    
    @FormUrlEncoded
    @POST("order/generateOrder")
    Call<GenerateBean> generateOrder(@FieldMap HashMap<String, Object> fieldMap, @Header("token") String token);
    
    
    /*
     * 勾选出行人　
     * */
    
    @POST("order/payMoney")
    @FormUrlEncoded
    Call<ResponseBody> alterOrder(@Field("orderNo") String orderNo, @Header("token") String token);
    
    
    /*
     *   查询我的订单
     * */
    @GET("order/send")
    Call<MyOrderBean> myOrder(@Query("lastId") Integer lastId, @Query("size") Integer size, @Header("token") String token);
    
    
    /*
     *   查询待接收订单
     * */
    @GET("order/receive")
    Call<MyOrderBean> receiverOrder(@Query("lastId") Integer lastId, @Query("size") Integer size, @Header("token") String token);
    
    
    /*
     *   查询  报价单详情
     * @param orderNo
     * */
    @GET("order/details")
    Call<ReceiverBean> orderDetails(@Query("orderNo") Integer orderNo, @Header("token") String token);
    
    
    /*
     * 更新参谋手机号
     * @param phone 手机号
     * @param code 验证码
     * @param psw  密码
     * */
    @FormUrlEncoded
    @PUT("user/changePhone")
    Call<ResponseBody> updatePNum(@Field("userTel") String newPhone, @Field("identifyCode") String code, @Field("userPwd") String psw, @Header("token") String token);
    
    
    /*
     * 修改 参谋的信息 --------------------------------------------------------------------
     * @param nickName
     * @param token
     * */
    @FormUrlEncoded
    @PUT("userinfo/userName")
    Call<ResponseBody> userNick(@Field("userName") String nickName, @Header("token") String token);
    
    
    /*
     * 修改 参谋的信息
     * @param pictureUrl
     * @param token
     * */
    @FormUrlEncoded
    @PUT("userinfo/pictureUrl")
    Call<ResponseBody> userImg(@Field("pictureUrl") String pictureUrl, @Header("token") String token);
    
    /*
     * 修改 参谋的信息
     * @param sex
     * @param token
     * */
    @FormUrlEncoded
    @PUT("userinfo/sex")
    Call<ResponseBody> userSex(@Field("sex") Integer sex, @Header("token") String token);
    
    /*
     * 修改 参谋的信息
     * @param birthday
     * @param token
     * */
    @FormUrlEncoded
    @PUT("userinfo/birthday")
    Call<ResponseBody> userBrith(@Field("birthday") Long birthday, @Header("token") String token);
    
    /*
     * 修改 参谋的信息
     * @param personality
     * @param token
     * */
    @FormUrlEncoded
    @PUT("userinfo/personaLity")
    Call<ResponseBody> userSign(@Field("personaLity") String personality, @Header("token") String token);
    
    /*
     * 修改 参谋的信息
     * @param height
     * @param token
     * */
    @FormUrlEncoded
    @PUT("userinfo/height")
    Call<ResponseBody> userHeight(@Field("height") int height, @Header("token") String token);
    
    /*
     * 修改 参谋的信息
     * @param weight
     * @param token
     * */
    @FormUrlEncoded
    @PUT("userinfo/weight")
    Call<ResponseBody> userWeight(@Field("weight") String weight, @Header("token") String token);
    
    /*
     * 定位并上传城市代码
     * @param citycode
     * @param token
     * */
    @FormUrlEncoded
    @PUT("userinfo/citycode")
    Call<ResponseBody> addrput(@Field("citycode") String citycode, @Header("token") String token);
    
    /*
     * 获取个人信息
     * */
    @GET("userinfo/information")
    Call<UserBean> getUserInfo(@Header("token") String token);
    //--------------------------------------------------------------------
    
    /*
     * 实名认证接口 --------------------------------------------------------------------
     * @param cardz
     * @param token
     * */
    @FormUrlEncoded
    @POST("/userinfo/certification")
    Call<ResponseBody> upRealInfo(@Field("cardz") String cardz, @Header("token") String token);
    //--------------------------------------------------------------------
    
    /*
     * 我的服务刷新 --------------------------------------------------------------------
     * 我的认证接口　分类查询
     * @param token
     * */
    @GET("/indent/more")
    Call<StatusBean> moreByLitte(@Header("token") String token);
    
    
    /*
     * 我的认证接口　小分类商品查询
     * @param token
     * */
    @GET("service/listChildServices")
    Call<ServerLitterBean> moreByLittes(@Header("token") String token);
    
    
    /*
     * 我的认证接口　小分类商品详情
     * @param token
     * */
    @GET("indent/moreSmall")
    Call<ServerMore> moreType(@Header("token") String token);
    
    /*
     * 添加服务接口
     * @param token
     * */
    @POST("managerService")
    Call<ResponseBody> upServer(@Body RequestBody body, @Header("token") String token);
    
    /*
     * 删除服务接口
     * @param token
     * */
    @DELETE("managerService/{id}")
    Call<ResponseBody> delServer(@Path("id") String managerServiceId, @Header("token") String token);
    
    /*
     * 服务详情
     * @param token
     * */
    @GET("managerService/{id}")
    Call<ServiceInfos> serviceInfos(@Path("id") String managerServiceId, @Header("token") String token);
    
    /*
     * 重新编辑服务
     * @param token
     * */
    @PUT("managerService")
    @FormUrlEncoded
    Call<ResponseBody> rebuildServer(@FieldMap HashMap<String, Object> fieldMap, @Header("token") String token);
    
    
    /*
     * 提交意见反馈
     * @param feedback
     * @param token
     * */
    @PUT("userinfo/feedback")
    @FormUrlEncoded
    Call<ResponseBody> feedBack(@Field("feedback") String feedback, @Header("token") String token);
    //--------------------------------------------------------------------
    
    /*
     * 服务页面接口
     * @param lastId 上个条目的id
     * @param 条目数量
     * */
    @GET("collect/serviceAll")
    Call<ResponseBody> queryCounselorList(@Query("lastId") Integer lastId, @Query("size") Integer size, @Header("token") String token);
    
    /*
     * 融云 token
     * @param token
     * */
    @GET("ronHub/token")
    Call<RYBean> getRY(@Header("token") String token);
    
    
    /*
     * 七牛 上传token
     * @param token
     * */
    @GET("common/qnToken")
    Call<QnBean> getQn(@Header("token") String token);
    
    /*
     * 融云 个人信息
     * @param uuid
     * @param token
     * */
    @GET("userInfo")
    Call<Object> chatUserInfo(@Query("uuid") String uuid, @Header("token") String token);
    
    // 我的需求
    @GET("rechargeOrder/serviceSellOrders")
    Call<ServerOrderBean> needOrder(@Query("lastTime") String lastTime, @Query("status") String status, @Query("size") Integer size, @Header("token") String token);

    
    // 我 的购买
    @GET("rechargeOrder/serviceBuyOrders")
    Call<ServerOrderBean> serverOrder(@Query("lastTime") String lastTime, @Query("status") String status, @Query("size") Integer size, @Header("token") String token);
    
    //创建需求订单
    @POST("rechargeOrder/serviceOrder")
    Call<ServerOrderData> creatServerOrder(@Body RequestBody headList, @Header("token") String token);
    
    
    /*
     * 查询实名
     * */
    @GET("userinfo/auditState")
    Call<RealStatusBean> queryRealStatus(@Header("token") String token);
    
//--------------------------新的座位服务

    @HTTP(hasBody = true,method ="DELETE",path = "collect/cancelCollect" )
    Call<ResponseBody> cancelCollect(@Query("collUser")String collUser, @Header("token")String token);
    
    
    /**
     * 添加意向
     * @param collUser
     * @param token
     */
    @POST("collect/newCollect")
    @FormUrlEncoded
    Call<ResponseBody> collect(@Field("collUser")String collUser, @Header("token")String token);
    
    /**
     * 我的意向
     * @param lastId
     * @param size
     * @param token
     */
    @GET("collect/collectList")
    Call<CollListBean> collectList(@Query("lastId")Integer lastId,@Query("size")Integer size,@Header("token")String token);
    
}

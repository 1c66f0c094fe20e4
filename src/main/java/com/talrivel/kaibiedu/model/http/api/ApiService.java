/*
 * Declares the app's main HTTP API as a Retrofit interface. Each method maps a relative path under
 * HOST to a request built from its parameters, and returns an RxJava Flowable that emits the
 * parsed reply. Most calls are GET requests with query parameters, including ones that change
 * data, such as deleting an order or adding an address. The login, register and two password calls
 * are form-encoded POSTs that put the passwords in the body. Paged lists take a currentPage
 * argument and come inside ListBean, while some endpoints, such as the area, home and type calls,
 * return a bare bean.
 */
package com.talrivel.kaibiedu.model.http.api;

import com.talrivel.kaibiedu.model.bean.AccountBean;
import com.talrivel.kaibiedu.model.bean.AccountRecordBean;
import com.talrivel.kaibiedu.model.bean.AddressBean;
import com.talrivel.kaibiedu.model.bean.AreaBean;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.bean.BaseListBean;
import com.talrivel.kaibiedu.model.bean.CalendarBean;
import com.talrivel.kaibiedu.model.bean.ChatRoomBean;
import com.talrivel.kaibiedu.model.bean.CouponBean;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CourseDetailBean;
import com.talrivel.kaibiedu.model.bean.CoursePackageBean;
import com.talrivel.kaibiedu.model.bean.GiftBean;
import com.talrivel.kaibiedu.model.bean.GoldBean;
import com.talrivel.kaibiedu.model.bean.GoldRecordBean;
import com.talrivel.kaibiedu.model.bean.GradeBean;
import com.talrivel.kaibiedu.model.bean.HomeBean;
import com.talrivel.kaibiedu.model.bean.LevelBean;
import com.talrivel.kaibiedu.model.bean.ListBean;
import com.talrivel.kaibiedu.model.bean.LiveBean;
import com.talrivel.kaibiedu.model.bean.LoginBean;
import com.talrivel.kaibiedu.model.bean.MessageBean;
import com.talrivel.kaibiedu.model.bean.OrderBean;
import com.talrivel.kaibiedu.model.bean.PayBean;
import com.talrivel.kaibiedu.model.bean.PayConfigBean;
import com.talrivel.kaibiedu.model.bean.PayDetailBean;
import com.talrivel.kaibiedu.model.bean.RankListBean;
import com.talrivel.kaibiedu.model.bean.ShoppingCarBean;
import com.talrivel.kaibiedu.model.bean.SubjectBean;
import com.talrivel.kaibiedu.model.bean.TypeBean;
import com.talrivel.kaibiedu.model.bean.UserBean;
import com.talrivel.kaibiedu.model.bean.VersionBean;
import com.talrivel.kaibiedu.model.bean.VideoCodeBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * Base URL for the method paths below. Retrofit's builder requires a base URL that ends in a
     * slash. Because the paths have no leading slash, they are appended after it, so "app/login"
     * resolves to HOST followed by app/login. A path starting with "/" would instead resolve from
     * the host root and drop nothing here, but would skip any path segment a base URL carried.
     */
    String HOST = "https://www.edu-app.example/";
    /**
     * Root for image addresses, on a different host from HOST. It has no trailing slash, so a
     * relative image path joined to it needs its own leading slash, and it is not in the form
     * Retrofit accepts as a base URL.
     */
    String IMAGE_NET = "https://static.edu-app.example";

    /**
     * 获取区县列表
     */
    @GET("app/user/harvest/address/choose/area/or/county/list")
    Flowable<AreaBean> getCountyList(@Query("cityId") long cityId);

    /**
     * 删除订单
     */
    @GET("app/user/order/delete")
    Flowable<BaseBean<String>> deleteOrder(@Query("userId") long userId, @Query("orderId") long orderId);

    /**
     * 修改默认地址
     */
    @GET("app/user/commonly/used/harvest/address")
    Flowable<BaseBean<String>> setDefaultAddress(@Query("userId") long userId, @Query("addressId") long addressId);

    /**
     * 获取城市列表
     */
    @GET("app/user/harvest/address/choose/city/list")
    Flowable<AreaBean> getCityList(@Query("provinceId") long provinceId);

    /**
     * 添加登录记录
     */
    @GET("api/appWebsite/addlogin.json")
    Flowable<BaseBean<Object>> addLoginRecord(@Query("websiteLogin.ip") String ip, @Query("websiteLogin.brand") String brand,
                                              @Query("websiteLogin.modelNumber") String modelNumber, @Query("websiteLogin.size") String size,
                                              @Query("websiteLogin.userId") long userId, @Query("websiteLogin.type") String type);

    /**
     * 添加使用记录
     */
    @GET("api/use/addUse.json")
    Flowable<BaseBean<Object>> addUseRecord(@Query("websiteUse.ip") String ip, @Query("websiteUse.brand") String brand,
                                            @Query("websiteUse.modelNumber") String modelNumber, @Query("websiteUse.size") String size,
                                            @Query("websiteUse.userId") long userId, @Query("websiteUse.state") int state, @Query("websiteUse.type") String type);

    /**
     * 添加安装记录
     */
    @GET("api/install/addinstall.json")
    Flowable<BaseBean<Object>> addInstallRecord(@Query("websiteInstall.ip") String ip, @Query("websiteInstall.brand") String brand,
                                                @Query("websiteInstall.modelNumber") String modelNumber, @Query("websiteInstall.size") String size, @Query("websiteInstall.type") String type);

    /**
     * 检查登录限制
     */
    @GET("app/check/userIsLogin")
    Flowable<BaseBean<Object>> checkLoginLimit(@Query("userId") long userId, @Query("cookieTime") String cookieTime);

    /**
     * 设置个人资料
     */
    @GET("app/user/update/info")
    Flowable<BaseBean<String>> updateUserInfo(@QueryMap Map<String, String> map);

    /**
     * 更换头像
     */
    @GET("app/user/avatar")
    Flowable<BaseBean<String>> updateUserHead(@Query("userId") long userId, @Query("avatar") String avatar);

    /**
     * 修改消息通知状态
     */
    @GET("app/user/update/message/notice/status")
    Flowable<BaseBean<String>> updateNoticeStatus(@Query("userId") long userId, @Query("status") int status);


    /**
     * 获取账户流水
     */
    @GET("app/user/balance/record")
    Flowable<BaseBean<ListBean<AccountRecordBean>>> getAccountRecord(@Query("userId") long userId, @Query("currentPage") int currentPage);

    /**
     * 兑换优惠券
     */
    @GET("app/user/change/coupon")
    Flowable<BaseBean<String>> getCoupon(@Query("userId") long userId, @Query("exchangeCode") String exchangeCode);

    /**
     * 获取优惠券列表
     */
    @GET("app/user/coupon/list")
    Flowable<BaseBean<ListBean<CouponBean>>> getCouponList(@Query("userId") long userId, @Query("status") int status, @Query("currentPage") int currentPage);

    /**
     * 创建订单
     */
    @GET("app/create/pay/order")
    Flowable<BaseBean<PayBean>> createOrder(@Query("userId") long userId, @Query("courseIds") String courseIds, @Query("orderForm") String orderForm,
                                            @Query("userAddressId") long userAddressId, @Query("payType") String payType, @Query("couponCode") String couponCode,
                                            @Query("cartIds") String cartIds);

    /**
     * 修改已有订单
     */
    @GET("app/order/repayUpdateOrder")
    Flowable<BaseBean<PayBean>> updateOrder(@Query("orderId") long orderId, @Query("payType") String payType,
                                            @Query("addressId") long addressId, @Query("couponCode") String couponCode);

    /**
     * 获取视频播放信息
     */
    @GET("app/check/kpoint")
    Flowable<BaseBean<VideoCodeBean>> getVideoCode(@Query("kpointId") long kpointId, @Query("userId") long userId);

    /**
     * 获取用户余额
     */
    @GET("app/user/balance/coupon")
    Flowable<BaseBean<AccountBean>> getUserBalance(@Query("userId") long userId);

    /**
     * 余额充值
     */
    @GET("app/order/balance/recharge")
    Flowable<BaseBean<PayBean>> createRechargeOrder(@Query("userId") long userId, @Query("money") String money, @Query("payType") String payType, @Query("orderForm") String orderForm);

    /**
     * 支付宝充值配置
     */
    @GET("app/alipay/info.json")
    Flowable<BaseBean<PayConfigBean>> getAliPayInfo();

    /**
     * 微信充值配置
     */
    @GET("app/weixin/info.json")
    Flowable<BaseBean<PayConfigBean>> getWXPayInfo();

    /**
     * 反馈建议
     */
    @GET("app/feedback/add")
    Flowable<BaseBean<String>> addFeedback(@Query("userId") long userId, @Query("content") String content, @Query("image") String image);


    /**
     * 兑换礼品
     */
    @GET("app/user/exchange/gift")
    Flowable<BaseBean<String>> exchangeGift(@Query("userId") long userId, @Query("giftId") long giftId, @Query("addressId") long addressId, @Query("ipAddress") String ipAddress);

    /**
     * 等级规则
     */
    @GET("app/user/integral/rule")
    Flowable<BaseBean<ListBean<LevelBean>>> getLevelRuleList(@Query("currentPage") int currentPage);

    /**
     * 积分详情
     */
    @GET("app/user/integral/detail/list")
    Flowable<BaseBean<ListBean<GoldRecordBean>>> getGoldRecordList(@Query("currentPage") int currentPage, @Query("userId") long userId);

    /**
     * 取消订单
     */
    @GET("app/user/order/cancel")
    Flowable<BaseBean<String>> cancelOrder(@Query("userId") long userId, @Query("orderId") long orderId);

    /**
     * 重新支付
     */
    @GET("app/order/repay")
    Flowable<BaseBean<PayDetailBean>> getRePayDetail(@Query("orderId") long orderId);

    /**
     * 订单详情
     */
    @GET("app/user/order/detailed")
    Flowable<BaseBean<OrderBean>> getOrderDetail(@Query("orderId") long orderId);


    /**
     * 完善信息
     */
    @GET("app/user/update/school/class")
    Flowable<BaseBean<String>> completeUserInfo(@Query("userId") long userId, @Query("realname") String realname,
                                                @Query("schoolName") String schoolName, @Query("className") String className);

    /**
     * 更换学校
     */
    @GET("app/user/update/school/name")
    Flowable<BaseBean<String>> updateSchoolInfo(@Query("userId") long userId, @Query("schoolName") String schoolName);

    /**
     * 更换年级
     */
    @GET("app/user/update/class/name")
    Flowable<BaseBean<String>> updateGradeInfo(@Query("userId") long userId, @Query("className") String className);

    /**
     * 兑换记录
     */
    @GET("app/user/gift/list")
    Flowable<BaseBean<ListBean<GiftBean>>> getGiftRecordList(@Query("currentPage") int currentPage, @Query("userId") long userId);

    /**
     * 我的等级
     */
    @GET("app/user/integral/grade")
    Flowable<BaseBean<LevelBean>> getUserLevel(@Query("userId") long userId);

    /**
     * 我的积分
     */
    @GET("app/user/integral")
    Flowable<BaseBean<GoldBean>> getGold(@Query("userId") long userId);

    /**
     * 获取某日课程列表
     */
    @GET("app/user/course/list/year/month/day")
    Flowable<BaseListBean<LiveBean>> getCourseCalendarList(@Query("userId") long userId, @Query("yearMonthDay") String yearMonthDay);

    /**
     * 课程表
     */
    @GET("app/user/course/year/month/status")
    Flowable<BaseListBean<CalendarBean>> getCourseCalendarStatus(@Query("userId") long userId, @Query("yearMonth") String yearMonth);

    /**
     * 获取礼品兑换信息
     */
    @GET("app/user/exchange/gift/page")
    Flowable<BaseBean<GiftBean>> getExchangeGift(@Query("userId") long userId, @Query("giftId") long giftId);

    /**
     * 积分商城
     */
    @GET("app/gift/list")
    Flowable<BaseBean<ListBean<GiftBean>>> getGiftList(@Query("currentPage") int currentPage);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("app/user/update/pwd")
    Flowable<BaseBean<String>> updatePassword(@Query("userId") long userId, @Field("newpwd") String newPwd, @Field("oldpwd") String oldPwd);

    /**
     * 绑定手机/邮箱
     */
    @GET("app/mobile/bind")
    Flowable<BaseBean<String>> updatePhone(@Query("userId") long userId, @Query("bind") String bind, @Query("captcha") String captcha, @Query("bindType") int bindType);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("app/retrievePwd")
    Flowable<BaseBean<String>> resetPassword(@Query("retrieveType") String retrieveType, @Field("newPwd") String newPwd, @Field("confirmPwd") String confirmPwd, @Query("mobileOrEmail") String mobileOrEmail);

    /**
     * 验证短信码有效性
     */
    @GET("app/mobile/verifyCaptcha")
    Flowable<BaseBean<String>> checkPhoneCode(@Query("bind") String bind, @Query("captcha") String captcha);

    /**
     * 删除地址
     */
    @GET("app/user/harvest/address/delete")
    Flowable<BaseBean<String>> deleteAddress(@Query("addressId") long addressId);


    /**
     * 获取验证码密钥
     */
    @GET("app/getMobileKey")
    Flowable<BaseBean<String>> getCodeKey(@Query("mobileType") String mobileType, @Query("mobile") String mobile);

    /**
     * 修改收货地址
     */
    @GET("app/user/harvest/address/update")
    Flowable<BaseBean<String>> updateAddress(@Query("addressId") long addressId, @Query("name") String name,
                                             @Query("address") String address, @Query("mobile") String mobile,
                                             @Query("provinceId") int provinceId, @Query("cityId") int cityId, @Query("townId") int townId);

    /**
     * 添加收货地址
     */
    @GET("app/user/harvest/address/add")
    Flowable<BaseBean<String>> addAddress(@Query("userId") long userId, @Query("name") String name,
                                          @Query("address") String address, @Query("mobile") String mobile,
                                          @Query("provinceId") int provinceId, @Query("cityId") int cityId, @Query("townId") int townId);

    /**
     * 获取验证码
     */
    @GET("app/sendMobileMessage")
    Flowable<BaseBean<String>> sendCode(@Query("mobileType") String mobileType, @Query("mobile") String mobile, @Query("sgin") String sign, @Query("sendType") String sendType);

    /**
     * 验证验证码
     */
    @GET("app/user/eheck/vc")
    Flowable<BaseBean<String>> checkCode(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * 验证码登录
     */
    @GET("app/code/login")
    Flowable<BaseBean<LoginBean>> loginByCode(@Query("mobile") String mobile, @Query("mobileCheckCode") String mobileCheckCode);

    /**
     * 获取收货地址列表
     */
    @GET("app/user/harvest/address/list")
    Flowable<BaseBean<ListBean<AddressBean>>> getAddressList(@Query("userId") long userId, @Query("currentPage") int currentPage);

    /**
     * 获取省份列表
     */
    @GET("app/user/harvest/address/choose/province/list")
    Flowable<AreaBean> getProvinceList();

    /**
     * 获取排行榜
     */
    @GET("app/user/integral/ranking")
    Flowable<BaseBean<RankListBean>> getRankList(@Query("userId") long userId, @Query("courseId") long courseId);

    /**
     * 获取支付明细
     */
    @GET("app/order/detailed")
    Flowable<BaseBean<PayDetailBean>> getPayDetail(@Query("userId") long userId, @Query("courseIds") String courseIds);

    /**
     * 获取套餐详情
     */
    @GET("app/course/package/detailed")
    Flowable<BaseBean<CourseBean>> getPackageDetail(@Query("courseId") long courseId, @Query("userId") long userId);

    /**
     * 获取套餐课程列表
     */
    @GET("app/course/package/detailed")
    Flowable<CoursePackageBean> getCoursePackageList(@Query("courseId") long courseId, @Query("userId") long userId);

    /**
     * 获取课程
     */
    @GET("app/index/three")
    Flowable<BaseBean<ListBean<CourseBean>>> getHomeSubjectData(@Query("subjectTwoId") long subjectTwoId, @Query("currentPage") int currentPage, @Query("userId") long userId);

    /**
     * 获取首页数据
     */
    @GET("app/index/two")
    Flowable<HomeBean> getHomeMainData(@Query("subjectOneId") long subjectOneId, @Query("userId") long userId);

    /**
     * 获取首页数据
     */
    @GET("app/index/one")
    Flowable<HomeBean> getHomeData(@Query("subjectOneId") long subjectOneId);

    /**
     * 获取年级信息
     */
    @GET("app/index/grade/list")
    Flowable<GradeBean> getGradeList();

    /**
     * 获取下拉小组课程
     */
    @GET("app/course/online/video/list")
    Flowable<BaseBean<ListBean<CourseBean>>> getCourseSubjectData(@Query("subjectOneId") long subjectOneId, @Query("subjectTwoId") long subjectTwoId,
                                                                  @Query("currentPage") int currentPage, @Query("userId") long userId);

    /**
     * 检测是否购买
     */
    @GET("app/course/buy/check")
    Flowable<BaseBean<String>> checkCourseBuy(@Query("courseId") long courseId, @Query("userId") long userId);

    /**
     * 获取搜索课程
     */
    @GET("app/course/name/list")
    Flowable<BaseBean<ListBean<CourseBean>>> search(@Query("courseName") String courseName, @Query("currentPage") int currentPage, @Query("userId") long userId);

    /**
     * 加入购物车
     */
    @GET("app/user/shopping/cart/add")
    Flowable<BaseBean<String>> addShoppingCar(@Query("userId") long userId, @Query("courseId") long courseId);

    /**
     * 移出购物车
     */
    @GET("app/user/shopping/cart/delete")
    Flowable<BaseBean<String>> deleteShoppingCar(@Query("shoppingCartIds") String shoppingCartIds);


    /**
     * 获取购物车列表
     */
    @GET("app/user/shopping/cart/list")
    Flowable<BaseBean<ListBean<ShoppingCarBean>>> getShoppingList(@Query("userId") long userId, @Query("currentPage") long currentPage);

    /**
     * 获取购物车课程数量
     */
    @GET("app/user/shopping/cart/number")
    Flowable<BaseBean<Integer>> getShoppingCarCount(@Query("userId") long userId);

    /**
     * 获取课程标签列表
     */
    @GET("app/user/course/list/label/list")
    Flowable<TypeBean> getTypeList();

    /**
     * 获取小组列表
     */
    @GET("app/user/course/list/subject/two/list")
    Flowable<SubjectBean> getSubjectList(@Query("subjectOneId") long subjectOneId);

    /**
     * 获取我的课程
     */
    @GET("app/user/course/list")
    Flowable<BaseBean<ListBean<CourseBean>>> getMyCourseList(@Query("currentPage") int currentPage, @Query("userId") long userId, @Query("subjectOneId") long subjectOneId,
                                                             @Query("subjectTwoId") long subjectTwoId, @Query("status") int status, @Query("labelId") int labelId);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("app/login")
    Flowable<BaseBean<LoginBean>> login(@Query("account") String account, @Field("userPassword") String userPassword);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("app/register")
    Flowable<BaseBean<UserBean>> register(@Query("mobile") String mobile, @Field("userPassword") String userPassword, @Query("mobileCheckCode") String mobileCheckCode, @Query("regType") String regType);

    /**
     * 余额支付
     */
    @GET("app/order/payment")
    Flowable<BaseBean<String>> payByAccount(@Query("userId") long userId, @Query("orderId") long orderId, @Query("payType") String payType);

    /**
     * 获取用户信息
     */
    @GET("app/user/detailed")
    Flowable<UserBean> getUserInfo(@Query("userId") long userId);

    /**
     * 获取版本信息
     */
    @GET("app/update/info.json")
    Flowable<BaseListBean<VersionBean>> getVersionInfo();

    /**
     * 获取订单列表
     */
    @GET("app/user/order/list")
    Flowable<BaseBean<ListBean<OrderBean>>> getOrderList(@Query("userId") long userId, @Query("currentPage") int currentPage, @Query("status") int status);

    /**
     * 获取课程下载列表
     */
    @GET("app/course/download/list")
    Flowable<BaseBean<CourseBean>> getDownloadList(@Query("courseId") long courseId);

    /**
     * 获取课程详情
     */
    @GET("app/course/detailed/no/purchased")
    Flowable<BaseBean<CourseBean>> getCourseDetail(@Query("courseId") long courseId, @Query("userId") long userId);

    /**
     * 获取我的课程详情
     */
    @GET("app/course/detailed/yes/purchased/v2")
    Flowable<BaseBean<CourseDetailBean>> getMyCourseDetail(@Query("userId") long userId, @Query("courseId") long courseId);

    /**
     * 获取点播课程详情
     */
    @GET("app/course/online/video/detailed/yes/purchased")
    Flowable<BaseBean<CourseBean>> getMyVideoDetail(@Query("courseId") long courseId, @Query("userId") long userId);

    /**
     * 获取点播详情
     */
    @GET("app/course/online/video/detailed/no/purchased")
    Flowable<BaseBean<CourseBean>> getVideoDetail(@Query("courseId") long courseId, @Query("userId") long userId);

    /**
     * 获取未读消息
     */
    @GET("app/user/home")
    Flowable<BaseBean<UserBean>> getUnreadMsg(@Query("userId") long userId);

    /**
     * 获取消息通知状态
     */
    @GET("app/user/message/notice/status")
    Flowable<BaseBean<UserBean>> getNoticeStatus(@Query("userId") long userId);

    /**
     * 获取消息列表
     */
    @GET("app/user/message")
    Flowable<BaseBean<ListBean<MessageBean>>> getMessageList(@Query("currentPage") int currentPage, @Query("userId") long userId);

    /**
     * 获取课程聊天室信息
     */
    @GET("app/course/coursechatroom")
    Flowable<BaseBean<ChatRoomBean>> getCourseChatRoomInfo(@Query("courseId") long courseId);
}

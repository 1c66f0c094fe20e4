package com.talrivel.kaibiedu.model.http;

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
import com.talrivel.kaibiedu.model.bean.PaperBean;
import com.talrivel.kaibiedu.model.bean.PaperDetailBean;
import com.talrivel.kaibiedu.model.bean.PaperPointBean;
import com.talrivel.kaibiedu.model.bean.PaperRecordBean;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Declares the model layer's server calls. Each returns an RxJava Flowable of the response type.
 * Most wrap their data in BaseBean or BaseListBean, but a few return a bare bean, so one envelope
 * check cannot cover all of them.
 */
public interface HttpHelper {
    /**
     * These three take userId, paperId and recordId in that order. All are long, so swapped
     * arguments still compile and query the wrong record.
     */
    Flowable<BaseBean<PaperRecordBean>> getPaperReport(long userId, long paperId, long recordId);

    Flowable<BaseBean<PaperBean>> getPaperParser(long userId, long paperId, long recordId);

    Flowable<BaseListBean<PaperPointBean>> getPaperPoint(long userId, long paperId, long recordId);

    Flowable<BaseBean<PaperBean>> getPaperDetail(long userId, long paperId);

    Flowable<BaseBean<CourseDetailBean>> getMyCourseDetail(long userId, long courseId);

    Flowable<BaseBean<String>> updateNoticeStatus(long userId, int status);

    Flowable<BaseBean<UserBean>> getNoticeStatus(long userId);

    /**
     * Page comes first here but last in getCouponList and getOrderList. The two types differ, so
     * passing them in the wrong order fails to compile.
     */
    Flowable<BaseBean<ListBean<GiftBean>>> getGiftRecordList(int page, long userId);

    Flowable<BaseBean<ListBean<GiftBean>>> getGiftList(int page);

    Flowable<BaseBean<String>> addFeedback(long userId, String content, String phone);

    Flowable<BaseBean<String>> completeUserInfo(long userId, String name, String sex, String birthday);

    Flowable<BaseBean<String>> updatePhone(long userId, String phone, String code, int type);

    Flowable<BaseBean<String>> updatePassword(long userId, String code, String pwd);

    Flowable<BaseBean<String>> checkPhoneCode(String phone, String code);

    /**
     * Request fields go in a string map, so the compiler checks neither the key names nor whether
     * each key is present.
     */
    Flowable<BaseBean<String>> updateUserInfo(Map<String, String> map);

    Flowable<BaseBean<String>> updateSchoolInfo(long userId, String schoolKey);

    Flowable<BaseBean<String>> updateGradeInfo(long userId, String gradeKey);

    Flowable<BaseBean<LevelBean>> getUserLevel(long userId);

    Flowable<BaseBean<ListBean<LevelBean>>> getLevelRuleList(int page);

    Flowable<BaseBean<PayBean>> updateOrder(long orderId, String payType, long couponId, String orderNo);

    Flowable<BaseBean<CourseBean>> getDownloadList(long userId);

    Flowable<BaseBean<String>> payByAccount(long userId, long orderId, String password);

    Flowable<BaseBean<ListBean<CouponBean>>> getCouponList(long userId, int type, int page);

    Flowable<BaseBean<String>> getCoupon(long userId, String couponCode);

    Flowable<BaseBean<ListBean<ShoppingCarBean>>> getShoppingList(long userId, long courseId);

    Flowable<BaseBean<String>> checkCourseBuy(long userId, long courseId);

    Flowable<BaseBean<String>> deleteShoppingCar(String param);

    Flowable<BaseBean<String>> addShoppingCar(long userId, long courseIds);

    Flowable<BaseBean<Integer>> getShoppingCarCount(long userId);

    Flowable<BaseBean<String>> cancelOrder(long userId, long orderId);

    Flowable<BaseBean<String>> deleteOrder(long userId, long orderId);

    Flowable<BaseBean<PayDetailBean>> getPayDetail(long userId, String orderNo);

    Flowable<BaseBean<PayDetailBean>> getRePayDetail(long orderId);

    Flowable<BaseBean<OrderBean>> getOrderDetail(long orderId);

    Flowable<BaseBean<ListBean<OrderBean>>> getOrderList(long userId, int type, int page);

    /**
     * Parameters are positional and of mixed types. The trailing Strings orderCode, price and no
     * can be passed in the wrong order without a compile error.
     */
    Flowable<BaseBean<PayBean>> createOrder(long userId, String couponCode, String payType, long orderPrice, String orderCode,String price,String no);

    Flowable<BaseBean<PayConfigBean>> getWXPayInfo();

    Flowable<BaseBean<PayConfigBean>> getAliPayInfo();

    Flowable<BaseBean<PayBean>> createRechargeOrder(long userId, String goodsId, String orderCode, String price);

    Flowable<BaseBean<String>> checkCode(String phone, String code);

    Flowable<BaseBean<GoldBean>> getGold(long userId);

    Flowable<BaseBean<ListBean<GoldRecordBean>>> getGoldRecordList(int page, long userId);

    /**
     * Takes courseId before videoId, the reverse of getVideoDetail. Both are long, so a swapped
     * call still compiles.
     */
    Flowable<BaseBean<VideoCodeBean>> getVideoCode(long courseId, long videoId);

    Flowable<BaseBean<CourseBean>> getVideoDetail(long videoId, long courseId);

    Flowable<BaseBean<RankListBean>> getRankList(long examId, long postId);

    Flowable<BaseBean<ChatRoomBean>> getCourseChatRoomInfo(long roomId);

    Flowable<BaseBean<String>> setDefaultAddress(long userId, long id);

    Flowable<BaseBean<String>> deleteAddress(long id);

    Flowable<BaseBean<String>> updateAddress(long id, String name, String mobile, String address, int proId, int cityId, int areaId);

    Flowable<BaseBean<String>> addAddress(long userId, String name, String mobile, String address, int proId, int cityId, int areaId);

    Flowable<BaseBean<ListBean<AddressBean>>> getAddressList(long userId, int page);

    Flowable<BaseBean<AccountBean>> getUserBalance(long userId);

    Flowable<BaseBean<ListBean<AccountRecordBean>>> getAccountRecord(long userId, int page);

    Flowable<BaseBean<String>> exchangeGift(long userId, long orderId, long courseId, String videoName);

    Flowable<BaseBean<GiftBean>> getExchangeGift(long orderId, long goodsId);

    Flowable<BaseBean<String>> updateUserHead(long userId, String videoName);

    Flowable<BaseBean<UserBean>> register(String courseMobile, String pwd, String retrieveWay, String mailbox);

    Flowable<BaseBean<String>> resetPassword(String mobile, String pwd, String retrieveWay, String mailbox);

    Flowable<BaseBean<String>> getCodeKey(String mobile, String pwd);

    /**
     * From here through getUserInfo, the bean comes back directly instead of inside BaseBean, so
     * code that unwraps BaseBean does not apply.
     */
    Flowable<TypeBean> getTypeList();

    Flowable<SubjectBean> getSubjectList(long areaId);

    Flowable<AreaBean> getProvinceList();

    Flowable<AreaBean> getCityList(long proId);

    Flowable<AreaBean> getCountyList(long cityId);

    Flowable<BaseBean<LoginBean>> loginByCode(String mobile, String psw);

    Flowable<UserBean> getUserInfo(long userId);

    Flowable<BaseBean<String>> addPaperNote(long examId, long courseId, long userId, String noteContent);

    Flowable<BaseBean<String>> addQuestErrorCheck(long examId, long courseId, String errorCode);

    Flowable<BaseBean<Integer>> submitPaper(Map<String, String> map);

    /**
     * courseId is a String here, while the other calls take it as a long.
     */
    Flowable<BaseListBean<PaperDetailBean>> getPaperList(long userId, String courseId);

    Flowable<BaseBean<UserBean>> getUnreadMsg(long userId);

    Flowable<BaseBean<ListBean<MessageBean>>> getMessageList(int page, long userId);

    Flowable<BaseBean<LoginBean>> login(String mobile, String psw);

    /**
     * Returns the raw OkHttp ResponseBody rather than a parsed bean. The subscriber has to read
     * and close it.
     */
    Flowable<ResponseBody> updateImg(List<MultipartBody.Part> multipartBodyParts);

    /**
     * The mobile is a long here but a String in login and loginByCode, so it must be converted to
     * a number before this call.
     */
    Flowable<BaseBean<Object>> checkLoginLimit(long mobile, String psw);


    Flowable<BaseBean<String>> sendCode(String randomCode, String longCodeParams, String longCode, String keyCode);


    Flowable<BaseListBean<LiveBean>> getCourseCalendarList(long userId, String date);

    Flowable<BaseListBean<CalendarBean>> getCourseCalendarStatus(long userId, String date);

    Flowable<CoursePackageBean> getCoursePackageList(long orderNo, long params);

    Flowable<BaseBean<CourseBean>> getPackageDetail(long packageId, long courseId);

    Flowable<BaseBean<CourseBean>> getMyVideoDetail(long videoId, long courseId);

    /**
     * Arguments run page, types, examId, postId, pageSize, flag. The three longs sit side by side,
     * so their order must match this declaration.
     */
    Flowable<BaseBean<ListBean<CourseBean>>> getMyCourseList(int page, long types,long examId, long postId, int pageSize, int flag);

    Flowable<BaseBean<ListBean<CourseBean>>> getHomeSubjectData(long areaId, int page, long subjectId);

    Flowable<HomeBean> getHomeData(long areaId);

    Flowable<BaseBean<ListBean<CourseBean>>> getCourseSubjectData(long courseId, long grade, int pageNo, long subjectId);

    Flowable<BaseBean<CourseBean>> getCourseDetail(long id, long userId);


    /**
     * areaId is an int here but a long in the other area-based calls, so a long value has to be
     * narrowed by the caller.
     */
    Flowable<BaseBean<ListBean<CourseBean>>> search(String keyword, int areaId, long types);

    Flowable<GradeBean> getGradeList();

    Flowable<HomeBean> getHomeMainData(long areaId, long grade);

    Flowable<BaseListBean<VersionBean>> getVersionInfo();

    Flowable<BaseBean<Object>> addInstallRecord(String deviceNo, String deviceName, String deviceModel, String deviceOs, String appVersion);

    /**
     * Seven positional parameters, five of them Strings. Keep the order loginStatus, userStatus,
     * loginCode, token, then applyType, type, error.
     */
    Flowable<BaseBean<Object>> addUseRecord(String loginStatus, String userStatus, String loginCode, String token, long applyType, int type, String error);

    Flowable<BaseBean<Object>> addLoginRecord(String deviceNo, String deviceName, String deviceModel, String deviceOs, long application, String appVersion);
}

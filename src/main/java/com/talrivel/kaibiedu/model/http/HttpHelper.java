/*
 * Declares the app's HTTP operations as an interface, with each method returning an RxJava
 * Flowable of the decoded response. Most results are wrapped in BaseBean. Lists come as
 * BaseBean<ListBean<...>> or as BaseListBean. A few methods return their bean directly, and
 * updateImg returns the raw okhttp ResponseBody. Arguments are positional, so callers must match
 * each declaration's order.
 */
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

public interface HttpHelper {
    /**
     * The three report calls share the order userId, paperId, recordId; only getPaperPoint returns
     * a BaseListBean instead of a BaseBean.
     */
    Flowable<BaseBean<PaperRecordBean>> getPaperReport(long userId, long paperId, long recordId);

    Flowable<BaseBean<PaperBean>> getPaperParser(long userId, long paperId, long recordId);

    Flowable<BaseListBean<PaperPointBean>> getPaperPoint(long userId, long paperId, long recordId);

    /**
     * Takes no recordId, unlike the three calls above.
     */
    Flowable<BaseBean<PaperBean>> getPaperDetail(long userId, long paperId);

    Flowable<BaseBean<CourseDetailBean>> getMyCourseDetail(long userId, long courseId);

    /**
     * Its partner getNoticeStatus returns the status inside a UserBean rather than as a bare
     * value.
     */
    Flowable<BaseBean<String>> updateNoticeStatus(long userId, int status);

    Flowable<BaseBean<UserBean>> getNoticeStatus(long userId);

    /**
     * Page comes first here but later in getCouponList and getOrderList. The two types differ, so
     * passing them in the wrong order fails to compile.
     */
    Flowable<BaseBean<ListBean<GiftBean>>> getGiftRecordList(int page, long userId);

    /**
     * Unlike getGiftRecordList, takes only the page and no userId.
     */
    Flowable<BaseBean<ListBean<GiftBean>>> getGiftList(int page);

    Flowable<BaseBean<String>> addFeedback(long userId, String content, String image);

    Flowable<BaseBean<String>> completeUserInfo(long userId, String realName, String schoolName, String className);

    Flowable<BaseBean<String>> updatePhone(long userId, String phone, String code, int type);

    /**
     * The new password comes before the old one; both are Strings, so a swapped call still
     * compiles.
     */
    Flowable<BaseBean<String>> updatePassword(long userId, String newPassword, String oldPassword);

    Flowable<BaseBean<String>> checkPhoneCode(String phone, String code);

    /**
     * Fields travel as a String-to-String map, so the compiler checks neither key names nor value
     * types.
     */
    Flowable<BaseBean<String>> updateUserInfo(Map<String, String> map);

    Flowable<BaseBean<String>> updateSchoolInfo(long userId, String schoolName);

    Flowable<BaseBean<String>> updateGradeInfo(long userId, String className);

    Flowable<BaseBean<LevelBean>> getUserLevel(long userId);

    Flowable<BaseBean<ListBean<LevelBean>>> getLevelRuleList(int page);

    /**
     * Returns a PayBean, as createOrder and createRechargeOrder do.
     */
    Flowable<BaseBean<PayBean>> updateOrder(long orderId, String payType, long addressId, String couponCode);

    Flowable<BaseBean<CourseBean>> getDownloadList(long courseId);

    Flowable<BaseBean<String>> payByAccount(long userId, long orderId, String payType);

    Flowable<BaseBean<ListBean<CouponBean>>> getCouponList(long userId, int type, int page);

    Flowable<BaseBean<String>> getCoupon(long userId, String couponCode);

    /**
     * currentPage is a long here, while the other paged calls take an int.
     */
    Flowable<BaseBean<ListBean<ShoppingCarBean>>> getShoppingList(long userId, long currentPage);

    Flowable<BaseBean<String>> checkCourseBuy(long userId, long courseId);

    /**
     * Takes all cart ids in one String rather than a list.
     */
    Flowable<BaseBean<String>> deleteShoppingCar(String cartIds);

    Flowable<BaseBean<String>> addShoppingCar(long userId, long courseId);

    /**
     * The count comes back as BaseBean<Integer>, while the other cart calls return
     * BaseBean<String>.
     */
    Flowable<BaseBean<Integer>> getShoppingCarCount(long userId);

    Flowable<BaseBean<String>> cancelOrder(long userId, long orderId);

    Flowable<BaseBean<String>> deleteOrder(long userId, long orderId);

    /**
     * Keyed by userId and a String of course ids; getRePayDetail below needs only an orderId.
     */
    Flowable<BaseBean<PayDetailBean>> getPayDetail(long userId, String courseIds);

    Flowable<BaseBean<PayDetailBean>> getRePayDetail(long orderId);

    Flowable<BaseBean<OrderBean>> getOrderDetail(long orderId);

    /**
     * currentPage and status are both int, so swapping them compiles.
     */
    Flowable<BaseBean<ListBean<OrderBean>>> getOrderList(long userId, int currentPage, int status);

    /**
     * Parameters are positional and of mixed types. The trailing Strings payType, couponCode and cartIds
     * can be passed in the wrong order without a compile error.
     */
    Flowable<BaseBean<PayBean>> createOrder(long userId, String courseIds, String orderForm, long userAddressId, String payType, String couponCode, String cartIds);

    Flowable<BaseBean<PayConfigBean>> getWXPayInfo();

    Flowable<BaseBean<PayConfigBean>> getAliPayInfo();

    /**
     * The amount is passed as a String, not a numeric type.
     */
    Flowable<BaseBean<PayBean>> createRechargeOrder(long userId, String money, String payType, String orderForm);

    Flowable<BaseBean<String>> checkCode(String phone, String code);

    Flowable<BaseBean<GoldBean>> getGold(long userId);

    /**
     * Page comes first, as in getGiftRecordList and getMessageList.
     */
    Flowable<BaseBean<ListBean<GoldRecordBean>>> getGoldRecordList(int page, long userId);

    /**
     * Takes videoId before userId. Both are long, so a swapped
     * call still compiles.
     */
    Flowable<BaseBean<VideoCodeBean>> getVideoCode(long videoId, long userId);

    /**
     * courseId precedes userId here and in getCourseDetail, getCoursePackageList, getPackageDetail
     * and getMyVideoDetail.
     */
    Flowable<BaseBean<CourseBean>> getVideoDetail(long courseId, long userId);

    /**
     * userId comes first here, the reverse of getVideoDetail; both are long, so a swap compiles.
     */
    Flowable<BaseBean<RankListBean>> getRankList(long userId, long courseId);

    Flowable<BaseBean<ChatRoomBean>> getCourseChatRoomInfo(long courseId);

    Flowable<BaseBean<String>> setDefaultAddress(long userId, long id);

    Flowable<BaseBean<String>> deleteAddress(long id);

    /**
     * Identifies the row by addressId, while addAddress takes userId. The region ids are int here
     * but long in getCityList and getCountyList.
     */
    Flowable<BaseBean<String>> updateAddress(long addressId, String name, String address, String mobile, int provinceId, int cityId, int countyId);

    Flowable<BaseBean<String>> addAddress(long userId, String name, String address, String mobile, int provinceId, int cityId, int countyId);

    Flowable<BaseBean<ListBean<AddressBean>>> getAddressList(long userId, int page);

    Flowable<BaseBean<AccountBean>> getUserBalance(long userId);

    Flowable<BaseBean<ListBean<AccountRecordBean>>> getAccountRecord(long userId, int page);

    /**
     * ipAddress is the only String, placed after the three long ids.
     */
    Flowable<BaseBean<String>> exchangeGift(long userId, long giftId, long addressId, String ipAddress);

    Flowable<BaseBean<GiftBean>> getExchangeGift(long userId, long giftId);

    Flowable<BaseBean<String>> updateUserHead(long userId, String avatar);

    Flowable<BaseBean<UserBean>> register(String mobile, String password, String code, String regType);

    /**
     * Takes four Strings: the retrieve type first, the two passwords next to each other, and
     * mobileOrEmail last.
     */
    Flowable<BaseBean<String>> resetPassword(String retrieveType, String newPassword, String confirmPassword, String mobileOrEmail);

    /**
     * Shares its leading mobileType, mobile pair with sendCode.
     */
    Flowable<BaseBean<String>> getCodeKey(String mobileType, String mobile);

    /**
     * This call and the next four return their bean without a BaseBean wrapper.
     */
    Flowable<TypeBean> getTypeList();

    Flowable<SubjectBean> getSubjectList(long gradeId);

    Flowable<AreaBean> getProvinceList();

    /**
     * The area lookups take long ids: getCityList a province id, getCountyList a city id.
     */
    Flowable<AreaBean> getCityList(long proId);

    Flowable<AreaBean> getCountyList(long cityId);

    Flowable<BaseBean<LoginBean>> loginByCode(String mobile, String code);

    /**
     * Returns UserBean unwrapped, while getNoticeStatus and getUnreadMsg wrap UserBean in
     * BaseBean.
     */
    Flowable<UserBean> getUserInfo(long userId);

    Flowable<BaseBean<String>> addPaperNote(long userId, long paperId, long questionId, String noteContent);

    /**
     * Takes no userId, unlike addPaperNote.
     */
    Flowable<BaseBean<String>> addQuestErrorCheck(long paperId, long questionId, String content);

    /**
     * Answers go in a String map, and the result is a BaseBean<Integer>.
     */
    Flowable<BaseBean<Integer>> submitPaper(Map<String, String> map);

    /**
     * paperIds is a String here, while the other calls take paperId as a long.
     */
    Flowable<BaseListBean<PaperDetailBean>> getPaperList(long userId, String paperIds);

    Flowable<BaseBean<UserBean>> getUnreadMsg(long userId);

    Flowable<BaseBean<ListBean<MessageBean>>> getMessageList(int page, long userId);

    /**
     * Returns the same LoginBean wrapper as loginByCode.
     */
    Flowable<BaseBean<LoginBean>> login(String mobile, String psw);

    /**
     * The caller must read and decode the ResponseBody itself because no bean type is applied.
     */
    Flowable<ResponseBody> updateImg(List<MultipartBody.Part> multipartBodyParts);

    /**
     * cookieTime is a String, and the result is typed as BaseBean<Object>, so the response carries
     * no typed payload.
     */
    Flowable<BaseBean<Object>> checkLoginLimit(long userId, String cookieTime);


    Flowable<BaseBean<String>> sendCode(String mobileType, String mobile, String sign, String sendType);


    /**
     * Both calendar calls take the date as a String; this one yields LiveBean items, the next
     * CalendarBean items.
     */
    Flowable<BaseListBean<LiveBean>> getCourseCalendarList(long userId, String date);

    Flowable<BaseListBean<CalendarBean>> getCourseCalendarStatus(long userId, String date);

    /**
     * Returns CoursePackageBean unwrapped, unlike getPackageDetail.
     */
    Flowable<CoursePackageBean> getCoursePackageList(long courseId, long userId);

    Flowable<BaseBean<CourseBean>> getPackageDetail(long packageId, long userId);

    Flowable<BaseBean<CourseBean>> getMyVideoDetail(long courseId, long userId);

    /**
     * Arguments run currentPage, userId, gradeId, subjectId, status, labelId. The three longs sit side by side,
     * so their order must match this declaration.
     */
    Flowable<BaseBean<ListBean<CourseBean>>> getMyCourseList(int currentPage, long userId,long gradeId, long subjectId, int status, int labelId);

    /**
     * Here the page sits between subjectId and userId. getCourseSubjectData puts pageNo third,
     * after gradeId and subjectId.
     */
    Flowable<BaseBean<ListBean<CourseBean>>> getHomeSubjectData(long subjectId, int page, long userId);

    Flowable<HomeBean> getHomeData(long gradeId);

    Flowable<BaseBean<ListBean<CourseBean>>> getCourseSubjectData(long gradeId, long subjectId, int pageNo, long userId);

    Flowable<BaseBean<CourseBean>> getCourseDetail(long id, long userId);


    /**
     * Takes the keyword first, then currentPage and userId, and returns the same paged CourseBean
     * list as the subject calls.
     */
    Flowable<BaseBean<ListBean<CourseBean>>> search(String keyword, int currentPage, long userId);

    Flowable<GradeBean> getGradeList();

    /**
     * Adds userId to getHomeData's gradeId, and both return HomeBean unwrapped.
     */
    Flowable<HomeBean> getHomeMainData(long gradeId, long userId);

    /**
     * Version info arrives as a BaseListBean, not a single bean.
     */
    Flowable<BaseListBean<VersionBean>> getVersionInfo();

    /**
     * Shares the leading ip, brand, modelNumber, size Strings with addUseRecord and
     * addLoginRecord, but takes no userId.
     */
    Flowable<BaseBean<Object>> addInstallRecord(String ip, String brand, String modelNumber, String size, String type);

    /**
     * Seven positional parameters, five of them Strings. Keep the order ip, brand,
     * modelNumber, size, then userId, state, type.
     */
    Flowable<BaseBean<Object>> addUseRecord(String ip, String brand, String modelNumber, String size, long userId, int state, String type);

    /**
     * Same order as addUseRecord without the int state, so type follows userId directly.
     */
    Flowable<BaseBean<Object>> addLoginRecord(String ip, String brand, String modelNumber, String size, long userId, String type);
}

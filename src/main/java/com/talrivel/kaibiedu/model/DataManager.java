/*
 * Gives the rest of the app one object for both locally stored settings and server requests, by
 * implementing both helper interfaces and forwarding each call to one of two delegates handed in
 * at construction. Preference getters and setters go to the PreferencesHelper, and every request
 * method goes to the HttpHelper, with the arguments and the returned Flowable passed along
 * unchanged. The two delegates never see each other here: request methods do not read stored
 * values such as the user id or cookie time, so callers must fetch those first and pass them in.
 * No other state is kept, and no scheduling, retry or error mapping is added.
 */
package com.talrivel.kaibiedu.model;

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
import com.talrivel.kaibiedu.model.http.HttpHelper;
import com.talrivel.kaibiedu.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * data manager
 */
public class DataManager implements HttpHelper, PreferencesHelper {

    /**
     * Target for every request method below; each Flowable it returns is handed back as is, so
     * when and how a request runs is decided by this delegate and the subscriber, not here.
     */
    private HttpHelper mHttpHelper;
    /**
     * Target for the night mode, user id, cookie time, first install, grade and search history
     * getters and setters; reads return whatever this delegate holds, including its defaults when
     * nothing was stored.
     */
    private PreferencesHelper mPreferencesHelper;

    /**
     * Both delegates are stored as given, with no null check; a null one shows up only later, as a
     * NullPointerException on the first call that uses it.
     */
    public DataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        mHttpHelper = httpHelper;
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * Each preference pair below is a pure pass-through, so a value written with a setter is read
     * back only as faithfully as the PreferencesHelper stores it.
     */
    @Override
    public boolean getNightModeState() {
        return mPreferencesHelper.getNightModeState();
    }

    @Override
    public void setNightModeState(boolean state) {
        mPreferencesHelper.setNightModeState(state);
    }

    /**
     * The stored id is not applied automatically anywhere in this class; request methods that need
     * a user take userId as an argument, so a caller typically reads it here and passes it on.
     */
    @Override
    public long getUserId() {
        return mPreferencesHelper.getUserId();
    }

    @Override
    public void setUserId(long userId) {
        mPreferencesHelper.setUserId(userId);
    }

    /**
     * Kept as a String and returned unchanged; checkLoginLimit also takes a cookieTime String, but
     * this class never links the two, so the caller supplies whichever value it wants checked.
     */
    @Override
    public String getCookieTime() {
        return mPreferencesHelper.getCookieTime();
    }

    @Override
    public void setCookieTime(String cookieTime) {
        mPreferencesHelper.setCookieTime(cookieTime);
    }

    @Override
    public boolean getFirstInstall() {
        return mPreferencesHelper.getFirstInstall();
    }

    @Override
    public void setFirstInstall(boolean firstInstall) {
        mPreferencesHelper.setFirstInstall(firstInstall);
    }

    @Override
    public long getGradeId() {
        return mPreferencesHelper.getGradeId();
    }

    @Override
    public void setGradeId(long gradeId) {
        mPreferencesHelper.setGradeId(gradeId);
    }

    @Override
    public String getGradeName() {
        return mPreferencesHelper.getGradeName();
    }

    @Override
    public void setGradeName(String name) {
        mPreferencesHelper.setGradeName(name);
    }

    /**
     * The whole history is one String; search does not add to it, so any update has to go through
     * setSearchHistory.
     */
    @Override
    public String getSearchHistory() {
        return mPreferencesHelper.getSearchHistory();
    }

    @Override
    public void setSearchHistory(String history) {
        mPreferencesHelper.setSearchHistory(history);
    }

    /**
     * The password argument is forwarded exactly as received; nothing in this class encrypts or
     * hashes it, so the caller must pass it already in the form the HttpHelper expects.
     */
    @Override
    public Flowable<BaseBean<LoginBean>> login(String phone, String psdEncryption) {
        return mHttpHelper.login(phone, psdEncryption);
    }

    @Override
    public Flowable<BaseBean<LoginBean>> loginByCode(String phone, String verify) {
        return mHttpHelper.loginByCode(phone, verify);
    }

    /**
     * mobile, password, code and regType are all Strings forwarded in this order, so swapping two
     * of them compiles and goes out unchanged.
     */
    @Override
    public Flowable<BaseBean<UserBean>> register(String mobile, String password, String code, String regType) {
        return mHttpHelper.register(mobile, password, code, regType);
    }

    /**
     * The codeKey taken by sendCode below is supplied by the caller; this class keeps nothing
     * between getCodeKey and sendCode.
     */
    @Override
    public Flowable<BaseBean<String>> getCodeKey(String mobileType, String mobile) {
        return mHttpHelper.getCodeKey(mobileType, mobile);
    }

    @Override
    public Flowable<BaseBean<String>> sendCode(String mobileType, String mobile, String codeKey, String sendType) {
        return mHttpHelper.sendCode(mobileType, mobile, codeKey, sendType);
    }

    @Override
    public Flowable<BaseBean<PayConfigBean>> getAliPayInfo() {
        return mHttpHelper.getAliPayInfo();
    }

    @Override
    public Flowable<BaseBean<PayConfigBean>> getWXPayInfo() {
        return mHttpHelper.getWXPayInfo();
    }

    /**
     * Unlike the payment config calls above, this result is wrapped in BaseListBean rather than
     * BaseBean, so callers unwrap a list of versions.
     */
    @Override
    public Flowable<BaseListBean<VersionBean>> getVersionInfo() {
        return mHttpHelper.getVersionInfo();
    }

    @Override
    public Flowable<BaseBean<String>> checkCourseBuy(long userId, long courseId) {
        return mHttpHelper.checkCourseBuy(userId, courseId);
    }

    /**
     * paperIds is a String here but paperId a long in getPaperDetail and most other calls. Each type is
     * forwarded as declared.
     */
    @Override
    public Flowable<BaseListBean<PaperDetailBean>> getPaperList(long userId, String paperIds) {
        return mHttpHelper.getPaperList(userId, paperIds);
    }

    @Override
    public Flowable<BaseBean<PaperBean>> getPaperDetail(long userId, long paperId) {
        return mHttpHelper.getPaperDetail(userId, paperId);
    }

    /**
     * The map is passed through without checking its keys or values; whatever the caller puts in
     * is what the HttpHelper receives, and an empty map is forwarded as well.
     */
    @Override
    public Flowable<BaseBean<Integer>> submitPaper(Map<String, String> params) {
        return mHttpHelper.submitPaper(params);
    }

    @Override
    public Flowable<BaseBean<String>> addQuestErrorCheck(long paperId, long questionId, String content) {
        return mHttpHelper.addQuestErrorCheck(paperId, questionId, content);
    }

    @Override
    public Flowable<BaseBean<PaperBean>> getPaperParser(long userId, long paperId, long recordId) {
        return mHttpHelper.getPaperParser(userId, paperId, recordId);
    }

    @Override
    public Flowable<BaseBean<String>> addPaperNote(long userId, long paperId, long questionId, String noteContent) {
        return mHttpHelper.addPaperNote(userId, paperId, questionId, noteContent);
    }

    @Override
    public Flowable<BaseBean<PaperRecordBean>> getPaperReport(long userId, long paperId, long recordId) {
        return mHttpHelper.getPaperReport(userId, paperId, recordId);
    }

    @Override
    public Flowable<BaseListBean<PaperPointBean>> getPaperPoint(long userId, long paperId, long recordId) {
        return mHttpHelper.getPaperPoint(userId, paperId, recordId);
    }

    /**
     * The cookieTime argument is the caller's value, not one read from the stored preference
     * above.
     */
    @Override
    public Flowable<BaseBean<Object>> checkLoginLimit(long userId, String cookieTime) {
        return mHttpHelper.checkLoginLimit(userId, cookieTime);
    }

    /**
     * ip comes before brand, and both are Strings. A swapped pair compiles and is
     * forwarded unchanged.
     */
    @Override
    public Flowable<BaseBean<Object>> addLoginRecord(String ip, String brand, String modelNumber, String size, long userId, String type) {
        return mHttpHelper.addLoginRecord(ip, brand, modelNumber, size, userId, type);
    }

    /**
     * Same leading four Strings as the login and use records, but with no userId, so it can be
     * sent before any user is known.
     */
    @Override
    public Flowable<BaseBean<Object>> addInstallRecord(String ip, String brand, String modelNumber, String size, String type) {
        return mHttpHelper.addInstallRecord(ip, brand, modelNumber, size, type);
    }

    @Override
    public Flowable<BaseBean<Object>> addUseRecord(String ip, String brand, String modelNumber, String size, long userId, int state, String type) {
        return mHttpHelper.addUseRecord(ip, brand, modelNumber, size, userId, state, type);
    }

    /**
     * gradeId, subjectId and userId are longs and currentPage an int, so the two ids before the
     * page can be swapped without a compile error.
     */
    @Override
    public Flowable<BaseBean<ListBean<CourseBean>>> getCourseSubjectData(long gradeId, long subjectId, int currentPage, long userId) {
        return mHttpHelper.getCourseSubjectData(gradeId, subjectId, currentPage, userId);
    }

    @Override
    public Flowable<BaseBean<ChatRoomBean>> getCourseChatRoomInfo(long courseId) {
        return mHttpHelper.getCourseChatRoomInfo(courseId);
    }

    @Override
    public Flowable<BaseBean<CourseBean>> getVideoDetail(long courseId, long userId) {
        return mHttpHelper.getVideoDetail(courseId, userId);
    }

    @Override
    public Flowable<BaseBean<CourseBean>> getMyVideoDetail(long courseId, long userId) {
        return mHttpHelper.getMyVideoDetail(courseId, userId);
    }

    @Override
    public Flowable<BaseBean<VideoCodeBean>> getVideoCode(long videoId, long userId) {
        return mHttpHelper.getVideoCode(videoId, userId);
    }

    /**
     * Returns the bean itself rather than a BaseBean wrapper, as do getHomeData, getHomeMainData,
     * getSubjectList, getTypeList, getUserInfo, the area lists and getCoursePackageList.
     */
    @Override
    public Flowable<GradeBean> getGradeList() {
        return mHttpHelper.getGradeList();
    }

    @Override
    public Flowable<HomeBean> getHomeData(long gradeId) {
        return mHttpHelper.getHomeData(gradeId);
    }

    @Override
    public Flowable<HomeBean> getHomeMainData(long gradeId, long userId) {
        return mHttpHelper.getHomeMainData(gradeId, userId);
    }

    @Override
    public Flowable<BaseBean<ListBean<CourseBean>>> getHomeSubjectData(long subjectId, int currentPage, long userId) {
        return mHttpHelper.getHomeSubjectData(subjectId, currentPage, userId);
    }

    @Override
    public Flowable<BaseBean<String>> checkCode(String phone, String code) {
        return mHttpHelper.checkCode(phone, code);
    }

    @Override
    public Flowable<BaseBean<String>> resetPassword(String retrieveType, String newPassword, String confirmPassword, String mobileOrEmail) {
        return mHttpHelper.resetPassword(retrieveType, newPassword, confirmPassword, mobileOrEmail);
    }

    @Override
    public Flowable<BaseBean<String>> updatePassword(long userId, String newPassword, String oldPassword) {
        return mHttpHelper.updatePassword(userId, newPassword, oldPassword);
    }

    @Override
    public Flowable<BaseBean<ListBean<CourseBean>>> search(String keyword, int currentPage, long userId) {
        return mHttpHelper.search(keyword, currentPage, userId);
    }

    @Override
    public Flowable<BaseBean<String>> completeUserInfo(long userId, String realName, String schoolName, String className) {
        return mHttpHelper.completeUserInfo(userId, realName, schoolName, className);
    }

    /**
     * getUserInfo yields a bare UserBean while getUnreadMsg, getNoticeStatus and register wrap
     * UserBean in BaseBean, so the two kinds of result are unwrapped differently.
     */
    @Override
    public Flowable<UserBean> getUserInfo(long userId) {
        return mHttpHelper.getUserInfo(userId);
    }

    @Override
    public Flowable<BaseBean<UserBean>> getUnreadMsg(long userId) {
        return mHttpHelper.getUnreadMsg(userId);
    }

    @Override
    public Flowable<BaseBean<String>> updateUserInfo(Map<String, String> params) {
        return mHttpHelper.updateUserInfo(params);
    }

    @Override
    public Flowable<BaseBean<String>> updateGradeInfo(long userId, String className) {
        return mHttpHelper.updateGradeInfo(userId, className);
    }

    @Override
    public Flowable<BaseBean<String>> updateSchoolInfo(long userId, String schoolName) {
        return mHttpHelper.updateSchoolInfo(userId, schoolName);
    }

    /**
     * The response comes back as a raw ResponseBody, not parsed into a bean here; reading and
     * closing the body is left to the subscriber.
     */
    @Override
    public Flowable<ResponseBody> updateImg(List<MultipartBody.Part> param) {
        return mHttpHelper.updateImg(param);
    }

    @Override
    public Flowable<BaseBean<String>> updateUserHead(long id, String path) {
        return mHttpHelper.updateUserHead(id, path);
    }

    /**
     * Takes courseId then userId, while getMyCourseDetail below takes userId then courseId; both
     * are longs, so a reversed pair compiles and is forwarded unchanged.
     */
    @Override
    public Flowable<BaseBean<CourseBean>> getCourseDetail(long courseId, long userId) {
        return mHttpHelper.getCourseDetail(courseId, userId);
    }

    @Override
    public Flowable<BaseBean<CourseDetailBean>> getMyCourseDetail(long userId, long courseId) {
        return mHttpHelper.getMyCourseDetail(userId, courseId);
    }

    @Override
    public Flowable<BaseBean<CourseBean>> getPackageDetail(long courseId, long userId) {
        return mHttpHelper.getPackageDetail(courseId, userId);
    }

    @Override
    public Flowable<BaseBean<CourseBean>> getDownloadList(long courseId) {
        return mHttpHelper.getDownloadList(courseId);
    }

    @Override
    public Flowable<BaseBean<ListBean<MessageBean>>> getMessageList(int currentPage, long userId) {
        return mHttpHelper.getMessageList(currentPage, userId);
    }

    /**
     * The six arguments mix int and long: currentPage, status and labelId are ints, userId, gradeId
     * and subjectId are longs. They are forwarded in this order.
     */
    @Override
    public Flowable<BaseBean<ListBean<CourseBean>>> getMyCourseList(int currentPage, long userId, long gradeId, long subjectId, int status, int labelId) {
        return mHttpHelper.getMyCourseList(currentPage, userId, gradeId, subjectId, status, labelId);
    }

    @Override
    public Flowable<SubjectBean> getSubjectList(long gradeId) {
        return mHttpHelper.getSubjectList(gradeId);
    }

    @Override
    public Flowable<TypeBean> getTypeList() {
        return mHttpHelper.getTypeList();
    }

    @Override
    public Flowable<BaseBean<AccountBean>> getUserBalance(long userId) {
        return mHttpHelper.getUserBalance(userId);
    }

    @Override
    public Flowable<BaseBean<String>> addShoppingCar(long userId, long courseId) {
        return mHttpHelper.addShoppingCar(userId, courseId);
    }

    @Override
    public Flowable<BaseBean<String>> deleteShoppingCar(String ids) {
        return mHttpHelper.deleteShoppingCar(ids);
    }

    /**
     * currentPage is a long here, whereas the other paged calls such as getAddressList take an int
     * page.
     */
    @Override
    public Flowable<BaseBean<ListBean<ShoppingCarBean>>> getShoppingList(long userId, long currentPage) {
        return mHttpHelper.getShoppingList(userId, currentPage);
    }

    @Override
    public Flowable<BaseBean<Integer>> getShoppingCarCount(long userId) {
        return mHttpHelper.getShoppingCarCount(userId);
    }

    @Override
    public Flowable<BaseBean<ListBean<AddressBean>>> getAddressList(long userId, int currentPage) {
        return mHttpHelper.getAddressList(userId, currentPage);
    }

    /**
     * The three area ids are ints while userId is a long; provinceId, cityId and countyId share a
     * type, so their order is not checked by the compiler.
     */
    @Override
    public Flowable<BaseBean<String>> addAddress(long userId, String name, String address, String mobile, int provinceId, int cityId, int countyId) {
        return mHttpHelper.addAddress(userId, name, address, mobile, provinceId, cityId, countyId);
    }

    /**
     * Same shape as addAddress, but the first long is the address id rather than the user id.
     */
    @Override
    public Flowable<BaseBean<String>> updateAddress(long addressId, String name, String address, String mobile, int provinceId, int cityId, int countyId) {
        return mHttpHelper.updateAddress(addressId, name, address, mobile, provinceId, cityId, countyId);
    }

    @Override
    public Flowable<BaseBean<String>> deleteAddress(long id) {
        return mHttpHelper.deleteAddress(id);
    }

    @Override
    public Flowable<AreaBean> getProvinceList() {
        return mHttpHelper.getProvinceList();
    }

    /**
     * The id passed to getCityList and getCountyList is forwarded as is; this class does not check
     * that it came from the province or city list.
     */
    @Override
    public Flowable<AreaBean> getCityList(long id) {
        return mHttpHelper.getCityList(id);
    }

    @Override
    public Flowable<AreaBean> getCountyList(long id) {
        return mHttpHelper.getCountyList(id);
    }

    @Override
    public Flowable<BaseBean<String>> setDefaultAddress(long userId, long addressId) {
        return mHttpHelper.setDefaultAddress(userId, addressId);
    }

    /**
     * userId comes before courseId here, the reverse of getVideoDetail and getCourseDetail.
     */
    @Override
    public Flowable<BaseBean<RankListBean>> getRankList(long userId, long courseId) {
        return mHttpHelper.getRankList(userId, courseId);
    }

    /**
     * The date String is not parsed or validated here; getCourseCalendarStatus and
     * getCourseCalendarList both forward it unchanged.
     */
    @Override
    public Flowable<BaseListBean<CalendarBean>> getCourseCalendarStatus(long userId, String date) {
        return mHttpHelper.getCourseCalendarStatus(userId, date);
    }

    @Override
    public Flowable<BaseListBean<LiveBean>> getCourseCalendarList(long userId, String date) {
        return mHttpHelper.getCourseCalendarList(userId, date);
    }

    @Override
    public Flowable<BaseBean<String>> getCoupon(long userId, String couponCode) {
        return mHttpHelper.getCoupon(userId, couponCode);
    }

    @Override
    public Flowable<BaseBean<ListBean<CouponBean>>> getCouponList(long userId, int status, int currentPage) {
        return mHttpHelper.getCouponList(userId, status, currentPage);
    }

    @Override
    public Flowable<BaseBean<GoldBean>> getGold(long userId) {
        return mHttpHelper.getGold(userId);
    }

    @Override
    public Flowable<BaseBean<ListBean<GoldRecordBean>>> getGoldRecordList(int currentPage, long userId) {
        return mHttpHelper.getGoldRecordList(currentPage, userId);
    }

    @Override
    public Flowable<BaseBean<ListBean<GiftBean>>> getGiftList(int currentPage) {
        return mHttpHelper.getGiftList(currentPage);
    }

    @Override
    public Flowable<BaseBean<ListBean<GiftBean>>> getGiftRecordList(int currentPage, long userId) {
        return mHttpHelper.getGiftRecordList(currentPage, userId);
    }

    @Override
    public Flowable<BaseBean<GiftBean>> getExchangeGift(long userId, long giftId) {
        return mHttpHelper.getExchangeGift(userId, giftId);
    }

    /**
     * ipAddress is a String while the ids are longs. The value is passed through without
     * conversion.
     */
    @Override
    public Flowable<BaseBean<String>> exchangeGift(long userId, long giftId, long addressId, String ipAddress) {
        return mHttpHelper.exchangeGift(userId, giftId, addressId, ipAddress);
    }

    @Override
    public Flowable<BaseBean<LevelBean>> getUserLevel(long userId) {
        return mHttpHelper.getUserLevel(userId);
    }

    @Override
    public Flowable<BaseBean<ListBean<LevelBean>>> getLevelRuleList(int currentPage) {
        return mHttpHelper.getLevelRuleList(currentPage);
    }

    @Override
    public Flowable<BaseBean<String>> updatePhone(long userId, String phone, String code, int type) {
        return mHttpHelper.updatePhone(userId, phone, code, type);
    }

    @Override
    public Flowable<BaseBean<String>> checkPhoneCode(String phone, String code) {
        return mHttpHelper.checkPhoneCode(phone, code);
    }

    /**
     * courseIds is one String carrying the ids, unlike the long courseId of single course calls;
     * it is not split or checked here.
     */
    @Override
    public Flowable<BaseBean<PayDetailBean>> getPayDetail(long userId, String courseIds) {
        return mHttpHelper.getPayDetail(userId, courseIds);
    }

    @Override
    public Flowable<BaseBean<PayDetailBean>> getRePayDetail(long orderId) {
        return mHttpHelper.getRePayDetail(orderId);
    }

    /**
     * Five of the seven arguments are Strings, with a single long userAddressId between them, so a
     * swap among courseIds, orderForm, payType, couponCode and cartIds still compiles and is sent
     * unchanged.
     */
    @Override
    public Flowable<BaseBean<PayBean>> createOrder(long userId, String courseIds, String orderForm, long userAddressId, String payType, String couponCode, String cartIds) {
        return mHttpHelper.createOrder(userId, courseIds, orderForm, userAddressId, payType, couponCode, cartIds);
    }

    @Override
    public Flowable<BaseBean<PayBean>> updateOrder(long orderId, String payType, long addressId, String couponCode) {
        return mHttpHelper.updateOrder(orderId, payType, addressId, couponCode);
    }

    /**
     * money is a String and is not parsed, rounded or range-checked before forwarding.
     */
    @Override
    public Flowable<BaseBean<PayBean>> createRechargeOrder(long userId, String money, String payType, String orderForm) {
        return mHttpHelper.createRechargeOrder(userId, money, payType, orderForm);
    }

    @Override
    public Flowable<BaseBean<String>> payByAccount(long userId, long orderId, String payType) {
        return mHttpHelper.payByAccount(userId, orderId, payType);
    }

    @Override
    public Flowable<BaseBean<ListBean<OrderBean>>> getOrderList(long userId, int currentPage, int status) {
        return mHttpHelper.getOrderList(userId, currentPage, status);
    }

    @Override
    public Flowable<BaseBean<String>> cancelOrder(long userId, long orderId) {
        return mHttpHelper.cancelOrder(userId, orderId);
    }

    @Override
    public Flowable<BaseBean<String>> deleteOrder(long userId, long orderId) {
        return mHttpHelper.deleteOrder(userId, orderId);
    }

    @Override
    public Flowable<BaseBean<OrderBean>> getOrderDetail(long orderId) {
        return mHttpHelper.getOrderDetail(orderId);
    }

    @Override
    public Flowable<BaseBean<ListBean<AccountRecordBean>>> getAccountRecord(long userId, int currentPage) {
        return mHttpHelper.getAccountRecord(userId, currentPage);
    }

    @Override
    public Flowable<BaseBean<UserBean>> getNoticeStatus(long userId) {
        return mHttpHelper.getNoticeStatus(userId);
    }

    /**
     * status is an int forwarded as given; no allowed values are checked here.
     */
    @Override
    public Flowable<BaseBean<String>> updateNoticeStatus(long userId, int status) {
        return mHttpHelper.updateNoticeStatus(userId, status);
    }

    @Override
    public Flowable<BaseBean<String>> addFeedback(long userId, String content, String image) {
        return mHttpHelper.addFeedback(userId, content, image);
    }

    /**
     * Takes courseId then userId and returns a bare CoursePackageBean with no BaseBean wrapper.
     */
    @Override
    public Flowable<CoursePackageBean> getCoursePackageList(long courseId, long userId) {
        return mHttpHelper.getCoursePackageList(courseId,userId);
    }
}

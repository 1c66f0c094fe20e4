/*
 * Implements HttpHelper by forwarding each call to one of four injected service interfaces and
 * returning that service's Flowable unchanged, so no request runs until a caller subscribes. Most
 * endpoints go to apiService, the paper calls go to paperService, and image upload goes to
 * fileService. A few read calls (home data, user info, subjects, types and the province, city and
 * county lists) hand the apiService Flowable to cacheService with a key and sometimes an eviction
 * flag, so RxCache decides whether that request reaches the network. No state is held besides the
 * four services set once in the constructor, and no method transforms, retries or checks results.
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
import com.talrivel.kaibiedu.model.http.api.ApiService;
import com.talrivel.kaibiedu.model.http.api.CacheService;
import com.talrivel.kaibiedu.model.http.api.FileService;
import com.talrivel.kaibiedu.model.http.api.PaperService;

import io.reactivex.Flowable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Each method is a one-line delegation that returns the service's own Flowable, so threading,
 * error handling and disposal all belong to whoever subscribes.
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * Backs nearly every endpoint, and also supplies the loader Flowable that each cache-backed
     * method passes into cacheService.
     */
    private ApiService apiService;

    /**
     * In this class it is only ever given an apiService Flowable to wrap, along with a DynamicKey
     * or DynamicKeyGroup where there is one and, for three methods, an EvictDynamicKey.
     */
    private CacheService cacheService;

    /**
     * Used by updateImg alone, for the multipart upload.
     */
    private FileService fileService;

    /**
     * Serves the eight paper methods: list, detail, submit, error check, parser, note, report and
     * point data.
     */
    private PaperService paperService;

    /**
     * RetrofitHelper_Factory calls this with one instance from each provider. The fields are not
     * null-checked, so a null service fails only when a method that uses it is subscribed or
     * called.
     */
    @Inject
    public RetrofitHelper(ApiService apiService, CacheService cacheService,
                   FileService fileService, PaperService paperService) {
        this.apiService = apiService;
        this.cacheService = cacheService;
        this.fileService = fileService;
        this.paperService = paperService;
    }

    /**
     * The phone and password pass through unchanged; nothing here validates or transforms them.
     */
    @Override
    public Flowable<BaseBean<LoginBean>> login(String phone, String password) {
        return apiService.login(phone, password);
    }

    @Override
    public Flowable<BaseBean<LoginBean>> loginByCode(String phone, String code) {
        return apiService.loginByCode(phone, code);
    }

    /**
     * regType travels as a raw String, so its allowed values are set by the caller and the server,
     * not by this class.
     */
    @Override
    public Flowable<BaseBean<UserBean>> register(String mobile, String password, String code, String regType) {
        return apiService.register(mobile, password, code, regType);
    }

    @Override
    public Flowable<BaseBean<String>> getCodeKey(String mobileType, String mobile) {
        return apiService.getCodeKey(mobileType, mobile);
    }

    @Override
    public Flowable<BaseBean<String>> sendCode(String mobileType, String mobile, String codeKey, String sendType) {
        return apiService.sendCode(mobileType, mobile, codeKey, sendType);
    }

    /**
     * Neither payment-config call goes through cacheService, so every subscription fetches the
     * configuration again.
     */
    @Override
    public Flowable<BaseBean<PayConfigBean>> getAliPayInfo() {
        return apiService.getAliPayInfo();
    }

    @Override
    public Flowable<BaseBean<PayConfigBean>> getWXPayInfo() {
        return apiService.getWXPayInfo();
    }

    /**
     * Returns BaseListBean rather than BaseBean, so the result is a list of VersionBean entries.
     */
    @Override
    public Flowable<BaseListBean<VersionBean>> getVersionInfo() {
        return apiService.getVersionInfo();
    }

    @Override
    public Flowable<BaseBean<String>> checkCourseBuy(long courseId, long userId) {
        return apiService.checkCourseBuy(courseId, userId);
    }

    /**
     * paperIds is one String forwarded as is; this class does not split or check it.
     */
    @Override
    public Flowable<BaseListBean<PaperDetailBean>> getPaperList(long userId, String paperIds) {
        return paperService.getPaperList(userId, paperIds);
    }

    @Override
    public Flowable<BaseBean<PaperBean>> getPaperDetail(long userId, long paperId) {
        return paperService.getPaperDetail(userId, paperId);
    }

    /**
     * The submission is a flat String-to-String map built by the caller, and its keys reach
     * paperService unchanged; the reply carries an Integer.
     */
    @Override
    public Flowable<BaseBean<Integer>> submitPaper(Map<String, String> map) {
        return paperService.submitPaper(map);
    }

    @Override
    public Flowable<BaseBean<String>> addQuestErrorCheck(long paperId, long questionId, String content) {
        return paperService.addQuestErrorCheck(paperId, questionId, content);
    }

    @Override
    public Flowable<BaseBean<PaperBean>> getPaperParser(long userId, long paperId, long recordId) {
        return paperService.getPaperParser(userId, paperId, recordId);
    }

    @Override
    public Flowable<BaseBean<String>> addPaperNote(long userId, long paperId, long questionId, String noteContent) {
        return paperService.addPaperNote(userId, paperId, questionId, noteContent);
    }

    @Override
    public Flowable<BaseBean<PaperRecordBean>> getPaperReport(long userId, long paperId, long recordId) {
        return paperService.getPaperReport(userId, paperId, recordId);
    }

    @Override
    public Flowable<BaseListBean<PaperPointBean>> getPaperPoint(long userId, long paperId, long recordId) {
        return paperService.getPaperPoint(userId, paperId, recordId);
    }

    @Override
    public Flowable<BaseBean<Object>> checkLoginLimit(long userId, String cookieTime) {
        return apiService.checkLoginLimit(userId, cookieTime);
    }

    /**
     * Of the three device-record calls, addInstallRecord is the only one without a userId, and
     * addUseRecord alone adds an int state.
     */
    @Override
    public Flowable<BaseBean<Object>> addLoginRecord(String ip, String brand, String modelNumber, String size, long userId, String type) {
        return apiService.addLoginRecord(ip, brand, modelNumber, size, userId, type);
    }

    @Override
    public Flowable<BaseBean<Object>> addInstallRecord(String ip, String brand, String modelNumber, String size, String type) {
        return apiService.addInstallRecord(ip, brand, modelNumber, size, type);
    }

    @Override
    public Flowable<BaseBean<Object>> addUseRecord(String ip, String brand, String modelNumber, String size, long userId, int state, String type) {
        return apiService.addUseRecord(ip, brand, modelNumber, size, userId, state, type);
    }

    /**
     * Paging is by the int page number; this class keeps no cursor, so the caller tracks which
     * page comes next.
     */
    @Override
    public Flowable<BaseBean<ListBean<CourseBean>>> getCourseSubjectData(long gradeId, long subjectId, int page, long userId) {
        return apiService.getCourseSubjectData(gradeId, subjectId, page, userId);
    }

    @Override
    public Flowable<BaseBean<ChatRoomBean>> getCourseChatRoomInfo(long id) {
        return apiService.getCourseChatRoomInfo(id);
    }

    @Override
    public Flowable<BaseBean<CourseBean>> getVideoDetail(long id, long userId) {
        return apiService.getVideoDetail(id, userId);
    }

    @Override
    public Flowable<BaseBean<CourseBean>> getMyVideoDetail(long id, long userId) {
        return apiService.getMyVideoDetail(id, userId);
    }

    @Override
    public Flowable<BaseBean<VideoCodeBean>> getVideoCode(long videoId, long userId) {
        return apiService.getVideoCode(videoId, userId);
    }

    /**
     * Unlike the subject, type and area lists, the grade list bypasses cacheService and is fetched
     * on every subscription.
     */
    @Override
    public Flowable<GradeBean> getGradeList() {
        return apiService.getGradeList();
    }

    /**
     * Keyed by gradeId with eviction on, so each subscription discards the stored HomeBean for
     * that grade and reloads it from apiService. For example, loading grade 5 replaces only grade
     * 5's entry and leaves grade 6's alone.
     */
    @Override
    public Flowable<HomeBean> getHomeData(long gradeId) {
        return cacheService.getHomeData(apiService.getHomeData(gradeId)
                , new DynamicKey(gradeId)
                , new EvictDynamicKey(true));
    }

    @Override
    public Flowable<HomeBean> getHomeMainData(long gradeId, long userId) {
        // The key is the pair, so grade 3 with user 7 and grade 3 with user 8 are separate
        // entries. Eviction uses EvictDynamicKey rather than EvictDynamicKeyGroup, so it clears
        // everything stored under this gradeId, not only this pair, before the fresh result is
        // stored.
        return cacheService.getHomeMainData(apiService.getHomeMainData(gradeId, userId)
                , new DynamicKeyGroup(gradeId, userId)
                , new EvictDynamicKey(true));
    }

    /**
     * Not cached, unlike getHomeData and getHomeMainData, so each page is requested from the
     * server.
     */
    @Override
    public Flowable<BaseBean<ListBean<CourseBean>>> getHomeSubjectData(long subjectId, int pageNo, long userId) {
        return apiService.getHomeSubjectData(subjectId, pageNo, userId);
    }

    @Override
    public Flowable<BaseBean<String>> checkCode(String phone, String code) {
        return apiService.checkCode(phone, code);
    }

    /**
     * Both the new and the confirm password are sent; this class does not compare them.
     */
    @Override
    public Flowable<BaseBean<String>> resetPassword(String retrieveType, String newPassword, String confirmPassword, String mobileOrEmail) {
        return apiService.resetPassword(retrieveType, newPassword, confirmPassword, mobileOrEmail);
    }

    @Override
    public Flowable<BaseBean<String>> updatePassword(long userId, String newPassword, String oldPassword) {
        return apiService.updatePassword(userId, newPassword, oldPassword);
    }

    @Override
    public Flowable<BaseBean<ListBean<CourseBean>>> search(String keyword, int page, long userId) {
        return apiService.search(keyword, page, userId);
    }

    @Override
    public Flowable<BaseBean<String>> completeUserInfo(long userId, String realName, String schoolName, String className) {
        return apiService.completeUserInfo(userId, realName, schoolName, className);
    }

    /**
     * Same pattern as getHomeData, keyed by userId: every call evicts and refetches, so the cache
     * holds the latest profile rather than saving a request.
     */
    @Override
    public Flowable<UserBean> getUserInfo(long userId) {
        return cacheService.getUserInfo(apiService.getUserInfo(userId)
                , new DynamicKey(userId)
                , new EvictDynamicKey(true));
    }

    @Override
    public Flowable<BaseBean<UserBean>> getUnreadMsg(long userId) {
        return apiService.getUnreadMsg(userId);
    }

    /**
     * Nothing here evicts the cached UserBean, but because getUserInfo always evicts on subscribe,
     * its next call still returns the updated data.
     */
    @Override
    public Flowable<BaseBean<String>> updateUserInfo(Map<String, String> params) {
        return apiService.updateUserInfo(params);
    }

    @Override
    public Flowable<BaseBean<String>> updateGradeInfo(long userId, String className) {
        return apiService.updateGradeInfo(userId, className);
    }

    @Override
    public Flowable<BaseBean<String>> updateSchoolInfo(long userId, String schoolName) {
        return apiService.updateSchoolInfo(userId, schoolName);
    }

    /**
     * Returns a raw OkHttp ResponseBody rather than a bean, so the caller must read and close it
     * itself.
     */
    @Override
    public Flowable<ResponseBody> updateImg(List<MultipartBody.Part> parts) {
        return fileService.updateImg(parts);
    }

    /**
     * No upload happens here; only the url String is sent along with the userId.
     */
    @Override
    public Flowable<BaseBean<String>> updateUserHead(long userId, String url) {
        return apiService.updateUserHead(userId, url);
    }

    @Override
    public Flowable<BaseBean<CourseBean>> getCourseDetail(long id, long userId) {
        return apiService.getCourseDetail(id, userId);
    }

    @Override
    public Flowable<BaseBean<CourseDetailBean>> getMyCourseDetail(long userId, long courseId) {
        return apiService.getMyCourseDetail(userId, courseId);
    }

    @Override
    public Flowable<BaseBean<CourseBean>> getPackageDetail(long id, long userId) {
        return apiService.getPackageDetail(id, userId);
    }

    /**
     * The download list comes back inside a single CourseBean, not a list wrapper.
     */
    @Override
    public Flowable<BaseBean<CourseBean>> getDownloadList(long courseId) {
        return apiService.getDownloadList(courseId);
    }

    @Override
    public Flowable<BaseBean<ListBean<MessageBean>>> getMessageList(int pageNo, long userId) {
        return apiService.getMessageList(pageNo, userId);
    }

    /**
     * Every filter is forwarded together on each call; this class supplies no defaults for
     * gradeId, subjectId, status or labelId.
     */
    @Override
    public Flowable<BaseBean<ListBean<CourseBean>>> getMyCourseList(int currentPage, long userId, long gradeId, long subjectId, int status, int labelId) {
        return apiService.getMyCourseList(currentPage, userId, gradeId, subjectId, status, labelId);
    }

    /**
     * No eviction argument is passed, so a stored entry for this gradeId is returned without
     * contacting the server. Server-side changes appear only once that entry expires under
     * CacheService's own rules or is evicted elsewhere.
     */
    @Override
    public Flowable<SubjectBean> getSubjectList(long gradeId) {
        return cacheService.getSubjectList(apiService.getSubjectList(gradeId)
                , new DynamicKey(gradeId));
    }

    /**
     * No key and no eviction, so one shared entry serves every caller until CacheService's own
     * expiry rules drop it.
     */
    @Override
    public Flowable<TypeBean> getTypeList() {
        return cacheService.getTypeList(apiService.getTypeList());
    }

    @Override
    public Flowable<BaseBean<AccountBean>> getUserBalance(long userId) {
        return apiService.getUserBalance(userId);
    }

    /**
     * Adding takes one courseId while deleting takes a cartIds String, so removal identifies cart
     * rows, not courses.
     */
    @Override
    public Flowable<BaseBean<String>> addShoppingCar(long userId, long courseId) {
        return apiService.addShoppingCar(userId, courseId);
    }

    @Override
    public Flowable<BaseBean<String>> deleteShoppingCar(String cartIds) {
        return apiService.deleteShoppingCar(cartIds);
    }

    @Override
    public Flowable<BaseBean<ListBean<ShoppingCarBean>>> getShoppingList(long userId, long currentPage) {
        return apiService.getShoppingList(userId, currentPage);
    }

    /**
     * The count arrives as a boxed Integer inside BaseBean, so the caller unwraps it.
     */
    @Override
    public Flowable<BaseBean<Integer>> getShoppingCarCount(long userId) {
        return apiService.getShoppingCarCount(userId);
    }

    @Override
    public Flowable<BaseBean<ListBean<AddressBean>>> getAddressList(long userId, int page) {
        return apiService.getAddressList(userId, page);
    }

    /**
     * Creation ties the address to a userId, while updateAddress and deleteAddress identify the
     * row by addressId alone.
     */
    @Override
    public Flowable<BaseBean<String>> addAddress(long userId, String name, String address, String mobile, int provinceId, int cityId, int countyId) {
        return apiService.addAddress(userId, name, address, mobile, provinceId, cityId, countyId);
    }

    @Override
    public Flowable<BaseBean<String>> updateAddress(long addressId, String name, String address, String mobile, int provinceId, int cityId, int countyId) {
        return apiService.updateAddress(addressId, name, address, mobile, provinceId, cityId, countyId);
    }

    @Override
    public Flowable<BaseBean<String>> deleteAddress(long addressId) {
        return apiService.deleteAddress(addressId);
    }

    /**
     * Cached like getTypeList: one unkeyed entry that is never evicted from here.
     */
    @Override
    public Flowable<AreaBean> getProvinceList() {
        return cacheService.getProvinceList(apiService.getProvinceList());
    }

    /**
     * One cache entry per provinceId with no eviction, so province 11 and province 12 are stored
     * and served independently.
     */
    @Override
    public Flowable<AreaBean> getCityList(long provinceId) {
        return cacheService.getCityList(apiService.getCityList(provinceId)
                , new DynamicKey(provinceId));
    }

    /**
     * One cache entry per cityId, never evicted here, following the same rule as getCityList.
     */
    @Override
    public Flowable<AreaBean> getCountyList(long cityId) {
        return cacheService.getCountyList(apiService.getCountyList(cityId)
                , new DynamicKey(cityId));
    }

    @Override
    public Flowable<BaseBean<String>> setDefaultAddress(long userId, long addressId) {
        return apiService.setDefaultAddress(userId, addressId);
    }

    @Override
    public Flowable<BaseBean<RankListBean>> getRankList(long userId, long courseId) {
        return apiService.getRankList(userId, courseId);
    }

    /**
     * The date String goes to the server unchanged; both calendar calls take it in the same form
     * from the caller.
     */
    @Override
    public Flowable<BaseListBean<CalendarBean>> getCourseCalendarStatus(long userId, String date) {
        return apiService.getCourseCalendarStatus(userId, date);
    }

    @Override
    public Flowable<BaseListBean<LiveBean>> getCourseCalendarList(long userId, String date) {
        return apiService.getCourseCalendarList(userId, date);
    }

    @Override
    public Flowable<BaseBean<String>> getCoupon(long userId, String code) {
        return apiService.getCoupon(userId, code);
    }

    /**
     * isUse is an int filter passed straight through; this class gives it no meaning or default.
     */
    @Override
    public Flowable<BaseBean<ListBean<CouponBean>>> getCouponList(long userId, int isUse, int page) {
        return apiService.getCouponList(userId, isUse, page);
    }

    @Override
    public Flowable<BaseBean<GoldBean>> getGold(long userId) {
        return apiService.getGold(userId);
    }

    @Override
    public Flowable<BaseBean<ListBean<GoldRecordBean>>> getGoldRecordList(int page, long userId) {
        return apiService.getGoldRecordList(page, userId);
    }

    @Override
    public Flowable<BaseBean<ListBean<GiftBean>>> getGiftList(int page) {
        return apiService.getGiftList(page);
    }

    @Override
    public Flowable<BaseBean<ListBean<GiftBean>>> getGiftRecordList(int page, long userId) {
        return apiService.getGiftRecordList(page, userId);
    }

    @Override
    public Flowable<BaseBean<GiftBean>> getExchangeGift(long userId, long giftId) {
        return apiService.getExchangeGift(userId, giftId);
    }

    /**
     * The caller supplies the ipAddress; this class does not look it up.
     */
    @Override
    public Flowable<BaseBean<String>> exchangeGift(long userId, long giftId, long addressId, String ipAddress) {
        return apiService.exchangeGift(userId, giftId, addressId, ipAddress);
    }

    @Override
    public Flowable<BaseBean<LevelBean>> getUserLevel(long userId) {
        return apiService.getUserLevel(userId);
    }

    @Override
    public Flowable<BaseBean<ListBean<LevelBean>>> getLevelRuleList(int page) {
        return apiService.getLevelRuleList(page);
    }

    /**
     * upType is passed straight through; this class does not branch on it.
     */
    @Override
    public Flowable<BaseBean<String>> updatePhone(long userId, String account, String code, int upType) {
        return apiService.updatePhone(userId, account, code, upType);
    }

    @Override
    public Flowable<BaseBean<String>> checkPhoneCode(String account, String code) {
        return apiService.checkPhoneCode(account, code);
    }

    /**
     * Pay details come either from course ids for a new purchase or, in getRePayDetail, from an
     * existing orderId.
     */
    @Override
    public Flowable<BaseBean<PayDetailBean>> getPayDetail(long userId, String courseIds) {
        return apiService.getPayDetail(userId, courseIds);
    }

    @Override
    public Flowable<BaseBean<PayDetailBean>> getRePayDetail(long orderId) {
        return apiService.getRePayDetail(orderId);
    }

    /**
     * All seven arguments, including cartIds and couponCode, are forwarded unchanged; this class
     * does not check that cartIds and courseIds agree.
     */
    @Override
    public Flowable<BaseBean<PayBean>> createOrder(long userId, String courseIds, String orderForm, long userAddressId, String payType, String couponCode, String cartIds) {
        return apiService.createOrder(userId, courseIds, orderForm, userAddressId, payType, couponCode, cartIds);
    }

    /**
     * Changes payment type, address and coupon on an order that already exists, keyed only by
     * orderId.
     */
    @Override
    public Flowable<BaseBean<PayBean>> updateOrder(long orderId, String payType, long addressId, String couponCode) {
        return apiService.updateOrder(orderId, payType, addressId, couponCode);
    }

    /**
     * The amount is a String, so its format is whatever the caller produced.
     */
    @Override
    public Flowable<BaseBean<PayBean>> createRechargeOrder(long userId, String money, String payType, String orderForm) {
        return apiService.createRechargeOrder(userId, money, payType, orderForm);
    }

    @Override
    public Flowable<BaseBean<String>> payByAccount(long userId, long orderId, String payType) {
        return apiService.payByAccount(userId, orderId, payType);
    }

    @Override
    public Flowable<BaseBean<ListBean<OrderBean>>> getOrderList(long userId, int currentPage, int status) {
        return apiService.getOrderList(userId, currentPage, status);
    }

    /**
     * Cancel and delete take the same userId and orderId pair but call separate endpoints.
     */
    @Override
    public Flowable<BaseBean<String>> cancelOrder(long userId, long orderId) {
        return apiService.cancelOrder(userId, orderId);
    }

    @Override
    public Flowable<BaseBean<String>> deleteOrder(long userId, long orderId) {
        return apiService.deleteOrder(userId, orderId);
    }

    @Override
    public Flowable<BaseBean<OrderBean>> getOrderDetail(long orderId) {
        return apiService.getOrderDetail(orderId);
    }

    @Override
    public Flowable<BaseBean<ListBean<AccountRecordBean>>> getAccountRecord(long userId, int page) {
        return apiService.getAccountRecord(userId, page);
    }

    @Override
    public Flowable<BaseBean<UserBean>> getNoticeStatus(long userId) {
        return apiService.getNoticeStatus(userId);
    }

    @Override
    public Flowable<BaseBean<String>> updateNoticeStatus(long userId, int status) {
        return apiService.updateNoticeStatus(userId, status);
    }

    /**
     * The image is passed as a String, not an upload, so any file must already have been sent
     * elsewhere.
     */
    @Override
    public Flowable<BaseBean<String>> addFeedback(long userId, String content, String image) {
        return apiService.addFeedback(userId, content, image);
    }

    /**
     * Returns a bare CoursePackageBean with no BaseBean wrapper and no caching.
     */
    @Override
    public Flowable<CoursePackageBean> getCoursePackageList(long courseId, long userId) {
        return apiService.getCoursePackageList(courseId, userId);
    }
}

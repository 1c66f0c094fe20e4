/*
 * Generic holder for one paged response: a PageBean plus ten lists of the same element type T,
 * each under its own name. Which lists carry data depends on the code that fills the object; the
 * rest stay null. Because a single T covers every list, any two lists filled in the same ListBean
 * must share one element type. Getters return the stored list references directly, without
 * copying.
 */
package com.talrivel.kaibiedu.model.bean;

import java.util.List;

public class ListBean<T> {

    /**
     * page sits beside all ten lists; nothing here ties its values to the size of whichever list
     * is filled.
     */
    private PageBean page;

    /**
     * A getter for an unfilled list returns null rather than an empty list, so callers must check
     * for null before iterating.
     */
    private List<T> courseList;

    private List<T> queryLetterList;

    private List<T> shoppingCartList;

    private List<T> userAddressList;

    private List<T> couponCodeList;

    private List<T> userIntegralRecordList;

    private List<T> userIntegralGiftList;

    private List<T> userIntegralTemplateList;

    private List<T> orderList;

    /**
     * accList follows the same rule as the other lists: it is null unless set.
     */
    private List<T> accList;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<T> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<T> courseList) {
        this.courseList = courseList;
    }

    public List<T> getQueryLetterList() {
        return queryLetterList;
    }

    public void setQueryLetterList(List<T> queryLetterList) {
        this.queryLetterList = queryLetterList;
    }

    public List<T> getShoppingCartList() {
        return shoppingCartList;
    }

    public void setShoppingCartList(List<T> shoppingCartList) {
        this.shoppingCartList = shoppingCartList;
    }

    public List<T> getUserAddressList() {
        return userAddressList;
    }

    public void setUserAddressList(List<T> userAddressList) {
        this.userAddressList = userAddressList;
    }

    public List<T> getCouponCodeList() {
        return couponCodeList;
    }

    public void setCouponCodeList(List<T> couponCodeList) {
        this.couponCodeList = couponCodeList;
    }

    public List<T> getUserIntegralRecordList() {
        return userIntegralRecordList;
    }

    public void setUserIntegralRecordList(List<T> userIntegralRecordList) {
        this.userIntegralRecordList = userIntegralRecordList;
    }

    public List<T> getUserIntegralGiftList() {
        return userIntegralGiftList;
    }

    public void setUserIntegralGiftList(List<T> userIntegralGiftList) {
        this.userIntegralGiftList = userIntegralGiftList;
    }

    public List<T> getUserIntegralTemplateList() {
        return userIntegralTemplateList;
    }

    public void setUserIntegralTemplateList(List<T> userIntegralTemplateList) {
        this.userIntegralTemplateList = userIntegralTemplateList;
    }

    public List<T> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<T> orderList) {
        this.orderList = orderList;
    }

    public List<T> getAccList() {
        return accList;
    }

    public void setAccList(List<T> accList) {
        this.accList = accList;
    }
}

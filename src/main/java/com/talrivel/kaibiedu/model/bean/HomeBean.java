/*
 * Groups the lists behind a home page response: banners, ModelBean entries and two SubjectBean
 * lists. Each setter stores the list reference as given and each getter returns that same
 * reference, so a change made through it is seen by every holder.
 */
package com.talrivel.kaibiedu.model.bean;

import java.util.List;

/**
 * 首页
 */
public class HomeBean extends BaseBean<HomeBean> {

    private List<BannerBean> bannerList; //banner图
    private List<ModelBean> placeList;// model页
    /**
     * subjectTwoList and titleList share the SubjectBean type but are stored and set
     * independently.
     */
    private List<SubjectBean> subjectTwoList;
    private List<SubjectBean> titleList;

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setPlaceList(List<ModelBean> placeList) {
        this.placeList = placeList;
    }

    public List<ModelBean> getPlaceList() {
        return placeList;
    }

    public List<SubjectBean> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<SubjectBean> titleList) {
        this.titleList = titleList;
    }

    public List<SubjectBean> getSubjectTwoList() {
        return subjectTwoList;
    }

    public void setSubjectTwoList(List<SubjectBean> subjectTwoList) {
        this.subjectTwoList = subjectTwoList;
    }
}

package com.talrivel.kaibiedu.model.bean;

/**
 * A province, city or county. The area list route is read as a bare AreaBean.
 */
public class AreaBean extends BaseListBean<AreaBean> {

    private int id;

    private String areaName;

    public int getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }
}

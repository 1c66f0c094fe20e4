/*
 * RxCache providers. Each method takes the Flowable of a network call and returns a Flowable that
 * serves a stored copy until its @LifeCache time runs out, then runs the wrapped call again. The
 * element types match the bare-bean results of the same-named ApiService methods. A DynamicKey
 * gives each key value its own entry, such as one subject list per subjectOneId, and a
 * DynamicKeyGroup keys by both a key and a group. An EvictDynamicKey made with true drops the
 * entry for that key, which forces a fresh fetch.
 */
package com.talrivel.kaibiedu.model.http.api;

import com.talrivel.kaibiedu.model.bean.AreaBean;
import com.talrivel.kaibiedu.model.bean.HomeBean;
import com.talrivel.kaibiedu.model.bean.SubjectBean;
import com.talrivel.kaibiedu.model.bean.TypeBean;
import com.talrivel.kaibiedu.model.bean.UserBean;

import io.reactivex.Flowable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;

import java.util.concurrent.TimeUnit;

/**
 * Methods without an EvictDynamicKey argument cannot force a refresh through this interface. Their
 * entries last until expiry: one hour for getTypeList and getSubjectList, and seven days for the
 * area lists. getTypeList and getProvinceList take no key, so all their calls share one entry.
 */
public interface CacheService {

    /**
     * 获取用户信息
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    Flowable<UserBean> getUserInfo(Flowable<UserBean> info,
                                   DynamicKey dynamicKey,
                                   EvictDynamicKey evictDynamicKey);

    /**
     * 获取类型数据
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.HOURS)
    Flowable<TypeBean> getTypeList(Flowable<TypeBean> typeBean);

    /**
     * 获取小组数据
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.HOURS)
    Flowable<SubjectBean> getSubjectList(Flowable<SubjectBean> subjectBean, DynamicKey subjectOneId);

    /**
     * 获取首页数据
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    Flowable<HomeBean> getHomeData(Flowable<HomeBean> homeBean, DynamicKey subjectOneId, EvictDynamicKey evict);

    /**
     * 获取首页数据
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    Flowable<HomeBean> getHomeMainData(Flowable<HomeBean> homeBean, DynamicKeyGroup subjectOneId, EvictDynamicKey evict);

    /**
     * 获取省份列表
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    Flowable<AreaBean> getProvinceList(Flowable<AreaBean> areaBean);

    /**
     * 获取城市列表
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    Flowable<AreaBean> getCityList(Flowable<AreaBean> areaBean, DynamicKey key);

    /**
     * 获取区县列表
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    Flowable<AreaBean> getCountyList(Flowable<AreaBean> areaBean, DynamicKey key);
}

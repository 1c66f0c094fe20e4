/*
 * Sends the same course-package request as ApiService.getCoursePackageList, but to its own HOST,
 * and parses the reply straight into CoursePackageBean through a Flowable.
 */
package com.talrivel.kaibiedu.model.http.api;

import com.talrivel.kaibiedu.model.bean.CoursePackageBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PackageApi {

    String HOST = "http://api.course-host.example/";
    /**
     * Same value as ApiService.IMAGE_NET but held separately, so changing one does not change the
     * other.
     */
    String IMAGE_NET = "https://static.edu-app.example";

    /**
     * 获取套餐详情
     */
    @GET("app/course/package/detailed")
    Flowable<CoursePackageBean> getCoursePackageList(@Query("courseId")long courseId, @Query("userId") long userId);
}

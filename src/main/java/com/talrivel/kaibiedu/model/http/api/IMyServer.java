/*
 * Fetches course package details through a plain Retrofit Call. The request runs only when
 * execute() or enqueue() is called, and a Call can run once unless it is cloned.
 */
package com.talrivel.kaibiedu.model.http.api;

import com.talrivel.kaibiedu.model.bean.CoursePackageBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IMyServer {

    String base_url = "https://www.edu-app.example";

    //获取套餐详情
    @GET("app/course/package/detailed")
    Call<CoursePackageBean> getCoursePackageList(@Query("courseId")long courseId,@Query("userId") long userId);

}

/*
 * Uploads images as a single multipart POST to a separate image host. All parts in the list go in
 * one request, and the raw response body comes back unparsed, so the caller must read it and close
 * it.
 */
package com.talrivel.kaibiedu.model.http.api;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileService {

    /**
     * The trailing slash lets Retrofit append "goswf" to this host.
     */
    String HOST = "https://image.edu-app.example/";

    /**
     * 上传图片
     */
    @Multipart
    @POST("goswf")
    Flowable<ResponseBody> updateImg(@Part List<MultipartBody.Part> file);
}

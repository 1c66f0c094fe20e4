/*
 * Builds the networking objects for the Dagger graph: one OkHttpClient with fixed timeouts, three
 * Retrofit instances told apart by the BaseUrl, ExamUrl and FileUrl qualifiers, the service
 * interfaces created from them, and an RxCache-backed CacheService. Every Retrofit comes from
 * createRetrofit, which sends its base URL through host, so one system property redirects all
 * three backends at once. Each provider is Singleton-scoped.
 */
package com.talrivel.kaibiedu.di.module;

import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.di.qualifier.BaseUrl;
import com.talrivel.kaibiedu.di.qualifier.ExamUrl;
import com.talrivel.kaibiedu.di.qualifier.FileUrl;
import com.talrivel.kaibiedu.model.http.api.ApiService;
import com.talrivel.kaibiedu.model.http.api.CacheService;
import com.talrivel.kaibiedu.model.http.api.FileService;
import com.talrivel.kaibiedu.model.http.api.PaperService;

import dagger.Provides;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class HttpModule {

    /**
     * The three Retrofit providers share this single builder instance, and each sets its own base
     * URL on it before building.
     */
    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @BaseUrl
    @Provides
    @Singleton
    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createRetrofit(builder, client, "https://www.service.example/");
    }

    @Provides
    @Singleton
    ApiService provideApiService(@BaseUrl Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @ExamUrl
    @Provides
    @Singleton
    Retrofit provideExamRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createRetrofit(builder, client, "https://exam.service.example/app/");
    }

    @Provides
    @Singleton
    PaperService provideExamService(@ExamUrl Retrofit retrofit) {
        return retrofit.create(PaperService.class);
    }


    @FileUrl
    @Provides
    @Singleton
    Retrofit provideFileRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createRetrofit(builder, client, "https://image.service.example/");
    }

    @Provides
    @Singleton
    FileService provideFileService(@FileUrl Retrofit retrofit) {
        return retrofit.create(FileService.class);
    }

    @Provides
    @Singleton
    CacheService provideCacheService() {
        // When a cached call's loader fails, expired entries are still returned. Entries are
        // persisted with Gson in the app's cache directory, so App.getInstance() must already
        // return the running app when this is first injected.
        return new RxCache.Builder()
                .useExpiredDataIfLoaderNotAvailable(true)
                .persistence(App.getInstance().getCacheDir(), new GsonSpeaker())
                .using(CacheService.class);
    }

    @Provides
    @Singleton
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // Connects time out after 10 seconds, and reads and writes after 20 each.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * The backend's origin: the system property "kaibiedu.server" (such as http://127.0.0.1:8080)
     * replaces the scheme and host of the given URL; without it the given URL stands.
     */
    public static String host(String url) {
        String server = System.getProperty("kaibiedu.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }

    private Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String url) {
        // Retrofit rejects a base URL whose path does not end in a slash, so URLs given here must
        // keep their trailing slash.
        return builder
                .baseUrl(host(url))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

}

/*
 * Implements AppComponent with one provider per binding, each wrapped in DoubleCheck so that it
 * builds its object on the first get() and returns that same instance afterwards, which is how
 * Singleton scope is kept. The Builder collects the modules, and build() passes itself to the
 * constructor, whose initialize() creates the providers in dependency order. That order runs from
 * the OkHttp builder and client and the Retrofit builder, through three Retrofit instances and
 * their services, to the HTTP and preferences helpers and finally the DataManager. Nothing is
 * built until getContext() or getDataManager() is called, and that first call pulls the whole
 * chain it needs.
 */
package com.talrivel.kaibiedu.di.component;

import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.di.module.AppModule;
import com.talrivel.kaibiedu.di.module.AppModule_ProvideApplicationContextFactory;
import com.talrivel.kaibiedu.di.module.AppModule_ProvideDataManagerFactory;
import com.talrivel.kaibiedu.di.module.AppModule_ProvideHttpHelperFactory;
import com.talrivel.kaibiedu.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.talrivel.kaibiedu.di.module.HttpModule;
import com.talrivel.kaibiedu.di.module.HttpModule_ProvideApiServiceFactory;
import com.talrivel.kaibiedu.di.module.HttpModule_ProvideCacheServiceFactory;
import com.talrivel.kaibiedu.di.module.HttpModule_ProvideClientFactory;
import com.talrivel.kaibiedu.di.module.HttpModule_ProvideExamRetrofitFactory;
import com.talrivel.kaibiedu.di.module.HttpModule_ProvideExamServiceFactory;
import com.talrivel.kaibiedu.di.module.HttpModule_ProvideFileRetrofitFactory;
import com.talrivel.kaibiedu.di.module.HttpModule_ProvideFileServiceFactory;
import com.talrivel.kaibiedu.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.talrivel.kaibiedu.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.talrivel.kaibiedu.di.module.HttpModule_ProvideRetrofitFactory;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.http.HttpHelper;
import com.talrivel.kaibiedu.model.http.RetrofitHelper_Factory;
import com.talrivel.kaibiedu.model.http.api.ApiService;
import com.talrivel.kaibiedu.model.http.api.CacheService;
import com.talrivel.kaibiedu.model.http.api.FileService;
import com.talrivel.kaibiedu.model.http.api.PaperService;
import com.talrivel.kaibiedu.model.prefs.ImplPreferencesHelper_Factory;
import com.talrivel.kaibiedu.model.prefs.PreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
    // Provider fields are assigned once in initialize() and never reassigned, and every one of
    // them except retrofitHelperProvider is a DoubleCheck wrapper.
    private Provider<App> provideApplicationContextProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

    // One OkHttpClient instance, shared by all three Retrofit providers below.
    private Provider<OkHttpClient> provideClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<CacheService> provideCacheServiceProvider;

    private Provider<Retrofit> provideFileRetrofitProvider;

    private Provider<FileService> provideFileServiceProvider;

    private Provider<Retrofit> provideExamRetrofitProvider;

    private Provider<PaperService> provideExamServiceProvider;

    // Kept as the bare factory, not wrapped in DoubleCheck, so each get() on it builds a new
    // RetrofitHelper. Only provideHttpHelperProvider reads it, and that provider caches its
    // result, so in practice one is made.
    private RetrofitHelper_Factory retrofitHelperProvider;

    private Provider<HttpHelper> provideHttpHelperProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    private Provider<DataManager> provideDataManagerProvider;

    // Private: instances come only from Builder.build(), which has already checked the modules or
    // supplied a default.
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unused")
    private void initialize(final Builder builder) {

        // Order matters here: each factory stores the provider field as it stands at create time.
        // A provider must therefore be assigned before any factory that depends on it, and moving
        // a dependent above its dependency would hand it null.
        this.provideApplicationContextProvider =
                DoubleCheck.provider(
                        AppModule_ProvideApplicationContextFactory.create(
                                builder.appModule));

        this.provideRetrofitBuilderProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideRetrofitBuilderFactory.create(
                                builder.httpModule));

        this.provideOkHttpBuilderProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideOkHttpBuilderFactory.create(
                                builder.httpModule));

        this.provideClientProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideClientFactory.create(
                                builder.httpModule, provideOkHttpBuilderProvider));

        // The main, file and exam Retrofit providers all receive the same Retrofit.Builder and
        // OkHttpClient instances, since both upstream providers are cached.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideRetrofitFactory.create(
                                builder.httpModule,
                                provideRetrofitBuilderProvider,
                                provideClientProvider));

        this.provideApiServiceProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideApiServiceFactory.create(
                                builder.httpModule, provideRetrofitProvider));

        // Takes only the module, so it does not depend on any Retrofit instance built here.
        this.provideCacheServiceProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideCacheServiceFactory.create(builder.httpModule));

        this.provideFileRetrofitProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideFileRetrofitFactory.create(
                                builder.httpModule,
                                provideRetrofitBuilderProvider,
                                provideClientProvider));

        this.provideFileServiceProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideFileServiceFactory.create(
                                builder.httpModule, provideFileRetrofitProvider));

        this.provideExamRetrofitProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideExamRetrofitFactory.create(
                                builder.httpModule,
                                provideRetrofitBuilderProvider,
                                provideClientProvider));

        this.provideExamServiceProvider =
                DoubleCheck.provider(
                        HttpModule_ProvideExamServiceFactory.create(
                                builder.httpModule, provideExamRetrofitProvider));

        // RetrofitHelper takes all four services, and none of them is created until the helper
        // itself is first requested.
        this.retrofitHelperProvider =
                RetrofitHelper_Factory.create(
                        provideApiServiceProvider,
                        provideCacheServiceProvider,
                        provideFileServiceProvider,
                        provideExamServiceProvider);

        this.provideHttpHelperProvider =
                DoubleCheck.provider(
                        AppModule_ProvideHttpHelperFactory.create(
                                builder.appModule, retrofitHelperProvider));

        // The preferences implementation factory takes no dependencies, and the outer DoubleCheck
        // keeps a single PreferencesHelper.
        this.providePreferencesHelperProvider =
                DoubleCheck.provider(
                        AppModule_ProvidePreferencesHelperFactory.create(
                                builder.appModule, ImplPreferencesHelper_Factory.create()));

        // Example: the first getDataManager() call resolves the HttpHelper, which pulls
        // RetrofitHelper, its four services, the Retrofit instances and the client, and also
        // resolves the PreferencesHelper, then stores the DataManager. A second call returns that
        // stored object without touching the chain again.
        this.provideDataManagerProvider =
                DoubleCheck.provider(
                        AppModule_ProvideDataManagerFactory.create(
                                builder.appModule,
                                provideHttpHelperProvider,
                                providePreferencesHelperProvider));
    }

    @Override
    public App getContext() {
        // Returns the App supplied by AppModule, cached after the first call.
        return provideApplicationContextProvider.get();
    }

    ;

    @Override
    public DataManager getDataManager() {
        return provideDataManagerProvider.get();
    }

    ;

    public static final class Builder {
        private AppModule appModule;

        private HttpModule httpModule;

        private Builder() {
        }

        /**
         * appModule has no default and must be supplied, while a missing httpModule is replaced by
         * a fresh HttpModule(), so callers may skip httpModule(...).
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (httpModule == null) {
                this.httpModule = new HttpModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // checkNotNull throws NullPointerException, so a null module fails when it is set
            // rather than later in build().
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Optional: calling it replaces the default module that build() would otherwise create.
         */
        public Builder httpModule(HttpModule httpModule) {
            this.httpModule = Preconditions.checkNotNull(httpModule);
            return this;
        }
    }
}

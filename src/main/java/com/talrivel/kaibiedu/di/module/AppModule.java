/*
 * Binds the model interfaces to their implementations for the application-wide graph: HttpHelper
 * to RetrofitHelper and PreferencesHelper to ImplPreferencesHelper. DataManager is then assembled
 * from those two. Every binding is @Singleton, so the whole app shares one of each for the
 * lifetime of the AppComponent.
 */
package com.talrivel.kaibiedu.di.module;

import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.http.HttpHelper;
import com.talrivel.kaibiedu.model.http.RetrofitHelper;
import com.talrivel.kaibiedu.model.prefs.ImplPreferencesHelper;
import com.talrivel.kaibiedu.model.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The application and the model: one DataManager over the HTTP and preferences helpers.
 */
@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        // Returning the implementation under the interface type lets consumers depend only on
        // HttpHelper.
        return retrofitHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        // DataManager receives the helpers through their interface types, so it does not depend on
        // RetrofitHelper or ImplPreferencesHelper directly.
        return new DataManager(httpHelper, preferencesHelper);
    }
}

/*
 * Root Dagger component, singleton-scoped and built from AppModule and HttpModule; its two
 * provision methods are all that the dependent components can see.
 */
package com.talrivel.kaibiedu.di.component;

import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.di.module.AppModule;
import com.talrivel.kaibiedu.di.module.HttpModule;
import com.talrivel.kaibiedu.model.DataManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Function:
 * app注入器
 *
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    App getContext();

    // Activity and fragment components reach the DataManager only through this method.
    DataManager getDataManager();

}

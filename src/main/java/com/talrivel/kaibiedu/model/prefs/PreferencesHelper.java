/*
 * Declares getter and setter pairs for persisted settings, so callers depend on this contract
 * rather than on SharedPreferences. ImplPreferencesHelper backs each pair with one preference key
 * and a default value.
 */
package com.talrivel.kaibiedu.model.prefs;

/**
 * 类描述： 偏好设置助手接口
 */
public interface PreferencesHelper {

    boolean getNightModeState();

    void setNightModeState(boolean state);

    long getUserId();

    void setUserId(long userId);

    String getCookieTime();

    void setCookieTime(String cookieTime);

    boolean getFirstInstall();

    void setFirstInstall(boolean firstInstall);

    long getGradeId();

    void setGradeId(long gradeId);

    String getGradeName();

    void setGradeName(String gradeName);

    String getSearchHistory();

    void setSearchHistory(String history);
}

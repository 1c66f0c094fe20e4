/*
 * Persists a fixed set of app and user settings (night mode, user id, a cookie time string,
 * first-install flag, grade id and name, search history) in one private SharedPreferences file,
 * each under its own string key. Every getter reads with a default, so a key that was never
 * written still yields a defined value. Every setter writes through apply(), which updates the
 * in-memory values at once and writes the file in the background.
 */
package com.talrivel.kaibiedu.model.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

import com.talrivel.kaibiedu.app.App;

import javax.inject.Inject;

/**
 * 类描述： PreferencesHelper实现类
 */
public class ImplPreferencesHelper implements PreferencesHelper {

    /**
     * Every instance opens the file by this same name through the App singleton, so a value
     * written by one instance is read by any other in the process.
     */
    private static final String SHAREDPREFERENCES_NAME = "my_sp";

    /**
     * getUserId returns -1 until setUserId has stored a value, so -1 acts as the "no user stored"
     * result.
     */
    private static final long DEFAULT_USER_ID = -1;

    private static final boolean DEFAULT_NIGHT_MODE = false;

    /**
     * True until setFirstInstall(false) is stored, so a fresh install reports a first install
     * without any prior write.
     */
    private static final boolean DEFAULT_FIRST_INSTALL = true;

    private static final long DEFAULT_GRADE_ID = -1;

    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        // Opens the file through App.getInstance(), so App must exist before this constructor
        // runs.
        mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Activity.MODE_PRIVATE);
    }

    @Override
    public boolean getNightModeState() {
        return mSPrefs.getBoolean("night_mode", DEFAULT_NIGHT_MODE);
    }

    @Override
    public void setNightModeState(boolean state) {
        mSPrefs.edit().putBoolean("night_mode", state).apply();
    }

    @Override
    public long getUserId() {
        return mSPrefs.getLong("user_id", DEFAULT_USER_ID);
    }

    @Override
    public void setUserId(long userId) {
        mSPrefs.edit().putLong("user_id", userId).apply();
    }

    @Override
    public String getCookieTime() {
        return mSPrefs.getString("cookie_time", "");
    }

    @Override
    public void setCookieTime(String cookieTime) {
        mSPrefs.edit().putString("cookie_time", cookieTime).apply();
    }

    @Override
    public boolean getFirstInstall() {
        return mSPrefs.getBoolean("first_install", DEFAULT_FIRST_INSTALL);
    }

    @Override
    public void setFirstInstall(boolean firstInstall) {
        mSPrefs.edit().putBoolean("first_install", firstInstall).apply();
    }

    @Override
    public long getGradeId() {
        return mSPrefs.getLong("grade_id", DEFAULT_GRADE_ID);
    }

    @Override
    public void setGradeId(long gradeId) {
        mSPrefs.edit().putLong("grade_id", gradeId).apply();
    }

    @Override
    public String getGradeName() {
        return mSPrefs.getString("grade_name", "");
    }

    @Override
    public void setGradeName(String gradeName) {
        mSPrefs.edit().putString("grade_name", gradeName).apply();
    }

    /**
     * Search history is kept as one string and an empty string means none; any splitting or
     * joining of entries is left to the caller.
     */
    @Override
    public String getSearchHistory() {
        return mSPrefs.getString("search_history", "");
    }

    @Override
    public void setSearchHistory(String history) {
        mSPrefs.edit().putString("search_history", history).apply();
    }
}

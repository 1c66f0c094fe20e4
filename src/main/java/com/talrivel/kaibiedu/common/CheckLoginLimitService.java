package com.talrivel.kaibiedu.common;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.view.activity.MainActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * While running, asks the server every 30 s whether the logged-in user's login (its cookie time)
 * is still the latest. When the account has logged in on another device, MainActivity comes to
 * the front and shows its login-limit dialog, once per login.
 */
public class CheckLoginLimitService extends Service {

    private static final long CHECK_INTERVAL = 30;

    private Disposable disposable;
    /**
     * The cookie time the server refused last, so the same login is not reported twice.
     */
    private String refusedCookieTime;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (disposable == null) {
            disposable = Flowable.interval(0, CHECK_INTERVAL, TimeUnit.SECONDS)
                    .onBackpressureDrop()
                    .concatMap(tick -> {
                        DataManager dataManager = App.getAppComponent().getDataManager();
                        long userId = dataManager.getUserId();
                        String cookieTime = dataManager.getCookieTime();
                        if (userId == -1 || TextUtils.equals(cookieTime, refusedCookieTime)) {
                            return Flowable.<String>empty();
                        }
                        return dataManager.checkLoginLimit(userId, cookieTime)
                                .subscribeOn(Schedulers.io())
                                .filter(bean -> !bean.isSuccess())
                                .map(bean -> cookieTime)
                                .onErrorResumeNext(Flowable.<String>empty());
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cookieTime -> {
                        refusedCookieTime = cookieTime;
                        // From a service the activity needs a task; CLEAR_TOP with SINGLE_TOP
                        // hands the intent to the running MainActivity's onNewIntent.
                        Intent main = new Intent(this, MainActivity.class);
                        main.putExtra("position", 0);
                        main.putExtra("loginLimit", true);
                        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(main);
                    });
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}

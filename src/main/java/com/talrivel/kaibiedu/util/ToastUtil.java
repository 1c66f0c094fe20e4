package com.talrivel.kaibiedu.util;

import android.widget.Toast;

import com.talrivel.kaibiedu.app.App;

/**
 * Toasts on the application context, so they outlive the screen that shows them.
 */
public class ToastUtil {

    public static void showShort(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}

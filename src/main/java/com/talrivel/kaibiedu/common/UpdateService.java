/*
 * Each start reads the download URL from the intent and runs the download on a new thread, so the
 * service's main-thread callback returns at once. The body is streamed to update.apk, with
 * progress posted only when the percentage changes. A final 100 is posted whether the download
 * succeeded or not. The main thread then either opens the installer or shows a failure toast, and
 * stops this start id.
 */
package com.talrivel.kaibiedu.common;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.talrivel.kaibiedu.di.module.HttpModule;
import com.talrivel.kaibiedu.model.event.UpdateProgressEvent;
import com.talrivel.kaibiedu.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new version's APK from the "downloadUrl" extra, posting UpdateProgressEvent (0 to
 * 100) on RxBus as it goes, then opens the system installer on it.
 */
public class UpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String downloadUrl = intent.getStringExtra("downloadUrl");
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(downloadUrl, startId);
            }
        }).start();
        // With START_NOT_STICKY the system does not recreate the service after the process is
        // killed, so onStartCommand never runs again with a null intent.
        return START_NOT_STICKY;
    }

    private void download(String downloadUrl, final int startId) {
        // getExternalCacheDir returns null when shared storage is unavailable, and the internal
        // cache is used then.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // The file name is fixed, so each download overwrites the previous file.
        final File apk = new File(dir, "update.apk");
        boolean success = false;
        // try-with-resources closes the response, and with it the connection, on every path,
        // including exceptions.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(HttpModule.host(downloadUrl)).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            // contentLength is -1 when the server sends no length; total > 0 then fails and
            // progress stays at 0 until the final 100.
            long total = body.contentLength();
            long sum = 0;
            // Starting at -1 makes the first computed value, even 0, differ and so get posted.
            int progress = -1;
            byte[] buffer = new byte[8192];
            int len;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    sum += len;
                    // 100 is posted only once the file is complete.
                    int current = total > 0 ? (int) Math.min(99, sum * 100 / total) : 0;
                    // For example, with total 2,000,000 and sum 500,000, the percentage is
                    // 500,000*100/2,000,000 = 25. The multiplication is done in long, so large
                    // files do not overflow.
                    if (current != progress) {
                        progress = current;
                        RxBus.getDefault().post(new UpdateProgressEvent(progress));
                    }
                }
            }
            // This is reached only when the whole stream was written and both streams closed
            // without error.
            success = true;
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught too, such as an invalid URL rejected by Request.Builder,
            // so the final event and the toast still happen.
            e.printStackTrace();
        }
        // 100 also closes the progress dialog after a failure.
        RxBus.getDefault().post(new UpdateProgressEvent(100));
        // A final copy is needed for the anonymous Runnable below.
        final boolean downloaded = success;
        // Installing and showing a toast touch the UI, so they are posted to the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (downloaded) {
                    install(apk);
                } else {
                    ToastUtil.showShort("下载失败");
                }
                // stopSelf(startId) stops the service only if no later start has arrived, so a
                // newer download keeps the service running.
                stopSelf(startId);
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}

/*
 * Part of the BaijiaYun live and playback stand-in: the plain screen of an entered room, built in
 * code, that shows what the room was entered with. No audio or video.
 */
package com.baijiahulian.live.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class RoomActivity extends Activity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_INFO = "info";

    public static void start(Context context, String title, String info) {
        Intent intent = new Intent(context, RoomActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_INFO, info);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        TextView info = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        info.setPadding(padding, padding, padding, padding);
        info.setText(getIntent().getStringExtra(EXTRA_INFO));
        setContentView(info);
    }
}

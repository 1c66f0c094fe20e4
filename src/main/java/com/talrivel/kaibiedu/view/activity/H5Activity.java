/*
 * Opens a web page inside the app. start passes the title and url as extras, and initEventAndData
 * shows the title and loads the url in the WebView with JavaScript turned on.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleActivity;

/**
 * Shows the web page under "url" with "title" (may be empty) in the toolbar. Links open in the
 * same view.
 */
public class H5Activity extends SimpleActivity {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.web_view)
    WebView webView;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText(getIntent().getStringExtra("title"));
        // Pages that need scripts depend on this, because WebView keeps JavaScript off by default.
        webView.getSettings().setJavaScriptEnabled(true);
        // Set before loadUrl, so even the first redirect stays inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

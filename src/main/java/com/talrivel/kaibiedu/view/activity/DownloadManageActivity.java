/*
 * Screen for course downloads. initEventAndData sets the toolbar and title and attaches a
 * MyCourseAdapter with an empty-state view. Every onResume calls getListData, which clears the
 * adapter's data list. DownloadManageActivity_ViewBinding assigns the view fields.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleActivity;
import com.talrivel.kaibiedu.view.adapter.MyCourseAdapter;

public class DownloadManageActivity extends SimpleActivity {


    Toolbar toolBar;
    TextView title;
    RecyclerView recyclerView;
    LinearLayout llBottom;

    private MyCourseAdapter mAdapter;

    /**
     * Launches this screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DownloadManageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_download_manage;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_download, menu);
        return true;
    }

    @Override
    protected void initEventAndData() {
        // toolBar and title must already be bound here, or these calls throw NullPointerException.
        setToolBar(toolBar);
        title.setText(getString(R.string.course_download));

        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new MyCourseAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        // Inflated without a parent so that the adapter can attach it as the view shown while the
        // list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty_download, null);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, not only when it is first shown.
        super.onResume();
        getListData();
    }

    private void getListData() {
        mAdapter.getData().clear();
    }

}

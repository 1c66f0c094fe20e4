/*
 * Shows the papers for a set of ids passed in as one string, and routes each item's buttons to the
 * paper or its report. The list is fetched from the presenter in onResume and again on each
 * pull-to-refresh. The presenter returns it through showContent, which stops the refresh spinner
 * and replaces the adapter's data. paperIds is read once in initEventAndData and reused by both
 * fetch paths.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.PaperDetailBean;
import com.talrivel.kaibiedu.presenter.paper.PaperListContract;
import com.talrivel.kaibiedu.presenter.paper.PaperListPresenter;
import com.talrivel.kaibiedu.view.adapter.PaperAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class PaperListActivity extends BaseActivity<PaperListPresenter> implements PaperListContract.View {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.view_main)
    RecyclerView viewMain;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Passed unchanged to the presenter; it is null if the Intent has no such extra.
     */
    private String paperIds;
    private PaperAdapter mAdapter;

    public static void start(Context context, String paperIds) {
        Intent intent = new Intent(context, PaperListActivity.class);
        intent.putExtra("paperIds", paperIds);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("作业列表");
        paperIds = getIntent().getStringExtra("paperIds");
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getPaperList(paperIds);
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.color_main);
        mAdapter = new PaperAdapter();
        viewMain.setLayoutManager(new LinearLayoutManager(this));
        viewMain.setAdapter(mAdapter);
        // The adapter shows this view when its data list is empty, including after showContent
        // receives null.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_paper_list, null));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PaperDetailBean paperBean = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_start:
                        // Opens the paper unless the record status is 0 and the test number is 1
                        // together. For example, status 0 with test number 2 opens it, while
                        // status 0 with test number 1 does nothing.
                        if (paperBean.getPaperRecordStatus() != 0 || paperBean.getTestNumber() != 1) {
                            PaperActivity.start(mContext, paperBean.getId());
                        }
                        break;
                    case R.id.btn_result:
                        // The report needs the subject id and the record id, and it opens only for
                        // record status 0; other statuses ignore the click.
                        if (paperBean.getPaperRecordStatus() == 0) {
                            PaperReportActivity.start(mContext, paperBean.getSubjectId(), paperBean.getPaperRecordId());
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, including on return from a paper or report screen, so the list
        // is reloaded each time the screen becomes visible.
        mPresenter.getPaperList(paperIds);
    }

    @Override
    public void showContent(List<PaperDetailBean> paperBean) {
        // A null result becomes an empty list, so setNewData still gets a list and the empty view
        // appears.
        if (null == paperBean) {
            paperBean = new ArrayList<>();
        }
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        mAdapter.setNewData(paperBean);
    }


}

/*
 * Runs a course search screen with a text field, a panel of past queries and a paged result list.
 * SearchPresenter fills the list through the SearchContract.View callbacks. A search saves the
 * query to history, clears the old results, stores the query in courseName and asks the presenter
 * for the first page. Scrolling to the end asks for more pages with that same stored query.
 * showContent appends or replaces each page, and tapping a result opens a screen chosen by the
 * course's sell type. The history panel and the result list swap visibility as the user searches
 * or clears the field.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CourseType;
import com.talrivel.kaibiedu.presenter.search.SearchContract;
import com.talrivel.kaibiedu.presenter.search.SearchPresenter;
import com.talrivel.kaibiedu.util.SearchUtil;
import com.talrivel.kaibiedu.view.adapter.CourseAdapter;
import com.talrivel.kaibiedu.view.adapter.SearchHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    /**
     * These view fields are package-visible and never assigned here: SearchActivity_ViewBinding
     * writes them from the layout, so they are null before binding and again after unbind.
     */
    EditText etContent;
    ImageView ivDelete;
    RecyclerView historyRecyclerView;
    LinearLayout llHistorySearch;
    RecyclerView resultRecyclerView;
    TextView tvSearch;
    private SearchHistoryAdapter historyAdapter;
    private CourseAdapter courseAdapter;
    private TextView tvEmpty;
    /**
     * Query of the last submitted search. Load-more requests reuse it, so later pages match the
     * first page even if the field was edited in between.
     */
    private String courseName;
    /**
     * Fetched once in initEventAndData and used only by the search click to hide the keyboard.
     */
    private InputMethodManager mInputMethodManager;

    /**
     * Opens the screen from any Context with no extras, so it always starts with an empty field.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        mInputMethodManager = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks the whole field after every edit. Empty text hides the clear icon and
                // disables the search button, so an empty query can't be submitted by tapping it.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ivDelete.setVisibility(View.GONE);
                    tvSearch.setEnabled(false); //搜索按钮置灰
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvSearch.setEnabled(true); //搜索按钮恢复可用
                }
            }
        });

        historyAdapter = new SearchHistoryAdapter();
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyRecyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Filling the field fires the watcher, which enables the search button.
                // performClick then runs the same tv_search path as a manual search.
                etContent.setText(historyAdapter.getItem(position));
                tvSearch.performClick();
            }
        });

        courseAdapter = new CourseAdapter();
        courseAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultRecyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing by sell type: LIVE and COURSE open an owned-course screen when isOk() is
                // true and a public detail screen otherwise. PACKAGE opens a course list titled
                // name + "-" + apply status, e.g. name "Math" with status "X" gives "Math-X". Any
                // other type does nothing.
                CourseBean info = courseAdapter.getItem(position);
                String courseType = info.getSellType();
                if (CourseType.LIVE.name().equals(courseType)) {
                    if (info.isOk()) {
                        MyCourseDetailActivity.start(mContext, info.getId());
                    } else {
                        CourseDetailActivity.start(mContext, info.getId());
                    }
                } else if (CourseType.PACKAGE.name().equals(courseType)) {
                    CourseListActivity.start(mContext, info.getId(), info.getName() + "-" + info.getApplySatus());
                } else if (CourseType.COURSE.name().equals(courseType)) {
                    if (info.isOk()) {
                        MyVideoDetailActivity.start(mContext, info.getId());
                    } else {
                        VideoDetailActivity.start(mContext, info.getId());
                    }
                }
            }
        });

        // Load-more is tied to resultRecyclerView and passes the stored courseName, not the
        // field's current text.
        courseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.searchMore(courseName);
            }
        }, resultRecyclerView);

        // Inflated without a parent. tvEmpty is kept so each search can rewrite the empty message
        // to quote its own query.
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty_search_result, null);
        tvEmpty = emptyView.findViewById(R.id.tv_empty);
        courseAdapter.setEmptyView(emptyView);
        // Results stay hidden until the first search.
        resultRecyclerView.setVisibility(View.GONE);
        initSearchHistory();
    }

    /**
     * Handles clicks from the four views bound in SearchActivity_ViewBinding. Each case decides
     * which of the history panel and the result list is visible.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_delete:
                // setText("") fires the watcher, which hides the icon and disables search. History
                // is reloaded because the last search may have added an entry.
                etContent.setText("");
                resultRecyclerView.setVisibility(View.GONE);
                initSearchHistory();
                llHistorySearch.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_clear_history_search:
                // Stored history is cleared by writing an empty string through the data manager.
                // The panel is hidden at once rather than reloaded.
                App.getAppComponent().getDataManager().setSearchHistory("");
                llHistorySearch.setVisibility(View.GONE);
                break;

            case R.id.tv_search:
                // This local shadows the courseName field; the field is only updated after the UI
                // reset below.
                String courseName = etContent.getText().toString();
                if (mInputMethodManager.isActive()) {
                    mInputMethodManager.hideSoftInputFromWindow(etContent.getWindowToken(), 0); //强制隐藏键盘
                }
                SearchUtil.addSearchHistory(courseName);

                tvEmpty.setText("没有找到“" + courseName + "”相关课程");
                resultRecyclerView.setVisibility(View.VISIBLE);
                // Clearing and notifying before the request makes old results disappear
                // immediately. The new page comes back later through showContent.
                courseAdapter.getData().clear();
                courseAdapter.notifyDataSetChanged();
                llHistorySearch.setVisibility(View.GONE);
                this.courseName = courseName;

                // The request is asynchronous; its results arrive in showContent.
                mPresenter.search(courseName);

                break;
        }
    }

    /**
     * 显示搜索历史
     */
    private void initSearchHistory() {
        // With no saved queries the panel is hidden and the adapter keeps whatever data it held
        // before.
        List<String> searchHistory = SearchUtil.getSearchHistory();
        if (searchHistory.isEmpty()) {
            llHistorySearch.setVisibility(View.GONE);
        } else {
            llHistorySearch.setVisibility(View.VISIBLE);
            historyAdapter.setNewData(searchHistory);
        }
    }


    @Override
    public void showContent(List<CourseBean> courses, boolean isLastPage) {
        if (courses == null)
            courses = new ArrayList<>();

        if (courseAdapter.isLoading())
            courseAdapter.addData(courses);
        else {
            courseAdapter.replaceData(courses);
            courseAdapter.setEnableLoadMore(true);
        }

        // On the last page load-more is ended and switched off. Otherwise the load is only marked
        // complete, so a later scroll can request another page.
        if (isLastPage) {
            courseAdapter.loadMoreEnd();
            courseAdapter.setEnableLoadMore(false);
        } else
            courseAdapter.loadMoreComplete();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_alpha, R.anim.activity_close);
    }
}

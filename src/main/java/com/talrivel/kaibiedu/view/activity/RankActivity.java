/*
 * Shows a course ranking list and, above it, a header row for the current user. On start the
 * screen reads the course id from its intent and asks the presenter for the ranking. showContent
 * fills the adapter with the list, then builds the header row once and reuses it on later replies.
 * The user's place is found by matching user ids within that list.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.GoldBean;
import com.talrivel.kaibiedu.model.bean.RankListBean;
import com.talrivel.kaibiedu.presenter.course.RankContract;
import com.talrivel.kaibiedu.presenter.course.RankPresenter;
import com.talrivel.kaibiedu.view.adapter.RankAdapter;

import java.util.List;

/**
 * 排行榜 of one course: every owner's points, the best first, under a header row for the current
 * user.
 */
public class RankActivity extends BaseActivity<RankPresenter> implements RankContract.View {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    /**
     * Created once in initEventAndData; each reply replaces its data through setNewData.
     */
    private RankAdapter mAdapter;
    /**
     * Null until a reply carries the current user; it is then added to the adapter once and
     * updated in place.
     */
    private View headView;

    /**
     * Extras "course_id" and "course_name"; the name becomes the title.
     */
    public static void start(Context context, long courseId, String courseName) {
        Intent intent = new Intent(context, RankActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("course_name", courseName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText(getIntent().getStringExtra("course_name"));
        mAdapter = new RankAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // When the intent has no course id, -1 is sent to the presenter.
        mPresenter.getRankList(getIntent().getLongExtra("course_id", -1));
    }

    @Override
    public void showContent(RankListBean bean) {
        List<GoldBean> list = bean.getUserIntegralCourseList();
        // The list goes in before the current-user checks, so a reply without a current user still
        // shows the ranking.
        mAdapter.setNewData(list);
        GoldBean current = bean.getCurrentUserIntegralCourse();
        // The method returns early when there is no current user or that user has no profile,
        // since the name and avatar come from the profile.
        if (current == null || current.getUser() == null) {
            return;
        }
        // The current user's row, shaped like a list row, with the place in the list or 未上榜.
        if (headView == null) {
            // Passing the list with attachToRoot false gives the row the list's layout params
            // without adding it; addHeaderView adds it.
            headView = getLayoutInflater().inflate(R.layout.item_rank, recyclerView, false);
            mAdapter.addHeaderView(headView);
        }
        String place = "未上榜";
        // The place is the matching index plus one, so a match at index 2 shows "第3名". With no
        // match, or with a null list, the place stays 未上榜.
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getUserId() == current.getUserId()) {
                place = "第" + (i + 1) + "名";
            }
        }
        // The medal image is hidden so the header shows the place as text.
        headView.findViewById(R.id.iv_rank).setVisibility(View.GONE);
        ((TextView) headView.findViewById(R.id.tv_rank)).setText(place);
        String name = current.getUser().getNickname();
        ((TextView) headView.findViewById(R.id.tv_name)).setText(TextUtils.isEmpty(name) ? current.getUser().getRealname() : name);
        ((TextView) headView.findViewById(R.id.tv_count)).setText(String.valueOf(current.getIntegral()));
        ((TextView) headView.findViewById(R.id.tv_level)).setText("Lv " + current.getRanking());
        // The avatar is loaded only when the URL is not empty, so a reply without one leaves the
        // image as it was.
        if (!TextUtils.isEmpty(current.getUser().getAvatar())) {
            ImageLoader.loadCircle(mContext, current.getUser().getAvatar(), headView.findViewById(R.id.iv_head));
        }
    }
}

/*
 * Shows the score report for one submitted paper and links to its explanations. initEventAndData
 * sets up two lists, a seven-column grid of per-question results and a vertical list of knowledge
 * points, and then requests data for both from the presenter. The results arrive separately
 * through showContent and showPointList, each of which fills one adapter. The tv_parser button
 * opens PaperParserActivity with the same subject and record ids.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.PaperDetailBean;
import com.talrivel.kaibiedu.model.bean.PaperPointBean;
import com.talrivel.kaibiedu.model.bean.PaperRecordBean;
import com.talrivel.kaibiedu.model.bean.QuestionDetailBean;
import com.talrivel.kaibiedu.presenter.paper.PaperReportContract;
import com.talrivel.kaibiedu.presenter.paper.PaperReportPresenter;
import com.talrivel.kaibiedu.view.adapter.PaperPointAdapter;
import com.talrivel.kaibiedu.view.adapter.PaperReportAdapter;

import java.math.BigDecimal;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * description: 试卷测评报告活动
 */
public class PaperReportActivity extends BaseActivity<PaperReportPresenter> implements PaperReportContract.View {
    
    private PaperReportAdapter paperReportAdapter;
    private PaperPointAdapter paperPointAdapter;
    /**
     * Read from the launching intent, or -1 when the extra is absent; used for both data requests
     * and again when opening the explanation screen.
     */
    private long subjectId, recordId;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_right_number)
    TextView tvRightNumber;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.tv_accuracy)
    TextView tvAccuracy;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_average_time)
    TextView tvAverageTime;
    @BindView(R.id.tv_question_condition)
    TextView tvQuestionCondition;
    @BindView(R.id.question_recyclerView)
    RecyclerView questionRecyclerView;
    @BindView(R.id.point_recyclerView)
    RecyclerView pointRecyclerView;
    @BindView(R.id.tv_parser)
    TextView tvParser;
    
    public static void start(Context context, long subjectId, long recordId) {
        Intent intent = new Intent(context, PaperReportActivity.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("recordId", recordId);
        context.startActivity(intent);
    }
    
    @Override
    protected int getLayout() {
        return R.layout.activity_paper_report;
    }
    
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
    
    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("查看报告");
        subjectId = getIntent().getLongExtra("subjectId", -1);
        recordId = getIntent().getLongExtra("recordId", -1);
        paperReportAdapter = new PaperReportAdapter();
        // Seven question cells per row; nested scrolling is turned off for both lists.
        questionRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        questionRecyclerView.setNestedScrollingEnabled(false);
        questionRecyclerView.setAdapter(paperReportAdapter);
        
        paperPointAdapter = new PaperPointAdapter();
        pointRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        pointRecyclerView.setNestedScrollingEnabled(false);
        pointRecyclerView.setAdapter(paperPointAdapter);
        
        // Each request answers through its own view callback, showContent or showPointList.
        mPresenter.getPaperReport(subjectId, recordId);
        mPresenter.getPaperPoint(subjectId, recordId);
    }
    
    @Override
    public void showContent(PaperRecordBean paperRecordBean) {
        // A null record leaves the screen as it was laid out.
        if(paperRecordBean == null) {
            return;
        }
        PaperDetailBean paperDetailBean = paperRecordBean.getPaperRecord();
        tvType.setText(paperDetailBean.getPaperName());
        // Values appear as they come, turned into text by string concatenation with no formatting.
        tvTime.setText(paperDetailBean.getAddTime() + "");
        tvRightNumber.setText(paperDetailBean.getCorrectNum() + "");
        tvTotalNumber.setText("/" + paperDetailBean.getQstCount() + "道");
        // Truncated rather than rounded: an accuracy of 0.876 shows 87. The float's error is
        // rounded off first, so 0.29 shows 29, not 28.
        tvAccuracy.setText(Math.round(paperDetailBean.getAccuracy() * 10000) / 100 + "");
        tvUseTime.setText(paperDetailBean.getTestTime() + "");
        // BigDecimal copies of the time and the count allow exact division with explicit rounding
        // below.
        BigDecimal testTime = new BigDecimal(paperDetailBean.getTestTime());
        BigDecimal qstCount = new BigDecimal(paperDetailBean.getQstCount());
        // Average time per question, rounded half up to two decimals: 125 over 4 gives 31.25, 100
        // over 3 gives 33.33. With no questions it shows 0.00.
        BigDecimal averageTime = qstCount.signum() == 0 ? BigDecimal.ZERO.setScale(2) : testTime.divide(qstCount, 2, BigDecimal.ROUND_HALF_UP);
        tvAverageTime.setText(averageTime + "");
        tvQuestionCondition.setText("共" + paperDetailBean.getQstCount() + "道 你答对了" + paperDetailBean.getCorrectNum() + "道");
        List<QuestionDetailBean> questionDetailBeanList = paperRecordBean.getQueryPaperReport();
        // setNewData replaces whatever the grid showed before with the per-question results.
        paperReportAdapter.setNewData(questionDetailBeanList);
    }
    
    @Override
    public void showPointList(List<PaperPointBean> pointList) {
        // An empty bean goes in first, so the adapter's first row is a blank PaperPointBean
        // followed by the real points.
        paperPointAdapter.addData(new PaperPointBean());
        paperPointAdapter.addData(pointList);
    }
    
    @OnClick(R.id.tv_parser)
    public void lookParser() {
        // Opens the explanation screen for the same paper record.
        PaperParserActivity.start(mContext, subjectId, recordId);
    }
    
}

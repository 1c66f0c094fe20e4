/*
 * Runs a timed exam for one paper. The presenter loads the paper, and showContent flattens its
 * sections into three parallel lists: pager fragments, question beans and answer strings. It then
 * starts a one-second countdown on a main-thread Handler. Answer events write into answerList by
 * index. The ViewPager relabels the header on every page change. One shared CommonSureDialog is
 * reconfigured for the time-up, pause and submit prompts. Submission walks the sections again in
 * the same order, so its answerList indices match those parserQuestion produced.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.PaperBean;
import com.talrivel.kaibiedu.model.bean.QuestionBean;
import com.talrivel.kaibiedu.model.bean.QuestionDetailBean;
import com.talrivel.kaibiedu.model.event.AnswerChangeEvent;
import com.talrivel.kaibiedu.presenter.paper.PaperContract;
import com.talrivel.kaibiedu.presenter.paper.PaperPresenter;
import com.talrivel.kaibiedu.util.SystemUtil;
import com.talrivel.kaibiedu.view.adapter.ViewPageAdapter;
import com.talrivel.kaibiedu.view.fragment.AnswerSheetDialogFragment;
import com.talrivel.kaibiedu.view.fragment.PaperFragment;
import com.talrivel.kaibiedu.view.fragment.PaperMaterialsFragment;
import com.talrivel.kaibiedu.view.widget.CommonSureDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * description: 考试房间
 */

public class PaperActivity extends BaseActivity<PaperPresenter> implements PaperContract.View {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_paper)
    LinearLayout llPaper;
    @BindView(R.id.ll_empty_paper)
    LinearLayout llEmptyPaper;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    /**
     * fragments, questionList and answerList are filled together in parserQuestion, so index i in
     * each refers to the same page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<QuestionDetailBean> questionList = new ArrayList<>();
    private List<String> answerList = new ArrayList<>();
    private PaperBean paperBean;
    /**
     * Seconds elapsed, one per timer tick, and sent as paperRecord.testTime.
     */
    private int testTime = 0;       //做卷子的用时
    /**
     * Allowed time in minutes, since the countdown multiplies it by 60. It is read from the paper
     * in showContent before the timer is first posted.
     */
    private int replyTime;        //答卷的时间
    private CommonSureDialog commonSureDialog;

    // 每秒刷新一次进度
    private static final long UPDATE_PROGRESS_INTERVAL = 1000;
    /**
     * Set once the server answers a submission, so the onPause that finish triggers stops the
     * timer instead of raising the pause prompt.
     */
    private boolean submit = false;

    /**
     * Created on the main thread, so each tick runs there and may update views directly.
     */
    private Handler mHandler = new Handler();
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            testTime++;
            // Remaining seconds: with replyTime 30 the budget is 1800, and the first tick shows
            // 1799.
            int time = replyTime * 60 - testTime;
            tvTime.setText("(" + SystemUtil.secondToStr(time) + ")");

            // The tick reschedules itself only while time remains. At zero or below the chain
            // stops and the time-up prompt appears, not cancelable and with no cancel button, so
            // the only way out is to submit.
            if (time > 0) {
                // 1秒后再次执行
                mHandler.postDelayed(mProgressCallback, UPDATE_PROGRESS_INTERVAL);
            } else {
                //交卷
                commonSureDialog.setCancelable(false);
                commonSureDialog.getTvTitle().setText("已到交卷时间!");
                // The listener is replaced on every use because the same dialog also serves the
                // pause and submit prompts.
                commonSureDialog.getBtnSure().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitExamPaper();
                        commonSureDialog.dismiss();
                    }
                });
                commonSureDialog.getBtnCancel().setVisibility(View.GONE);
                commonSureDialog.getIvLine().setVisibility(View.GONE);
                commonSureDialog.show();
            }
        }
    };


    /**
     * Launches the exam screen; the id travels as the "paperId" extra that initEventAndData reads
     * back.
     */
    public static void start(Context context, long paperId) {
        Intent intent = new Intent(context, PaperActivity.class);
        intent.putExtra("paperId", paperId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_paper;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        // Created before the paper request so the timer and click handlers always find a dialog to
        // configure.
        commonSureDialog = new CommonSureDialog(this);
        Intent intent = getIntent();
        // Falls back to -1 when the extra is missing; the presenter receives the value unchanged.
        long paperId = intent.getLongExtra("paperId", -1);
        mPresenter.getPaperDetail(paperId);
    }

    @Override
    public void showContent(PaperBean paperBean) {
        // Kept for submission, error reporting and the choice of result screen.
        this.paperBean = paperBean;
        title.setText(paperBean.getPaper().getName());
        parserQuestion(paperBean.getPaperMiddleList());

        // An empty paper shows the empty layout and never starts the timer; onPause checks for
        // this case.
        if (questionList.isEmpty()) {
            llEmptyPaper.setVisibility(View.VISIBLE);
            llPaper.setVisibility(View.GONE);
        } else {
            llEmptyPaper.setVisibility(View.GONE);
            llPaper.setVisibility(View.VISIBLE);
            //启动定时器
            setTypeAndPosition(0);
            // Must be set before the first post, since the tick reads it.
            replyTime = paperBean.getPaper().getReplyTime();
            // post runs the first tick without delay, so testTime becomes 1 and the display starts
            // one second below the full time.
            mHandler.post(mProgressCallback);
        }
    }

    @Override
    public void showAnswer(AnswerChangeEvent event) {
        // The event's position indexes answerList, whose size parserQuestion fixed; a position
        // outside it makes ArrayList.set throw.
        answerList.set(event.getPosition(), event.getAnswer());
    }

    /**
     * 解析试卷，排列问题
     */
    private void parserQuestion(List<QuestionBean> questionList) {
        // The parameter shadows the field: the bare name is the sections passed in, and
        // this.questionList is the flattened page list. A null section list counts as empty, so
        // only the pager wiring runs.
        if (questionList == null) {
            questionList = new ArrayList<>();
        }

        for (int i = 0; i < questionList.size(); i++) {
            // Sections of type 4 hold materials with nested sub-questions; every other type lists
            // its questions directly.
            if (questionList.get(i).getType() != 4) {
                List<QuestionDetailBean> list = questionList.get(i).getQstMiddleList();
                if (list != null) {
                    for (int j = 0; j < list.size(); j++) {
                        QuestionDetailBean bean = list.get(j);
                        bean.setType(questionList.get(i).getType());
                        bean.setTypeSum(list.size());
                        // Each question records its section type and its 1-based place among the
                        // section's questions. For example, the third of five gets position 3 and
                        // sum 5 for the header label.
                        bean.setTypePosition(j + 1);
                        this.questionList.add(bean);
                        answerList.add("");
                        // The index passed is this question's slot in questionList and answerList,
                        // taken after the add.
                        fragments.add(PaperFragment.newInstance(bean, this.questionList.size() - 1));
                    }
                }
            } else {
                List<QuestionDetailBean> complexList = questionList.get(i).getComplexList();
                if (complexList == null) {
                    complexList = new ArrayList<>();
                }

                for (int j = 0; j < complexList.size(); j++) {
                    QuestionDetailBean bean = complexList.get(j);
                    // Material pages get qstType 4 as well as type 4, which setTypeAndPosition
                    // labels as the material itself.
                    bean.setQstType(questionList.get(i).getType());
                    bean.setType(questionList.get(i).getType());
                    this.questionList.add(bean);
                    // The placeholder answer for the material page keeps answerList in step with
                    // the pages; submitQuestion skips this slot.
                    answerList.add("材料");
                    fragments.add(PaperMaterialsFragment.newInstance(bean));

                    List<QuestionDetailBean> questionPaperList = bean.getQueryQstMiddleList();
                    if (questionPaperList != null) {
                        for (int k = 0; k < questionPaperList.size(); k++) {
                            QuestionDetailBean subQuestion = questionPaperList.get(k);
                            subQuestion.setType(questionList.get(i).getType());
                            // Numbering restarts for each material, so typeSum counts only that
                            // material's sub-questions.
                            subQuestion.setTypeSum(questionPaperList.size());
                            subQuestion.setTypePosition(k + 1);
                            this.questionList.add(subQuestion);
                            answerList.add("");
                            fragments.add(PaperFragment.newInstance(subQuestion, this.questionList.size() - 1));
                        }
                    }
                }

            }
        }

        viewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), fragments));
        // Keeps every page alive so fragments are not rebuilt while paging back and forth.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setTypeAndPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 设置问题的类型和问题所在的位置
     */
    private void setTypeAndPosition(int position) {
        // Requires a page at this position. It is called only after parserQuestion produced at
        // least one entry.
        QuestionDetailBean detailBean = questionList.get(position);

        // Type 4 marks a page from a material section, which gets the material prefix. The
        // question kind comes from qstType. A qstType with no case leaves the previous label on
        // screen.
        if (detailBean.getType() == 4) {
            switch (detailBean.getQstType()) {
                case 1:
                    // For example, the second of three single-choice sub-questions reads 材料分析题-单选题
                    // (2/3).
                    tvQuestionType.setText("材料分析题-单选题 (" + detailBean.getTypePosition() + "/" + detailBean.getTypeSum() + ")");
                    break;
                case 2:
                    tvQuestionType.setText("材料分析题-多选题 (" + detailBean.getTypePosition() + "/" + detailBean.getTypeSum() + ")");
                    break;
                case 3:
                    tvQuestionType.setText("材料分析题-判断题 (" + detailBean.getTypePosition() + "/" + detailBean.getTypeSum() + ")");
                    break;
                case 4:
                    tvQuestionType.setText("材料分析题 (材料)");
                    break;
                case 6:
                    tvQuestionType.setText("材料分析题-论述题 (" + detailBean.getTypePosition() + "/" + detailBean.getTypeSum() + ")");
                    break;
                case 7:
                    tvQuestionType.setText("材料分析题-填空题 (" + detailBean.getTypePosition() + "/" + detailBean.getTypeSum() + ")");
                    break;
            }
        } else {
            switch (detailBean.getQstType()) {
                case 1:
                    tvQuestionType.setText("单选题 (" + detailBean.getTypePosition() + "/" + detailBean.getTypeSum() + ")");
                    break;
                case 2:
                    tvQuestionType.setText("多选题 (" + detailBean.getTypePosition() + "/" + detailBean.getTypeSum() + ")");
                    break;
                case 3:
                    tvQuestionType.setText("判断题 (" + detailBean.getTypePosition() + "/" + detailBean.getTypeSum() + ")");
                    break;
                case 6:
                    tvQuestionType.setText("论述题 (" + detailBean.getTypePosition() + "/" + detailBean.getTypeSum() + ")");
                    break;
                case 7:
                    tvQuestionType.setText("填空题 (" + detailBean.getTypePosition() + "/" + detailBean.getTypeSum() + ")");
                    break;
            }
        }

        // Pager positions are 0-based and the counter is 1-based: position 4 of 10 shows 5 and
        // /10. Material pages count as pages.
        tvCurrent.setText(String.valueOf(position + 1));
        tvTotal.setText("/" + questionList.size());
    }


    /**
     * Each dialog branch rewrites every dialog setting it relies on, because the shared dialog
     * keeps whatever the last prompt set.
     */
    @OnClick({R.id.ll_answer_sheet, R.id.ll_error_topic, R.id.ll_status, R.id.ll_submit_paper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_answer_sheet:
                // The sheet is built from answerList, so material placeholders appear among its
                // entries. Picking an entry jumps the pager to that index, and its submit path
                // goes through submitExamPaper.
                AnswerSheetDialogFragment sheetDialogFragment = AnswerSheetDialogFragment.newInstance(answerList, true);
                sheetDialogFragment.setOnClickAnswerSheetListener(new AnswerSheetDialogFragment.OnClickAnswerSheetListener() {
                    @Override
                    public void onSubmit() {
                        submitExamPaper();
                    }

                    @Override
                    public void onSelect(int position) {
                        viewPager.setCurrentItem(position);
                    }
                });
                sheetDialogFragment.show(getSupportFragmentManager(), "dialog_fragment");
                break;
            case R.id.ll_error_topic:
                // Reports the question on the current page; on a material page this is the
                // material bean's qstId. paperBean must already be set by showContent.
                PaperErrorCorrectActivity.start(mContext, paperBean.getPaper().getId(), questionList.get(viewPager.getCurrentItem()).getQstId());
                break;
            case R.id.ll_status:
                //是否暂停做卷子
                mHandler.removeCallbacks(mProgressCallback);
                // Not cancelable and with no cancel button, so the only way to dismiss it restarts
                // the timer.
                commonSureDialog.setCancelable(false);
                commonSureDialog.getTvTitle().setText("是否继续做题？");
                commonSureDialog.getBtnSure().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mHandler.post(mProgressCallback);
                        commonSureDialog.dismiss();
                    }
                });
                commonSureDialog.getBtnCancel().setVisibility(View.GONE);
                commonSureDialog.getIvLine().setVisibility(View.GONE);
                commonSureDialog.show();

                break;
            case R.id.ll_submit_paper:
                //是否交卷
                commonSureDialog.setCancelable(true);
                commonSureDialog.getTvTitle().setText("确定交卷吗？");
                commonSureDialog.getBtnSure().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitExamPaper();
                        commonSureDialog.dismiss();
                    }
                });
                commonSureDialog.getBtnCancel().setVisibility(View.VISIBLE);
                commonSureDialog.getIvLine().setVisibility(View.VISIBLE);
                commonSureDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 提交试卷
     */
    private void submitExamPaper() {
        // A paper that failed to load has nothing to hand in.
        if (paperBean == null) {
            return;
        }
        // The keys are the server's dotted form names. The user id comes from the app's data
        // manager, and optype is always 0 here.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("paperRecord.cusId", String.valueOf(App.getAppComponent().getDataManager().getUserId()));
        requestMap.put("optype", String.valueOf(0));
        requestMap.put("paperRecord.type", String.valueOf(paperBean.getPaperType()));
        requestMap.put("paperRecord.id", String.valueOf(paperBean.getPaperRecordId()));
        requestMap.put("paperRecord.epId", String.valueOf(paperBean.getPaper().getId()));
        requestMap.put("paperRecord.subjectId", String.valueOf(paperBean.getPaper().getSubjectId()));
        // replyTime goes in minutes and testTime in elapsed seconds, as counted by the timer.
        requestMap.put("paperRecord.replyTime", String.valueOf(paperBean.getPaper().getReplyTime()));
        requestMap.put("paperRecord.testTime", String.valueOf(testTime));
        //提交具体答案
        requestMap = submitQuestion(requestMap);
        mPresenter.submitPaper(requestMap);
    }

    /**
     * 提交卷子上面的问题
     */
    private Map<String, String> submitQuestion(Map<String, String> requestMap) {
        // Walks paperBean's sections in the same order as parserQuestion, so answerIndex tracks
        // answerList while record counts only answerable questions. Example: a section with 2
        // questions, then a material with 2 sub-questions, gives answerList ["", "", "材料", "",
        // ""]. The first two become record[0..1] with answers 0..1. The material moves answerIndex
        // to 2 without writing a record. Its sub-questions become record[2..3] with answers 3..4.
        List<QuestionBean> questionList = paperBean.getPaperMiddleList();
        // Both counters start at -1 and are incremented before use, so the first entry is 0.
        int record = -1;
        int answerIndex = -1;
        for (int i = 0; i < questionList.size(); i++) {
            if (questionList.get(i).getType() != 4) {
                List<QuestionDetailBean> list = questionList.get(i).getQstMiddleList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                for (int j = 0; j < list.size(); j++) {
                    record++;
                    answerIndex++;
                    requestMap.put("record[" + record + "].qstType", String.valueOf(list.get(j).getQstType()));
                    requestMap.put("record[" + record + "].pointId", String.valueOf(list.get(j).getPointId()));
                    requestMap.put("record[" + record + "].qstIdsLite", String.valueOf(list.get(j).getQstId()));
                    // A null or empty isAsr is sent as an empty string, so every record carries
                    // answerLite.
                    if (!TextUtils.isEmpty(list.get(j).getIsAsr())) {
                        requestMap.put("record[" + record + "].answerLite", list.get(j).getIsAsr());
                    } else {
                        requestMap.put("record[" + record + "].answerLite", "");
                    }
                    // The score comes from the section and is shared by all its questions.
                    requestMap.put("record[" + record + "].score", String.valueOf(questionList.get(i).getScore()));
                    requestMap.put("record[" + record + "].paperMiddle", String.valueOf(list.get(j).getPaperMiddleId()));
                    requestMap.put("record[" + record + "].userAnswer", this.answerList.get(answerIndex));
                }
            } else {
                List<QuestionDetailBean> bigList = questionList.get(i).getComplexList();
                if (bigList == null) {
                    bigList = new ArrayList<>();
                }
                for (int j = 0; j < bigList.size(); j++) {
                    // Steps over the material's placeholder slot in answerList; no record is
                    // written for it.
                    answerIndex++;
                    List<QuestionDetailBean> smallList = bigList.get(j).getQueryQstMiddleList();
                    if (smallList == null) {
                        smallList = new ArrayList<>();
                    }
                    for (int k = 0; k < smallList.size(); k++) {
                        record++;
                        answerIndex++;
                        requestMap.put("record[" + record + "].qstType", String.valueOf(smallList.get(k).getQuestionType()));
                        requestMap.put("record[" + record + "].pointId", String.valueOf(smallList.get(k).getPointId()));
                        requestMap.put("record[" + record + "].qstIdsLite", String.valueOf(smallList.get(k).getQstId()));
                        if (!TextUtils.isEmpty(smallList.get(k).getIsAsr())) {
                            requestMap.put("record[" + record + "].answerLite", smallList.get(k).getIsAsr());
                        } else {
                            requestMap.put("record[" + record + "].answerLite", "");
                        }
                        // Sub-questions also take the score of the enclosing material section.
                        requestMap.put("record[" + record + "].score", String.valueOf(questionList.get(i).getScore()));
                        requestMap.put("record[" + record + "].paperMiddle", String.valueOf(smallList.get(k).getPaperMiddleId()));
                        requestMap.put("record[" + record + "].userAnswer", this.answerList.get(answerIndex));
                    }
                }
            }
        }
        return requestMap;
    }

    @Override
    protected void onPause() {
        super.onPause();
        //当APP回到后台的时候暂停计时,模拟触发点击暂停
        // Only a paper with questions has a running timer to pause; an empty or unloaded one has
        // nothing to go on with.
        if (!submit && !questionList.isEmpty()) {
            // performClick goes through the same onViewClicked branch as a tap: it removes the
            // pending tick and leaves the continue prompt waiting for the user's return.
            llStatus.performClick();
        } else {
            // After submission, or with no questions, only the pending tick is removed and no
            // prompt appears.
            mHandler.removeCallbacks(mProgressCallback);
        }
    }

    /**
     * 提交完试卷之后的返回结果
     */
    @Override
    public void showSubmitResult(int result) {
        // Set before finish, whose onPause would otherwise show the pause prompt on the way out.
        submit = true;
        // Paper type 4 opens PaperParserActivity and every other type opens the report screen.
        // Both get the subject id and the server's result.
        if (paperBean.getPaperType() == 4) {
            PaperParserActivity.start(mContext, paperBean.getPaper().getSubjectId(), result);
        } else {
            PaperReportActivity.start(mContext, paperBean.getPaper().getSubjectId(), result);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the shared dialog from outliving its activity's window.
        if (commonSureDialog != null) {
            commonSureDialog.dismiss();
        }
    }
}

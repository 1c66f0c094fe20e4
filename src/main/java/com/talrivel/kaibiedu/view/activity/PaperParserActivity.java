/*
 * Shows the answer explanations for one submitted paper as swipeable pages, one per question or
 * material. initEventAndData reads subjectId and recordId from the intent and asks the presenter
 * for the paper, which comes back through showContent. parserQuestion then flattens the nested
 * question groups into three index-aligned lists (questionList, answerList, fragments) and
 * installs the fragments in the ViewPager. The bottom bar can swap these lists for the error-only
 * set built by parserErrorQuestion and back again, with tvLookError's tag recording the current
 * mode. setTypeAndPosition reads questionList to label the current page, so it is only called
 * after one of the parse methods has filled that list.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.PaperBean;
import com.talrivel.kaibiedu.model.bean.QuestionBean;
import com.talrivel.kaibiedu.model.bean.QuestionDetailBean;
import com.talrivel.kaibiedu.presenter.paper.PaperParserContract;
import com.talrivel.kaibiedu.presenter.paper.PaperParserPresenter;
import com.talrivel.kaibiedu.util.ToastUtil;
import com.talrivel.kaibiedu.view.adapter.ViewPageAdapter;
import com.talrivel.kaibiedu.view.fragment.AnswerSheetDialogFragment;
import com.talrivel.kaibiedu.view.fragment.PaperMaterialsFragment;
import com.talrivel.kaibiedu.view.fragment.PaperParserFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class PaperParserActivity extends BaseActivity<PaperParserPresenter> implements PaperParserContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_answer_sheet)
    LinearLayout llAnswerSheet;
    @BindView(R.id.ll_look_error)
    LinearLayout llLookError;
    @BindView(R.id.ll_error_topic)
    LinearLayout llErrorTopic;
    @BindView(R.id.ll_paper)
    LinearLayout llPaper;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty_paper)
    LinearLayout llEmptyPaper;
    @BindView(R.id.tv_look_error)
    TextView tvLookError;
    
    /**
     * Last paper delivered by showContent; the look-error toggle and the error-correction link
     * read it again later.
     */
    private PaperBean paperBean;
    /**
     * Answer-sheet labels, one per page in the same order as questionList and fragments: "正确" when
     * the record status is 0, "材料" for a material page, and empty otherwise.
     */
    private List<String> answerList;
    private List<Fragment> fragments;
    /**
     * Flattened beans behind the pager, where index i is page i; both parse methods rebuild it
     * from scratch.
     */
    private List<QuestionDetailBean> questionList;
    /**
     * Read from the launching intent, or -1 when the extra is absent; subjectId is also handed to
     * every explanation page.
     */
    private long subjectId,recordId;
    
    
    /**
     * Puts the two ids under the same extra keys that initEventAndData reads back.
     */
    public static void start(Context context, long subjectId, long recordId) {
        Intent intent = new Intent(context, PaperParserActivity.class);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("recordId", recordId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_paper_parser;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("查看解析");
        // Tag 1 means the full paper is shown and tag 2 means only the errors are shown;
        // onViewClicked flips between them.
        tvLookError.setTag(1);
        subjectId = getIntent().getLongExtra("subjectId", -1);
        recordId = getIntent().getLongExtra("recordId", -1);
        // The paper arrives later through showContent, and the pager stays empty until then.
        mPresenter.getPaperParser(subjectId, recordId);
    }

    @Override
    public void showContent(PaperBean paperBean) {
        this.paperBean = paperBean;
        parserQuestion(paperBean.getPaperMiddleList());
        if(questionList.isEmpty()) {
            llEmptyPaper.setVisibility(View.VISIBLE);
            llPaper.setVisibility(View.GONE);
        } else {
            llEmptyPaper.setVisibility(View.GONE);
            llPaper.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 解析试题，加入fragment
     */
    private void parserQuestion(List<QuestionBean> questionBeanList) {
        // New lists are created rather than cleared, so a rebuild starts empty; every step below
        // adds to all three together, which keeps page i, question i and answer-sheet entry i
        // aligned.
        fragments = new ArrayList<>();
        questionList = new ArrayList<>();
        answerList = new ArrayList<>();
        // A missing group list gives an empty pager and an empty question list.
        if (questionBeanList == null) {
            questionBeanList = new ArrayList<>();
        }
        QuestionDetailBean bean;
        for (QuestionBean questionBean : questionBeanList) {
            //如果不是材料题
            if (questionBean.getType() != 4) {
                // In an ordinary group each question takes the group's type, the group size as its
                // total and a 1-based position. For example, a group of three single-choice
                // questions gives 1/3, 2/3 and 3/3.
                List<QuestionDetailBean> questionDetailBeanList = questionBean.getQstMiddleList();
                if (questionDetailBeanList != null) {
                    for (int index = 0; index < questionDetailBeanList.size(); index++) {
                        bean = questionDetailBeanList.get(index);
                        bean.setType(questionBean.getType());
                        bean.setTypeSum(questionDetailBeanList.size());
                        bean.setTypePosition(index + 1);
                        questionList.add(bean);
                        if(bean.getQstRecordstatus() == 0) {
                            answerList.add("正确");
                        } else {
                            answerList.add("");
                        }
                        // The index passed is this bean's slot in questionList, which is also the
                        // page it will occupy.
                        fragments.add(PaperParserFragment.newInstance(bean, questionList.size() - 1, subjectId));
                    }
                }
            }
            //材料题
            else {
                // A type-4 group holds materials: each material becomes its own page, and the
                // questions attached to it follow it as further pages.
                List<QuestionDetailBean> questionDetailBeanList = questionBean.getComplexList();
                if (questionDetailBeanList == null) {
                    questionDetailBeanList = new ArrayList<>();
                }
                for (int i = 0; i < questionDetailBeanList.size(); i++) {
                    QuestionDetailBean detailBean = questionDetailBeanList.get(i);
                    // Setting both qstType and type to 4 is what makes setTypeAndPosition label
                    // this page as the material itself rather than as a question.
                    detailBean.setQstType(questionBean.getType());
                    detailBean.setType(questionBean.getType());
                    questionList.add(detailBean);
                    answerList.add("材料");
                    fragments.add(PaperMaterialsFragment.newInstance(detailBean));
                    
                    // Positions and totals count within one material, so two materials with two
                    // questions each both show 1/2 and 2/2.
                    List<QuestionDetailBean> queryQstMiddleList = detailBean.getQueryQstMiddleList();
                    if (queryQstMiddleList != null) {
                        for (int index = 0; index < queryQstMiddleList.size(); index++) {
                            bean = queryQstMiddleList.get(index);
                            bean.setType(questionBean.getType());
                            bean.setTypeSum(queryQstMiddleList.size());
                            bean.setTypePosition(index + 1);
                            questionList.add(bean);
                            if(bean.getQstRecordstatus() == 0) {
                                answerList.add("正确");
                            } else {
                                answerList.add("");
                            }
                            fragments.add(PaperParserFragment.newInstance(bean, questionList.size() - 1, subjectId));
                        }
                    }
                }
            }
        }
        //设置适配器
        viewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), fragments));
        // Asks the pager to retain as many pages on each side as there are fragments, so every
        // page stays alive while swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }
    
            @Override
            public void onPageSelected(int position) {
                // Keeps the header's type label and page counter in step with the page the user
                // swipes to.
                setTypeAndPosition(position);
            }
    
            @Override
            public void onPageScrollStateChanged(int state) {
            
            }
        });
        //显示第一题的题型和位置
        setTypeAndPosition(0);
    }
    
    
    /**
     * 解析错误试题
     */
    private void parserErrorQuestion(List<QuestionDetailBean> errorList) {
        // Builds the three lists from a flat list of wrong answers; with no groups to count
        // within, positions and totals are worked out per question type across the whole list.
        fragments = new ArrayList<>();
        questionList = new ArrayList<>();
        answerList = new ArrayList<>();
        if (errorList == null) {
            errorList = new ArrayList<>();
        }
        // The first pass only counts how many errors each of the types 1, 2, 3, 6 and 7 has; these
        // counts become the totals.
        int sinSum = 0, mulSum = 0, judSum = 0, desSum = 0, comSum = 0;
        for (int i = 0; i < errorList.size(); i++) {
            QuestionDetailBean questionDetailBean = errorList.get(i);
            int type = questionDetailBean.getQstType();
            switch (type) {
                case 1:
                    sinSum++;
                    break;
                case 2:
                    mulSum++;
                    break;
                case 3:
                    judSum++;
                    break;
                case 6:
                    desSum++;
                    break;
                case 7:
                    comSum++;
                    break;
                default:
                    break;
            }
        }
        // Second pass keeps a running counter per type. Example: qstTypes 1, 2, 1 get positions 1,
        // 1, 2 with totals 2, 1, 2. Types other than 1, 2, 3, 6 and 7 keep whatever position and
        // total they already had.
        int sinPosition = 1, mulPosition = 1, judPosition = 1, desPosition = 1, comPosition = 1;
        for (int i = 0; i < errorList.size(); i++) {
            QuestionDetailBean questionDetailBean = errorList.get(i);
            // Type 0 sends every error page through the ordinary branch of setTypeAndPosition,
            // even a question that came from a material group.
            questionDetailBean.setType(0);
            int type = questionDetailBean.getQstType();
            switch (type) {
                case 1:
                    questionDetailBean.setTypePosition(sinPosition);
                    questionDetailBean.setTypeSum(sinSum);
                    sinPosition++;
                    break;
                case 2:
                    questionDetailBean.setTypePosition(mulPosition);
                    questionDetailBean.setTypeSum(mulSum);
                    mulPosition++;
                    break;
                case 3:
                    questionDetailBean.setTypePosition(judPosition);
                    judPosition++;
                    questionDetailBean.setTypeSum(judSum);
                    break;
                case 6:
                    questionDetailBean.setTypePosition(desPosition);
                    questionDetailBean.setTypeSum(desSum);
                    desPosition++;
                    break;
                case 7:
                    questionDetailBean.setTypePosition(comPosition);
                    questionDetailBean.setTypeSum(comSum);
                    comPosition++;
                    break;
                default:
                    break;
            }
            // Same answer-sheet rule as in parserQuestion, but there are no material entries here,
            // so the sheet has exactly one entry per error.
            if(questionDetailBean.getQstRecordstatus() == 0) {
                answerList.add("正确");
            } else {
                answerList.add("");
            }
            questionList.add(questionDetailBean);
            // Here i already equals the page index, because each error adds exactly one page.
            fragments.add(PaperParserFragment.newInstance(questionDetailBean, i, subjectId));
        }
        //设置适配器
        viewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }
            
            @Override
            public void onPageSelected(int position) {
                // Updates the header as the user swipes through the errors.
                setTypeAndPosition(position);
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
                
            }
        });
        setTypeAndPosition(0);
    }

    /**
     * 设置标题显示的题型和题目位置
     *
     * @param secondIndex 第几个fragment
     */
    private void setTypeAndPosition(int secondIndex) {
        // Stops before indexing when there are no pages, which also covers the first call on an
        // empty paper.
        if (questionList.isEmpty()) {
            return;
        }
        // secondIndex is a pager position, and it works as a list index because questionList and
        // fragments hold the same items in the same order.
        QuestionDetailBean bean = questionList.get(secondIndex);
        //如果是材料题
        if (bean.getType() == 4) {
            // Inside a material group qstType picks the sub-label; a page whose qstType is 4 is
            // the material itself and shows no position.
            switch (bean.getQstType()) {
                case 1:
                    tvQuestionType.setText("材料分析题-单选题 (" + bean.getTypePosition() + "/" + bean.getTypeSum() + ")");
                    break;
                case 2:
                    tvQuestionType.setText("材料分析题-多选题 (" + bean.getTypePosition() + "/" + bean.getTypeSum() + ")");
                    break;
                case 3:
                    tvQuestionType.setText("材料分析题-判断题 (" + bean.getTypePosition() + "/" + bean.getTypeSum() + ")");
                    break;
                case 4:
                    tvQuestionType.setText("材料分析题 (材料)");
                    break;
                case 6:
                    tvQuestionType.setText("材料分析题-论述题 (" + bean.getTypePosition() + "/" + bean.getTypeSum() + ")");
                    break;
                case 7:
                    tvQuestionType.setText("材料分析题-填空题 (" + bean.getTypePosition() + "/" + bean.getTypeSum() + ")");
                    break;
                // Any other type leaves the previous label on screen.
                default:
                    break;
            }
        }
        //如果是普通试题
        else {
            switch (bean.getQstType()) {
                case 1:
                    tvQuestionType.setText("单选题 (" + bean.getTypePosition() + "/" + bean.getTypeSum() + ")");
                    break;
                case 2:
                    tvQuestionType.setText("多选题 (" + bean.getTypePosition() + "/" + bean.getTypeSum() + ")");
                    break;
                case 3:
                    tvQuestionType.setText("判断题 (" + bean.getTypePosition() + "/" + bean.getTypeSum() + ")");
                    break;
                case 6:
                    tvQuestionType.setText("论述题 (" + bean.getTypePosition() + "/" + bean.getTypeSum() + ")");
                    break;
                case 7:
                    tvQuestionType.setText("填空题 (" + bean.getTypePosition() + "/" + bean.getTypeSum() + ")");
                    break;
                // Any other type leaves the previous label on screen.
                default:
                    break;
            }
        }
        // The counter is 1-based over all pages, materials included: page index 0 out of 12 shows
        // 1 and /12.
        tvCurrent.setText(String.valueOf(secondIndex + 1));
        tvTotal.setText("/" + questionList.size());
    }
    
    @OnClick({R.id.ll_answer_sheet, R.id.ll_look_error, R.id.ll_error_topic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_answer_sheet:
                // The sheet receives the current answerList, so in error-only mode it lists only
                // the errors.
                AnswerSheetDialogFragment.newInstance(answerList, false)
                        .show(getSupportFragmentManager(), "dialog_fragment");
                break;
            case R.id.ll_look_error:
                // In mode 1, switching to errors only happens when the paper reports at least one
                // error; otherwise a toast is shown and the mode stays as it was.
                if ((Integer) tvLookError.getTag() == 1) {
                    List<QuestionDetailBean> errorList = paperBean.getErrorQuestionList();
                    if(errorList.isEmpty()) {
                        ToastUtil.showShort("无错误试题");
                        return;
                    }
                    parserErrorQuestion(errorList);
                    tvLookError.setText("查看全部");
                    tvLookError.setTag(2);
                } else {
                    // In mode 2, the full paper is rebuilt from the stored paperBean and the label
                    // and tag go back to mode 1.
                    parserQuestion(paperBean.getPaperMiddleList());
                    tvLookError.setText("仅查看错题");
                    tvLookError.setTag(1);
                }
                break;
            case R.id.ll_error_topic:
                // Opens error correction for the question on the current page, looked up in
                // questionList by the pager's current index.
                PaperErrorCorrectActivity.start(mContext, paperBean.getPaper().getId(), questionList.get(viewPager.getCurrentItem()).getQstId());
                break;
            default:
                break;
        }
    }
}

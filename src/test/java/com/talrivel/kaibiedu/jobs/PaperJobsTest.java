/*
 * Tests for test papers, driven through the real UI: each opens the homework list of the demo's
 * course 11, starts a paper or opens a record's report, answers by tapping option rows and typing
 * into blanks on ViewPager pages, and confirms 交卷 in a dialog. Results are checked in
 * server.state() (paperRecords, notes, errorReports, gold) and in the report and analysis screens.
 * Some tests first change the papers in server.state(), rewrite a route's JSON, or make a route
 * fail once. Helpers lay out each RecyclerView at a fixed size so its view holders exist, and
 * reach a page's view through the pager adapter's getItem.
 */
package com.talrivel.kaibiedu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.StandInTest;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.view.activity.MyCourseDetailActivity;
import com.talrivel.kaibiedu.view.activity.PaperActivity;
import com.talrivel.kaibiedu.view.activity.PaperErrorCorrectActivity;
import com.talrivel.kaibiedu.view.activity.PaperNoteActivity;
import com.talrivel.kaibiedu.view.activity.PaperParserActivity;
import com.talrivel.kaibiedu.view.activity.PaperReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.State;

/**
 * Test papers (J40-J44): from a course's homework list, take a paper and submit it, read the report
 * and the answer analysis, add a note, report an error.
 */
public class PaperJobsTest extends StandInTest {

    /**
     * The paper's nine pages are ordered as the answer sheet shows them: pages 0 to 5 are
     * questions 1 to 6, page 6 is a material page, and pages 7 and 8 are questions 8 and 9.
     */
    @Test
    public void takesAPaperAndSubmitsIt() {
        loginDemo();
        Activity list = paperList();
        // Row 1 of the list is the paper with question ids 201 to 209; the test expects no record
        // of it from the demo user before this attempt.
        clickChild(list.findViewById(R.id.view_main), 1, R.id.btn_start);   // 勾股定理 单元测验, one attempt
        Activity paper = next(list);
        pick(paper, 0, 2);                  // C: right
        pick(paper, 1, 0);                  // A: wrong
        // Two taps on the same page select both A and C, so this page takes several answers.
        pick(paper, 2, 0);                  // A and C: right
        pick(paper, 2, 2);
        // rows bound again (a notify, as a data change or scroll brings) keep one answer each
        ((RecyclerView) page(paper, 4).findViewById(R.id.recycle_view)).getAdapter().notifyDataSetChanged();
        // fill sets the blanks in row order; page 3, the true/false question, is left unanswered.
        fill(paper, 4, "10", "4.8");        // right; page 3 stays blank
        ((EditText) page(paper, 5).findViewById(R.id.et_answer)).setText("赵爽弦图");
        pick(paper, 7, 0);                  // after the material page: A, right
        fill(paper, 8, "4");                // right
        settle();

        // 交卷 asks first; cancelling keeps the paper open
        paper.findViewById(R.id.ll_submit_paper).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        settle();
        // Cancelling sends nothing: the count stays at the four records the state started with.
        assertEquals(4, server.state().paperRecords.size());

        // the answer sheet marks what is answered and jumps to a question
        RecyclerView cells = answerSheet(paper).findViewById(R.id.recycle_view);
        // One cell per page; the material page is labelled 材料 instead of a number.
        assertEquals("1\n2\n3\n4\n5\n6\n材料\n8\n9\n", texts(cells));
        int white = ContextCompat.getColor(paper, R.color.color_ff);
        // Answered cells show white text; cell 3, the blank page, must differ.
        assertEquals(white, cell(cells, 0).getCurrentTextColor());
        assertFalse(white == cell(cells, 3).getCurrentTextColor());
        clickItem(cells, 3);
        assertEquals(3, ((ViewPager) paper.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("判断题 (1/1)", ((TextView) paper.findViewById(R.id.tv_question_type)).getText().toString());

        answerSheet(paper).findViewById(R.id.start_answer).performClick();
        settle();
        // Index 4 is the record just submitted, after the four that were there before.
        State.PaperRecord record = server.state().paperRecords.get(4);
        assertEquals(DEMO_ID, record.userId);
        assertEquals(2, record.paperId);
        assertEquals(210, server.state().user(DEMO_ID).gold); // 完成作业 +10
        // Answers are keyed by question id, and 207 is skipped because page 6 is the material.
        // Multiple picks join as "A,C" and blanks as "10,4.8". The unanswered 204 must map to an
        // empty string, since String.join would write "null" for a missing key.
        assertEquals("C|A|A,C||10,4.8|赵爽弦图|A|4", String.join("|", record.answers.get(201L), record.answers.get(202L),
                record.answers.get(203L), record.answers.get(204L), record.answers.get(205L), record.answers.get(206L),
                record.answers.get(208L), record.answers.get(209L)));
        assertTrue(paper.isFinishing());
        Activity report = next(paper);
        assertTrue(report instanceof PaperReportActivity);
        // Five of the eight answered questions are right: the wrong A on page 1 and the empty page
        // 3 are the ones missed.
        assertTrue(texts(report.findViewById(R.id.tv_question_condition)).contains("共8道 你答对了5道"));
    }

    /** A server may leave an empty list out: a group or a material without questions adds no record. */
    @Test
    public void submitsAPaperWhoseEmptyListsAreLeftOut() throws ReflectiveOperationException {
        loginDemo();
        synchronized (server.state()) {
            State.Paper first = server.state().papers.get(0);
            // The first question of section 5 loses its sub-questions, and the loop adds one empty
            // section each of types 1 and 4.
            first.sections.get(5).questions.get(0).subs.clear();
            for (int type : new int[]{1, 4}) {
                State.Section empty = new State.Section();
                empty.type = type;
                first.sections.add(empty);
            }
        }
        // the backend's answers leave out the question lists that are empty
        replaceRoute("app/exam/toExamPaper", route -> leaveOutEmpty(route.get()));
        Activity list = paperList();
        clickChild(list.findViewById(R.id.view_main), 0, R.id.btn_start);
        Activity paper = next(list);
        pick(paper, 0, 0);
        paper.findViewById(R.id.ll_submit_paper).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        State.PaperRecord record = server.state().paperRecords.get(4);
        assertEquals(1, record.paperId);
        // Six answers are recorded; the emptied material and the two added sections contribute
        // none.
        assertEquals(6, record.answers.size());
        assertEquals("A", record.answers.get(101L));
    }

    /** A paper without questions: its report shows none, and leaving it asks nothing on return. */
    @Test
    public void aPaperWithoutQuestions() throws ReflectiveOperationException {
        loginDemo();
        synchronized (server.state()) {
            // With no sections, paper 1 has no questions, while the demo's record of it stays.
            server.state().papers.get(0).sections.clear();
        }
        Activity list = paperList();
        clickChild(list.findViewById(R.id.view_main), 0, R.id.btn_result);
        Activity report = next(list);
        // With zero questions the report shows "/0道" and an average time of "0.00".
        assertEquals("/0道", text(report, R.id.tv_total_number));
        assertEquals("0.00", text(report, R.id.tv_average_time));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperActivity.class).putExtra("paperId", 1L);
        // Built with a controller instead of launch so the test can pause and resume the same
        // activity.
        ActivityController<PaperActivity> paper = Robolectric.buildActivity(PaperActivity.class, intent).setup();
        settle();
        assertEquals(View.VISIBLE, paper.get().findViewById(R.id.ll_empty_paper).getVisibility());
        paper.pause().resume();
        settle();
        // Resuming after the pause must show no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // one that failed to load hands nothing in when 交卷 is confirmed
        failOnce("app/exam/toExamPaper");
        Activity unloaded = launch(PaperActivity.class, intent);
        unloaded.findViewById(R.id.ll_submit_paper).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals(4, server.state().paperRecords.size());
    }

    @Test
    public void showsTheReportOfTheAnswersGiven() {
        loginDemo();
        Activity list = paperList();
        RecyclerView rows = list.findViewById(R.id.view_main);
        // a paper not taken yet has no report
        clickChild(rows, 1, R.id.btn_result);
        // The second paper has no record, so its report button starts nothing.
        assertNull(shadowOf(list).getNextStartedActivity());

        clickChild(rows, 0, R.id.btn_result);                // the demo's record of 二次根式 课后作业
        Activity report = next(list);
        assertEquals("5", text(report, R.id.tv_right_number));
        assertEquals("/8道", text(report, R.id.tv_total_number));
        // The accuracy is 5 right of 8, which is 62.5, shown as "62".
        assertEquals("62", text(report, R.id.tv_accuracy));
        assertEquals("900", text(report, R.id.tv_use_time));
        // 900 seconds over 8 questions is 112.5, shown with two decimals as "112.50".
        assertEquals("112.50", text(report, R.id.tv_average_time));
        assertEquals(8, ((RecyclerView) report.findViewById(R.id.question_recycler_view)).getAdapter().getItemCount());
        assertEquals("考点\n试题数量\n正确题数\n二次根式的化简\n5\n4\n勾股定理\n3\n1\n",
                texts(report.findViewById(R.id.point_recycler_view)));
    }

    @Test
    public void reviewsAllAnswersOrTheWrongOnesOnly() {
        loginDemo();
        synchronized (server.state()) {     // a note on a question with no analysis
            // An empty analysis is shown as "无". The note is tied to question 101 and subject
            // 2021, so it shows on that question's page.
            server.state().papers.get(0).sections.get(0).questions.get(0).analyze = "";
            State.Note note = new State.Note();
            note.id = 2;
            note.userId = DEMO_ID;
            note.qstId = 101;
            note.subjectId = 2021;
            note.content = "被开方数不能为负";
            server.state().notes.add(note);
        }
        Activity parser = parser();
        // All nine pages are counted while every answer is shown.
        assertEquals("/9", text(parser, R.id.tv_total));
        String second = texts(page(parser, 1));
        assertTrue(second, second.contains("正确答案: A") && second.contains("您的答案: C")
                && second.contains("斜边最长，先算平方和再开方。"));
        assertEquals("无", text(page(parser, 0), R.id.tv_parser));
        assertEquals("被开方数不能为负", text(page(parser, 0), R.id.tv_note));

        // The toggle shows only the wrong answers (two of them) and relabels itself; a second tap
        // restores all nine.
        parser.findViewById(R.id.ll_look_error).performClick();
        settle();
        assertEquals("查看全部", text(parser, R.id.tv_look_error));
        assertEquals("/2", text(parser, R.id.tv_total));
        assertEquals("单选题 (1/1)", text(parser, R.id.tv_question_type));
        parser.findViewById(R.id.ll_look_error).performClick();
        settle();
        assertEquals("/9", text(parser, R.id.tv_total));

        // a paper with no wrong answer (the second account's) has nothing to filter
        Intent intent = new Intent(parser, PaperParserActivity.class).putExtra("subjectId", 2021L).putExtra("recordId", 4L);
        // The parser is launched for user 2's record 4, which has no wrong answer, so the toggle
        // only shows a toast and the count stays at nine.
        App.getAppComponent().getDataManager().setUserId(2);
        Activity perfect = launch(PaperParserActivity.class, intent);
        perfect.findViewById(R.id.ll_look_error).performClick();
        assertEquals("无错误试题", ShadowToast.getTextOfLatestToast());
        assertEquals("/9", text(perfect, R.id.tv_total));
    }

    @Test
    public void addsANoteToAQuestion() {
        loginDemo();
        Activity parser = parser();
        page(parser, 0).findViewById(R.id.tv_add_note).performClick();
        // Peeks at the started intent without consuming it, so it can be matched when the result
        // is delivered below, after next() has taken it.
        Intent started = shadowOf(parser).peekNextStartedActivity();
        Activity note = next(parser);
        assertTrue(note instanceof PaperNoteActivity);

        submit(note);
        // An empty note only shows a toast; the state keeps its single note.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state().notes.size());

        ((EditText) note.findViewById(R.id.et_content)).setText("先看被开方数是否非负");
        submit(note);
        State.Note saved = server.state().notes.get(1);
        assertEquals(101, saved.qstId);
        assertEquals(2021, saved.subjectId);
        assertEquals("先看被开方数是否非负", saved.content);
        assertTrue(note.isFinishing());
        // Delivers the note screen's result back to the analysis, which then shows the new note on
        // page 0.
        shadowOf(parser).receiveResult(started, Activity.RESULT_OK, shadowOf(note).getResultIntent());
        assertEquals("先看被开方数是否非负", texts(page(parser, 0).findViewById(R.id.tv_note)).trim());
    }

    @Test
    public void reportsAnErrorInAQuestion() {
        loginDemo();
        Activity list = paperList();
        clickChild(list.findViewById(R.id.view_main), 0, R.id.btn_start);
        Activity paper = next(list);
        ((ViewPager) paper.findViewById(R.id.view_pager)).setCurrentItem(1);
        paper.findViewById(R.id.ll_error_topic).performClick();
        Activity correct = next(paper);
        assertTrue(correct instanceof PaperErrorCorrectActivity);

        submit(correct);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // An empty report only shows a toast and sends nothing.
        assertTrue(server.state().errorReports.isEmpty());

        ((EditText) correct.findViewById(R.id.et_content)).setText("图中未标出直角");
        submit(correct);
        State.ErrorReport report = server.state().errorReports.get(0);
        assertEquals(1, report.paperId);
        assertEquals(102, report.qstId);
        assertEquals("图中未标出直角", report.content);
        assertTrue(correct.isFinishing());
    }

    @Test
    public void playsTheAudioOfAQuestion() {
        loginDemo();
        String url = server.url() + "/audio/101.mp3";
        synchronized (server.state()) {
            State.Question first = server.state().papers.get(0).sections.get(0).questions.get(0);
            // The first question gets an audio URL of its own; with extendContentType "1" its page
            // shows the audio player.
            first.extendContentType = "1";
            first.contentAddress = url;
        }
        // The shadow player learns that this URL lasts 90,000 ms, which the seek below scales
        // against.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(90_000, 0));
        Activity list = paperList();
        clickChild(list.findViewById(R.id.view_main), 0, R.id.btn_start);
        playPauseAndSeek(page(next(list), 0));
        // the analysis of the paper plays it alike
        playPauseAndSeek(page(parser(), 0));
    }

    private static void playPauseAndSeek(View page) {
        View audio = page.findViewById(R.id.ll_audio_expand);
        assertEquals(View.VISIBLE, audio.getVisibility());

        audio.findViewById(R.id.iv_audio_toggle).performClick();
        // After 30.5 seconds of main-looper time the clock reads "00:30".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30_500));
        assertEquals("00:30", text(audio, R.id.tv_current_time));
        // a second tap pauses: the clock stops
        audio.findViewById(R.id.iv_audio_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("00:30", text(audio, R.id.tv_current_time));
        // a drag while paused moves where the next tap resumes
        SeekBar bar = audio.findViewById(R.id.audio_seek_bar);
        // The drag ends 80% of the way along the track, inside the padding; 80% of 90 seconds is
        // 72 seconds, shown as "01:12".
        float y = bar.getHeight() / 2f, to = bar.getPaddingLeft() + 0.8f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN starts at x = 1, near the track's start; MOVE and UP go to the target point.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 1 : to, y, 0));
        }
        assertEquals("01:12", text(audio, R.id.tv_current_time));
        audio.findViewById(R.id.iv_audio_toggle).performClick();
        // Resuming from the new position without letting time pass keeps the clock at "01:12".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01:12", text(audio, R.id.tv_current_time));
    }

    /** The paper list as the demo's course 11 opens it from 作业. */
    private Activity paperList() {
        // Opening the course detail with course_id 11 and tapping 作业 starts the paper list, which
        // next() returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseDetailActivity.class).putExtra("course_id", 11L);
        Activity course = launch(MyCourseDetailActivity.class, intent);
        course.findViewById(R.id.ll_homework).performClick();
        return next(course);
    }

    /** The analysis of the demo's record of paper 1: its report, then 查看解析. */
    private Activity parser() {
        Activity list = paperList();
        // Row 0 is paper 1, whose record by the demo user opens the report; 查看解析 on the report
        // then starts the analysis.
        clickChild(list.findViewById(R.id.view_main), 0, R.id.btn_result);
        Activity report = next(list);
        report.findViewById(R.id.tv_parser).performClick();
        return next(report);
    }

    private static Object leaveOutEmpty(Object json) {
        // Map.remove(key, value) removes a key only when its value equals an empty list, so
        // non-empty lists stay. The walk recurses through every map value and list item and
        // changes the JSON in place before returning it.
        if (json instanceof Map) {
            for (String key : new String[]{"qstMiddleList", "complexList", "queryQstMiddleList"}) {
                ((Map<?, ?>) json).remove(key, List.of());
            }
            ((Map<?, ?>) json).values().forEach(PaperJobsTest::leaveOutEmpty);
        } else if (json instanceof List) {
            ((List<?>) json).forEach(PaperJobsTest::leaveOutEmpty);
        }
        return json;
    }

    private static View page(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Reads the view of the fragment that the adapter's getItem returns for this position.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static void pick(Activity paper, int page, int option) {
        clickItem((RecyclerView) page(paper, page).findViewById(R.id.recycle_view), option);
    }

    private static void fill(Activity paper, int page, String... blanks) {
        // Blank i is the et_completion field of row i, so the values must be given in row order.
        RecyclerView list = page(paper, page).findViewById(R.id.recycle_view);
        for (int i = 0; i < blanks.length; i++) {
            ((EditText) holder(list, i).findViewById(R.id.et_completion)).setText(blanks[i]);
        }
    }

    private static View answerSheet(Activity paper) {
        paper.findViewById(R.id.ll_answer_sheet).performClick();
        settle();
        // The answer sheet is a DialogFragment added under the tag "dialog_fragment"; its view
        // lives in the dialog's window, not in the activity.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) paper).getSupportFragmentManager()
                .findFragmentByTag("dialog_fragment");
        return sheet.getDialog().getWindow().getDecorView();
    }

    private static TextView cell(RecyclerView cells, int position) {
        return holder(cells, position).findViewById(R.id.tv_answer);
    }

    /** Taps the toolbar's 提交 as a user does. */
    private static void submit(Activity activity) {
        // The toolbar's 提交 is found by its text; settle() lets the submission's request and its
        // toast complete.
        clickText(activity.findViewById(R.id.tool_bar), "提交");
        settle();
    }

    /**
     * Returns the result of performClick on the first matching TextView found depth-first, so at
     * most one view is tapped.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View holder(RecyclerView list, int position) {
        // Measures the list 1080 wide and at most 1920 high, then lays it out so view holders are
        // bound. A position that does not fit in that height has no holder, and the lookup then
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickChild(RecyclerView list, int position, int id) {
        // settle() runs after the tap so the activity it starts or the request it sends has
        // completed before the next step.
        holder(list, position).findViewById(id).performClick();
        settle();
    }
}

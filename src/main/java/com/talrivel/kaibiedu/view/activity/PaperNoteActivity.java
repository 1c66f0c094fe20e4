/*
 * Lets the user write a note for one question and hands the text back to the screen that opened
 * it. initEventAndData reads the subject and question ids from the Intent and wires the toolbar
 * menu to send the text through addPaperNote. Blank text only shows a toast. The presenter answers
 * through showResult, which returns the text as a result and finishes.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.presenter.paper.PaperNoteContract;
import com.talrivel.kaibiedu.presenter.paper.PaperNotePresenter;
import com.talrivel.kaibiedu.util.ToastUtil;

import butterknife.BindView;

public class PaperNoteActivity extends BaseActivity<PaperNotePresenter> implements PaperNoteContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * subjectId and qstId default to -1 when the extras are missing. This class has no start
     * helper, so the caller must put both extras itself.
     */
    private long subjectId;
    private long qstId;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("添加笔记");
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShort("请输入内容");
                    return false;
                }
                mPresenter.addPaperNote(subjectId, qstId, content);
                return true;
            }
        });
        subjectId = getIntent().getLongExtra("subjectId", -1);
        qstId = getIntent().getLongExtra("qstId", -1);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_paper_note;
    }

    @Override
    public void showResult() {
        // The text is read again here, so the result carries whatever the field holds when the
        // presenter replies; it is returned under the key note with RESULT_OK.
        String note = etContent.getText().toString();
        Intent data = new Intent();
        data.putExtra("note", note);
        setResult(RESULT_OK, data);
        finish();
    }

}

/*
 * Lets the user submit a correction text for one question of one paper. start packs the paper and
 * question ids into the Intent, and initEventAndData reads them back and wires the toolbar menu. A
 * menu click sends the typed text to the presenter through addQuestErrorCheck. The presenter
 * answers through showResult, which closes the screen.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.presenter.paper.PaperErrorContract;
import com.talrivel.kaibiedu.presenter.paper.PaperErrorPresenter;
import com.talrivel.kaibiedu.util.ToastUtil;

import butterknife.BindView;

public class PaperErrorCorrectActivity extends BaseActivity<PaperErrorPresenter> implements PaperErrorContract.View {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Both ids default to -1 when the launching Intent lacks the extra; they are read in
     * initEventAndData and used only when the user submits.
     */
    private long paperId,qstId;

    public static void start(Context context,long paperId, long qstId) {
        Intent starter = new Intent(context, PaperErrorCorrectActivity.class);
        starter.putExtra("paperId",paperId);
        starter.putExtra("qstId",qstId);
        context.startActivity(starter);
    }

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
        title.setText("纠错");
        // The listener does not check which item was clicked, so any toolbar menu item submits.
        // Blank text shows a toast and returns false, so the event is left unconsumed and nothing
        // is sent.
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShort("请输入内容");
                    return false;
                }
                mPresenter.addQuestErrorCheck(paperId,qstId,content);
                return true;
            }
        });
        paperId = getIntent().getLongExtra("paperId",-1);
        qstId = getIntent().getLongExtra("qstId",-1);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_paper_correct_error;
    }

    @Override
    public void showResult() {
        finish();
    }
}

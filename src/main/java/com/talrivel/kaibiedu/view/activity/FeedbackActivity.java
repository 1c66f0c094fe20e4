/*
 * Collects feedback text and picked images and submits them. The adapter's data list holds local
 * image paths, with an empty string as its last element. A pick inserts before that element, and
 * tapping a child view of a filled cell removes the image. submit checks the text, then either
 * sends it at once or first asks the presenter to upload the images. showUploadResult then sends
 * the text with the returned paths, and showAddResult closes the screen.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.presenter.user.FeedbackContract;
import com.talrivel.kaibiedu.presenter.user.FeedbackPresenter;
import com.talrivel.kaibiedu.util.ImageUtil;
import com.talrivel.kaibiedu.util.ToastUtil;
import com.talrivel.kaibiedu.view.adapter.FeedbackAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈: a text and optional images. The images are uploaded first and the returned paths,
 * comma-joined, go with the text (the server stores them as the feedback's image).
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    /**
     * Request code for the gallery pick handled in onActivityResult.
     */
    private static final int PICK_IMAGE = 1;

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    private FeedbackAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The toolbar listener set in initEventAndData submits whichever menu item is tapped.
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("意见反馈");
        toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                submit();
                return true;
            }
        });
        mAdapter = new FeedbackAdapter();
        // Four image cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(mAdapter);
        // The last cell is an empty path: the adapter shows it as the add button.
        List<String> list = new ArrayList<>();
        list.add("");
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the empty add cell opens the picker; tapping a picked image does nothing
                // here.
                if (TextUtils.isEmpty(mAdapter.getItem(position))) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    // Asks a gallery app for an image from external storage.
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, PICK_IMAGE);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The empty add cell is never removed, so the list always keeps at least that
                // element.
                if (!TextUtils.isEmpty(mAdapter.getItem(position))) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // Goes before the add cell; a picked item without a file path is left out.
            String path = ImageUtil.getLocalPath(mContext, data);
            if (path != null) {
                // size() - 1 is the add cell's index: with [a, ""] the new path goes in at 1,
                // giving [a, new, ""].
                mAdapter.getData().add(mAdapter.getData().size() - 1, path);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void submit() {
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("请输入反馈内容");
            return;
        }
        // Copies the data so that dropping the add cell leaves the shown list untouched.
        List<String> paths = new ArrayList<>(mAdapter.getData());
        // remove(Object) drops only the first empty string, the add cell.
        paths.remove("");
        // With no images the upload is skipped and the image field is sent empty.
        if (paths.isEmpty()) {
            mPresenter.addFeedback(content, "");
        } else {
            mPresenter.uploadFile(paths);
        }
    }

    @Override
    public void showUploadResult(List<String> list) {
        // The text is read again here, so edits made while the upload ran are what gets sent.
        mPresenter.addFeedback(etContent.getText().toString(), TextUtils.join(",", list));
    }

    @Override
    public void showAddResult() {
        ToastUtil.showShort("提交成功");
        finish();
    }
}

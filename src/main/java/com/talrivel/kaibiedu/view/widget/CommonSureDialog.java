package com.talrivel.kaibiedu.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;

/**
 * A message with a confirm and a cancel button (layout dialog_common). Callers set the texts and
 * the confirm action; cancel only closes the dialog unless a caller replaces its listener.
 */
public class CommonSureDialog extends Dialog {

    private TextView tvTitle;
    private TextView btnSure;
    private TextView btnCancel;
    private View ivLine;

    public CommonSureDialog(Context context) {
        super(context, R.style.customDialog);
        setContentView(R.layout.dialog_common);
        tvTitle = findViewById(R.id.tv_title);
        btnSure = findViewById(R.id.btn_confirm);
        btnCancel = findViewById(R.id.btn_cancel);
        ivLine = findViewById(R.id.iv_line);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getBtnSure() {
        return btnSure;
    }

    public TextView getBtnCancel() {
        return btnCancel;
    }

    /**
     * The divider between the two buttons, hidden together with cancel.
     */
    public View getIvLine() {
        return ivLine;
    }
}

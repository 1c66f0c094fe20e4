/*
 * Shows one answer box per fill-in-the-blank question and keeps the typed answers in answerList,
 * indexed by adapter position. Each bound row gets a TextWatcher that writes its box's text into
 * the matching slot. If a listener is set, the watcher then reports all answers joined into one
 * comma-separated string.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;

import java.util.ArrayList;
import java.util.List;

public class CompletionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnAnswerChangeListener onAnswerChangeListener;
    /**
     * One answer per row, grown in convert as rows are bound. It starts empty whatever data holds.
     */
    private List<String> answerList;

    public CompletionAdapter(List<String> data) {
        super(R.layout.item_completion, data);
        answerList = new ArrayList<>();
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        final EditText etCompletion = helper.getView(R.id.et_completion);
        // The hint reads "Question N, please enter an answer", with N counted from 1.
        etCompletion.setHint("第" + (helper.getAdapterPosition() + 1) + "题 请输入答案");
        // Slots are added up to this row so that set() by position below has an index to write to;
        // a row bound again keeps its one slot.
        while (answerList.size() <= helper.getAdapterPosition()) {
            answerList.add("");
        }
        etCompletion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String etString = etCompletion.getText().toString();
                // Commas are stripped because the comma separates answers in the joined string:
                // typing 'a,b' stores 'ab'.
                etString = etString.replaceAll(",", "");
                answerList.set(helper.getAdapterPosition(), etString);
                if (onAnswerChangeListener != null) {
                    StringBuilder sb = new StringBuilder();
                    for (String str : answerList) {
                        // Every slot is followed by a comma, so answers 'x', '' and 'y' are
                        // reported as 'x,,y,'. Empty slots keep their place.
                        sb.append(str).append(",");
                    }
                    onAnswerChangeListener.onAnswerChange(sb.toString());
                }
            }
        });
    }

    public OnAnswerChangeListener getOnAnswerChangeListener() {
        return onAnswerChangeListener;
    }

    public void setOnAnswerChangeListener(OnAnswerChangeListener onAnswerChangeListener) {
        this.onAnswerChangeListener = onAnswerChangeListener;
    }

    /**
     * Receives the full joined answer string after each edit in any box.
     */
    public interface OnAnswerChangeListener {
        void onAnswerChange(String answer);
    }

}

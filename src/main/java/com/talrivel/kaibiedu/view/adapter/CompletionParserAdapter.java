/*
 * Shows the blanks of a completion question, one numbered row per data item. In user mode each row
 * is underlined and marked right or wrong by comparing the item with the answerList entry at the
 * same position. Otherwise only the numbered text is shown.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.talrivel.kaibiedu.R;

import java.util.List;

public class CompletionParserAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> answerList;
    private boolean user;

    /**
     * In user mode answerList is read by position, so it needs an entry for each data position. A
     * shorter list ends in the catch below.
     */
    public CompletionParserAdapter(List<String> data, List<String> answerList, boolean user) {
        super(R.layout.item_completion_parser, data);
        this.answerList = answerList;
        this.user = user;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            TextView tvContent = helper.getView(R.id.tv_content);
            int position = helper.getAdapterPosition();
            if (user) {
                String answer = answerList.get(position);
                tvContent.setText("" + (position + 1) + "、 " + item);
                tvContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tvContent.getPaint().setAntiAlias(true);
                // An entry containing commas counts as right if any part equals the item exactly.
                // For example, 'ab,cd' with item 'cd' is right, and with item 'c' it is wrong. The
                // error icon is set only after the last part fails.
                if (answer.contains(",")) {
                    String[] answers = answer.split(",");
                    for (int j = 0; j < answers.length; j++) {
                        if (answers[j].equals(item)) {
                            helper.setImageResource(R.id.iv_status, R.drawable.right_question);
                            break;
                        }

                        if (j == answers.length - 1) {
                            helper.setImageResource(R.id.iv_status, R.drawable.error_question);
                        }
                    }
                } else {
                    // Without a comma, the whole entry must equal the item.
                    if (answer.equals(item)) {
                        helper.setImageResource(R.id.iv_status, R.drawable.right_question);
                    } else {
                        helper.setImageResource(R.id.iv_status, R.drawable.error_question);
                    }
                }
            } else {
                tvContent.setText("" + (position + 1) + "、 " + item);
            }
        } catch (Exception e) {
            Logger.i(e.getMessage());
        }
    }
}

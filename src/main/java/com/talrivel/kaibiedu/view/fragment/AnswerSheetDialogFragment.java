/*
 * Shows a dialog with a grid of answer-sheet entries, eight per row, built from the string list
 * passed in through the fragment arguments. A tap on an entry closes the dialog and reports that
 * entry's position to the registered listener through onSelect. The start button closes it and
 * calls onSubmit, and the cancel button only closes it. The hasBottom argument decides whether the
 * bottom bar is shown. The listener lives in a plain field that the caller sets after creation,
 * not in the arguments, and each callback is skipped while it is null.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.view.adapter.AnswerSheetAdapter;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetDialogFragment extends DialogFragment {

    /**
     * The list must be an ArrayList, or null, for the cast to succeed. Both values go into the
     * arguments so that initView can read them back when the view is built.
     */
    public static AnswerSheetDialogFragment newInstance(List<String> list, boolean hasBottom) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", (ArrayList) list);
        bundle.putBoolean("hasBottom", hasBottom);
        AnswerSheetDialogFragment fragment = new AnswerSheetDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.customDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_answer_sheet, container, false);
        initView();
        return rootView;
    }

    private void initView() {
        RecyclerView recycleView = rootView.findViewById(R.id.recycle_view);
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        List<String> list = getArguments().getStringArrayList("list");
        // The default of true applies only when the key is absent, and newInstance always stores
        // it.
        boolean hasBottom = getArguments().getBoolean("hasBottom", true);
        AnswerSheetAdapter adapter = new AnswerSheetAdapter(list);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog is dismissed first. The position passed on is the adapter position,
                // so the first entry is 0.
                dismiss();
                if (onClickAnswerSheetListener != null) {
                    onClickAnswerSheetListener.onSelect(position);
                }
            }
        });
        rootView.findViewById(R.id.cancel_sheet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.start_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onClickAnswerSheetListener != null) {
                    onClickAnswerSheetListener.onSubmit();
                }
            }
        });
        LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
        llBottom.setVisibility(hasBottom ? View.VISIBLE : View.GONE);
    }

    private OnClickAnswerSheetListener onClickAnswerSheetListener;

    public void setOnClickAnswerSheetListener(OnClickAnswerSheetListener onClickAnswerSheetListener) {
        this.onClickAnswerSheetListener = onClickAnswerSheetListener;
    }

    public interface OnClickAnswerSheetListener {

        void onSubmit();

        void onSelect(int position);
    }
}

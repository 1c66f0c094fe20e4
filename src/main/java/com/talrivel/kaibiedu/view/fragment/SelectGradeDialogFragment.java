/*
 * Shows a list of GradeBean items in a dialog with no title. newInstance stores the list in the
 * arguments, onCreate applies the customDialog style, and onCreateView inflates the layout and
 * fills its RecyclerView with a HomeGradeAdapter.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.GradeBean;
import com.talrivel.kaibiedu.view.adapter.HomeGradeAdapter;

import java.util.ArrayList;

public class SelectGradeDialogFragment extends DialogFragment {

    private View rootView;

    public static SelectGradeDialogFragment newInstance(ArrayList<GradeBean> gradeList) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("grade_list", gradeList);
        SelectGradeDialogFragment fragment = new SelectGradeDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.customDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_select_grade, container, false);
        initView();
        return rootView;
    }

    private void initView() {
        RecyclerView viewMain = rootView.findViewById(R.id.view_main);
        // The list comes only from the arguments set in newInstance, so the dialog must be created
        // through that factory.
        ArrayList<GradeBean> datas = getArguments().getParcelableArrayList("grade_list");
        viewMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewMain.setAdapter(new HomeGradeAdapter(datas));
    }
}

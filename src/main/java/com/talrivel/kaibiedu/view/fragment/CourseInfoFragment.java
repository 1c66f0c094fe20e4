/*
 * Displays a course description. The HTML string given to newInstance is stored in the arguments
 * and, once the view is bound, rendered into a single text view through RichText with its autoFix
 * option on.
 */
package com.talrivel.kaibiedu.view.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.SimpleFragment;
import com.zzhoujay.richtext.RichText;

public class CourseInfoFragment extends SimpleFragment {

    public static CourseInfoFragment newInstance(String context) {
        Bundle bundle = new Bundle();
        bundle.putString("context", context);
        CourseInfoFragment fragment = new CourseInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tv_context)
    TextView tvContext;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_info;
    }

    @Override
    protected void initEventAndData() {
        RichText.fromHtml(getArguments().getString("context")).autoFix(true).into(tvContext);
    }
}

/*
 * Lists grades, each row holding its title and a three-column grid of that grade's subjects.
 * Tapping a subject in any grid posts the SubjectBean on the default RxBus, so the choice reaches
 * whoever subscribes there rather than a listener on this adapter.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.common.RxBus;
import com.talrivel.kaibiedu.model.bean.GradeBean;
import com.talrivel.kaibiedu.model.bean.SubjectBean;

import java.util.List;

public class HomeGradeAdapter extends BaseQuickAdapter<GradeBean, BaseViewHolder> {

    public HomeGradeAdapter(List<GradeBean> data) {
        super(R.layout.item_home_grade, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeBean item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.view_main);
        // Nested scrolling is off so the grid moves with the outer list instead of scrolling on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A new child adapter and layout manager on every bind replace those left on a recycled
        // row.
        HomeGradeChildAdapter adapter = new HomeGradeChildAdapter(item.getSubjectList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SubjectBean subjectBean = (SubjectBean) adapter.getItem(position);
                RxBus.getDefault().post(subjectBean);
            }
        });
    }
}

/*
 * Binds SubjectBean items to item_home_grade_child cells and marks one as selected.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.model.bean.SubjectBean;

import java.util.List;

public class HomeGradeChildAdapter extends BaseQuickAdapter<SubjectBean, BaseViewHolder> {

    /**
     * Read once from the data manager's getGradeId at construction; a subject is selected when its
     * subjectId equals this value, which is not refreshed later.
     */
    private long selectId;

    public HomeGradeChildAdapter(List<SubjectBean> data) {
        super(R.layout.item_home_grade_child, data);
        this.selectId = App.getAppComponent().getDataManager().getGradeId();
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getSubjectName());
        // Setting false as well as true clears the selected state on recycled cells.
        textView.setSelected(item.getSubjectId() == selectId);
    }

}

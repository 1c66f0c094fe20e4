/*
 * Backs the shopping cart list and keeps the set of selected cart items itself. changeSelect,
 * selectAll and cancelAll edit that set and then refresh the affected rows. On each bind a row
 * shows the select icon for its item's membership, the course details, and one avatar-and-name
 * view per course teacher.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.common.ImageLoader;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.ShoppingCarBean;
import com.talrivel.kaibiedu.model.bean.TeacherBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */

public class ShoppingAdapter extends BaseQuickAdapter<ShoppingCarBean, BaseViewHolder> {

    /**
     * Selected cart entries, tested with List.contains and therefore with ShoppingCarBean.equals.
     */
    private List<ShoppingCarBean> selectList = new ArrayList<>();

    public ShoppingAdapter() {
        super(R.layout.item_shopping, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShoppingCarBean item) {
        holder.setImageResource(R.id.iv_select, selectList.contains(item) ? R.drawable.select_pre : R.drawable.select_nor);
        CourseBean bean = item.getCourse();
        holder.setText(R.id.tv_type, bean.getLabel().getName());
        holder.setText(R.id.tv_title, bean.getName());
        holder.setText(R.id.tv_date, bean.getTitle());
        holder.setText(R.id.tv_price, "¥" + bean.getCurrentprice());
        holder.setText(R.id.tv_count, bean.getApplyExplain());
        LinearLayout ll_head = holder.getView(R.id.ll_head);
        // A recycled row still holds the previous item's teacher views, so they are removed before
        // new ones are added.
        ll_head.removeAllViews();
        List<TeacherBean> teacherBeans = bean.getCourseTeacherList();
        if (teacherBeans != null) {
            for (TeacherBean teacher : teacherBeans) {
                ll_head.addView(getHeadLayout(teacher.getTeacher()));
            }
        }
    }

    /**
     * Inflates one teacher avatar with name. It uses no parent, so the LinearLayout applies its
     * own layout params when the view is added.
     */
    private View getHeadLayout(TeacherBean bean) {
        View view = View.inflate(mContext, R.layout.item_list_teacher_head, null);

        final ImageView imageView = view.findViewById(R.id.iv_head);
        ImageLoader.loadCircle(mContext, bean.getPicPath(), imageView);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(bean.getName());
        return view;
    }

    /**
     * Toggles the item at this data position and rebinds just that row.
     */
    public void changeSelect(int position) {
        if (selectList.contains(getData().get(position))) {
            selectList.remove(getData().get(position));
        } else {
            selectList.add(getData().get(position));
        }
        notifyItemChanged(position);
    }

    /**
     * Replaces the selection with every current cart item and rebinds all rows.
     */
    public void selectAll() {
        selectList.clear();
        selectList.addAll(getData());
        notifyDataSetChanged();
    }

    public void cancelAll() {
        selectList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the list itself, not a copy, so changes made by the caller alter the selection.
     */
    public List<ShoppingCarBean> getSelectList() {
        return selectList;
    }

    /**
     * Replaces the selection reference without refreshing any rows.
     */
    public void setSelectList(List<ShoppingCarBean> selectList) {
        this.selectList = selectList;
    }
}

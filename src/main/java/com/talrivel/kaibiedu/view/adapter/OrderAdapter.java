/*
 * Renders one order row: its number, a status label, the creation time, the item count with the
 * paid total, and a summary of the first course in the order. The order state decides which of the
 * delete, cancel and pay buttons appear, and taps on all three are passed to the adapter's
 * child-click listener.
 */
package com.talrivel.kaibiedu.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.OrderBean;
import com.talrivel.kaibiedu.model.bean.TeacherBean;

import java.util.List;

/**
 * 订单
 */

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public OrderAdapter() {
        super(R.layout.item_order, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        //订单号
        helper.setText(R.id.tv_order_number, "订单编号：" + item.getOrderNo());

        //订单状态 INIT，SUCCESS，CANCEL
        if ("INIT".equals(item.getOrderState())) {
            helper.setText(R.id.tv_status, "未支付");
            helper.setGone(R.id.ll_bottom, true);
            helper.setGone(R.id.btn_delete, false);
            helper.setGone(R.id.btn_cancel, true);
            helper.setGone(R.id.btn_pay, true);
        } else if ("SUCCESS".equals(item.getOrderState())) {
            helper.setText(R.id.tv_status, "已支付");
            helper.setGone(R.id.ll_bottom, false);
        } else if ("CANCEL".equals(item.getOrderState())) {
            helper.setText(R.id.tv_status, "已取消");
            helper.setGone(R.id.ll_bottom, true);
            helper.setGone(R.id.btn_delete, true);
            helper.setGone(R.id.btn_cancel, false);
            helper.setGone(R.id.btn_pay, false);
        }

        // Registers the buttons so taps reach the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.btn_cancel);
        helper.addOnClickListener(R.id.btn_pay);

        //订单创建时间
        helper.setText(R.id.tv_date, item.getCreateTime());
        //商品数量及合计金额
        helper.setText(R.id.tv_count, "共" + item.getOrderDetailsCourseList().size() + "项\t合计：¥" + item.getRealPrice());

        // Only the first course of the order is summarised. An order with no details keeps
        // whatever the recycled row showed in these fields.
        if (!item.getOrderDetailsCourseList().isEmpty()) {
            CourseBean bean = item.getOrderDetailsCourseList().get(0).getCourse();
            helper.setText(R.id.tv_type, bean.getLabel().getName());
            helper.setText(R.id.tv_title, bean.getName());
            List<TeacherBean> teacherBeans = bean.getCourseTeacherList();
            StringBuilder teacher = new StringBuilder();
            // Teacher names are joined with tabs, and the trailing tab is removed afterwards. For
            // example, teachers A and B give "A\tB".
            for (TeacherBean teacherBean : teacherBeans) {
                teacher.append(teacherBean.getTeacher().getName());
                teacher.append("\t");
            }
            if (teacher.length() > 0) {
                teacher.deleteCharAt(teacher.length() - 1);
            }
            helper.setText(R.id.tv_course_date, bean.getTitle() + "\t" + teacher.toString());
        }
    }

}

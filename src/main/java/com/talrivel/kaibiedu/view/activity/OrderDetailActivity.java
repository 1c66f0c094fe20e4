/*
 * Shows one order: the courses it contains, the price paid, the pay time and the payment method.
 * start passes the order id as an extra. initEventAndData sets up the course list and asks
 * OrderPresenter for the detail, which returns through showOrderDetail. Tapping a course opens the
 * live-course or video-course screen, chosen by its sell type. The callbacks of OrderContract.View
 * that serve order lists have empty bodies here.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.base.BaseActivity;
import com.talrivel.kaibiedu.model.bean.CourseBean;
import com.talrivel.kaibiedu.model.bean.CourseType;
import com.talrivel.kaibiedu.model.bean.OrderBean;
import com.talrivel.kaibiedu.presenter.order.OrderContract;
import com.talrivel.kaibiedu.presenter.order.OrderPresenter;
import com.talrivel.kaibiedu.view.adapter.CoursePayAdapter;

import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView title;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_date)
    TextView tvDate;


    private CoursePayAdapter mAdapter;

    /**
     * The extra key "orderId" must match the key read in initEventAndData.
     */
    public static void start(Context context, long orderId) {
        Intent starter = new Intent(context, OrderDetailActivity.class);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolBar);
        title.setText("订单详情");
        mAdapter = new CoursePayAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBean bean = mAdapter.getItem(position);
                String sellType = bean.getSellType();
                // A sell type other than LIVE or COURSE, including null, makes the tap do nothing.
                if (CourseType.LIVE.name().equals(sellType)) {
                    MyCourseDetailActivity.start(mContext, bean.getId());
                } else if (CourseType.COURSE.name().equals(sellType)) {
                    MyVideoDetailActivity.start(mContext, bean.getId());
                }
            }
        });
        // Falls back to -1 when the extra is absent, and the value is passed unchanged to the
        // presenter.
        long orderId = getIntent().getLongExtra("orderId", -1);
        mPresenter.getOrderDetail(orderId);
    }

    @Override
    public void showResult() {

    }

    @Override
    public void showContent(List<OrderBean> orderBeans, boolean isLoad) {

    }

    @Override
    public void showOrderDetail(OrderBean orderBean) {
        // The price is shown as a yen sign followed by the value's string form.
        tvPrice.setText("¥" + orderBean.getRealPrice());
        // The adapter's own list is cleared before courses are added. A repeated delivery
        // therefore replaces the rows instead of appending to them.
        mAdapter.getData().clear();
        for (CourseBean courseBean : orderBean.getOrderDetailsCourseList()) {
            // Each order entry wraps a course. The inner course is what the list shows and what
            // the tap handler reads.
            mAdapter.addData(courseBean.getCourse());
        }
        tvDate.setText(orderBean.getPayTime());
        // payType is what the pay screens send (ACCOUNT, WEIXIN or ALIPAY); shown in their words.
        String payType = orderBean.getPayType();
        // Any value other than WEIXIN or ALIPAY, including null, falls through to the
        // account-balance label.
        tvPayWay.setText("支付方式：" + ("WEIXIN".equals(payType) ? "微信支付" : "ALIPAY".equals(payType) ? "支付宝" : "账户余额"));
    }
}

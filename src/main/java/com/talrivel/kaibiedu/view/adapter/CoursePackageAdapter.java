/*
 * Shows course-package entries in a RecyclerView, one card per package built from its nested
 * course: label, name, title, enrolment line, price, logo and a horizontal row of teacher heads.
 * Each bind hands that course's teacher list to a new CourseTeactherAdapter inside the card. Taps
 * on the card go to the JieKou listener set through OnItem, which must be registered before the
 * user can tap.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.di.module.HttpModule;
import com.talrivel.kaibiedu.model.bean.CoursePackageBean;

import java.util.ArrayList;
import java.util.List;

public class CoursePackageAdapter extends RecyclerView.Adapter<CoursePackageAdapter.MyViewHolder> {
    Context context;
    /**
     * The constructor replaces this with its argument and keeps the caller's list reference, so
     * getItemCount and onBindViewHolder read the caller's list.
     */
    List<CoursePackageBean.EntityBean.CoursePackageListBean> list =new ArrayList<>();
    public CoursePackageAdapter(List<CoursePackageBean.EntityBean.CoursePackageListBean> list,Context context) {
        this.list=list;
        this.context=context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent and attachToRoot false gives the item_course root layout
        // params from the RecyclerView without adding it to the parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_course, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int i) {
        holder.tv_type.setText(list.get(i).getCourse().getLabel().getName());
        holder.tv_title.setText(list.get(i).getCourse().getName());
        holder.tv_date.setText(list.get(i).getCourse().getTitle());
        // Enrolment count and explanation are joined by a tab, e.g. 120 and an explanation X give
        // "120人报名\tX".
        holder.tv_count.setText(list.get(i).getCourse().getApplyPeopleNumber()+"人报名"+"\t" +list.get(i).getCourse().getApplyExplain());
        holder.tv_price.setText("¥"+list.get(i).getCourse().getCurrentprice());
        // The logo path is appended to the fixed media prefix and passed through HttpModule.host
        // before Glide loads it into this card.
        Glide.with(context).load(HttpModule.host("https://static.media.example"+list.get(i).getCourse().getLogo())).into(holder.iv_logo);
        List<CoursePackageBean.EntityBean.CoursePackageListBean.CourseBean.CourseTeacherListBeanX> courseTeacherList = list.get(i).getCourse().getCourseTeacherList();
        // A fresh teacher adapter on every bind means a recycled card never shows the previous
        // package's teachers; the layout manager was set once in the holder.
        holder.rv_teacther.setAdapter(new CourseTeactherAdapter(courseTeacherList,context));
        final CoursePackageBean.EntityBean.CoursePackageListBean.CourseBean course = list.get(i).getCourse();
        holder.item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads jieKou at tap time, passing the bound position and the course captured
                // when this card was bound.
                jieKou.OnClick(i,course);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    JieKou jieKou;
    public interface JieKou{
        void OnClick(int i,CoursePackageBean.EntityBean.CoursePackageListBean.CourseBean course);
    }
    public void OnItem( JieKou jieKou){
        this.jieKou=jieKou;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_logo;
        TextView tv_type;
        TextView tv_title;
        TextView tv_date;
        TextView tv_count;
        TextView tv_price;
        RecyclerView rv_teacther;
        LinearLayout item_lin;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_price = itemView.findViewById(R.id.tv_price);
            rv_teacther = itemView.findViewById(R.id.rv_teacther);
            item_lin = itemView.findViewById(R.id.item_lin);
            // Set once per holder because each card's nested teacher list scrolls horizontally;
            // the inner class uses the adapter's context.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_teacther.setLayoutManager(linearLayoutManager);
        }
    }

}

/*
 * Plain RecyclerView adapter for the horizontal teacher row nested in each CoursePackageAdapter
 * card, showing one name and avatar per teacher. The list and context come from the constructor,
 * and the adapter keeps the given list reference. Avatars are fetched with Glide from the media
 * prefix plus each teacher's picture path, passed through HttpModule.host.
 */
package com.talrivel.kaibiedu.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.di.module.HttpModule;
import com.talrivel.kaibiedu.model.bean.CoursePackageBean;

import java.util.ArrayList;
import java.util.List;

public class CourseTeactherAdapter extends RecyclerView.Adapter<CourseTeactherAdapter.MyViewHolder> {
    Context context;
    List<CoursePackageBean.EntityBean.CoursePackageListBean.CourseBean.CourseTeacherListBeanX> list = new ArrayList<>();

    public CourseTeactherAdapter(List<CoursePackageBean.EntityBean.CoursePackageListBean.CourseBean.CourseTeacherListBeanX> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root's XML layout_width and layout_height are not
        // applied; the layout manager's defaults are used once the view is attached.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_teacher_head, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        Log.i("RRRRR", "---------------->" + list.size());
        holder.tv_name.setText(list.get(i).getTeacher().getName());
        // Glide is bound to the adapter's context, so the load follows that context's lifecycle.
        Glide.with(context).load(HttpModule.host("https://static.media.example" + list.get(i).getTeacher().getPicPath())).into(holder.iv_head);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);


        }
    }
}

/*
 * Shows one course package. onCreate reads the package id, the title and a flag from the launching
 * Intent, then wires the toolbar, the buy button and the share icon, and calls getData. getData
 * builds a Retrofit client and fetches the package asynchronously. Its response fills the
 * RecyclerView through CoursePackageAdapter, stores the entity field that the share handler reads
 * later, picks one of two bottom layouts and writes the prices and discount. OnClick receives item
 * taps from the adapter and opens a screen chosen by the item's sell type. onRestart calls getData
 * again, so coming back to this screen fetches the data again and replaces the adapter.
 */
package com.talrivel.kaibiedu.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrivel.kaibiedu.R;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.SimpleActivity;
import com.talrivel.kaibiedu.di.module.HttpModule;
import com.talrivel.kaibiedu.model.bean.CoursePackageBean;
import com.talrivel.kaibiedu.model.bean.CourseType;
import com.talrivel.kaibiedu.model.bean.ShareBean;
import com.talrivel.kaibiedu.model.http.api.IMyServer;
import com.talrivel.kaibiedu.view.adapter.CoursePackageAdapter;
import com.talrivel.kaibiedu.view.fragment.ShareDialogFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each new CoursePackageAdapter gets this activity through OnItem as its JieKou listener, so item
 * taps arrive in OnClick.
 */
public class CoursePackageActivity extends SimpleActivity implements CoursePackageAdapter.JieKou {

    private TextView tv_price_before;
    private TextView tv_price;
    private TextView tv_cheap;
    private ImageView iv_share;
    private RecyclerView rv_package;
    private TextView tv_go;
    /**
     * Package id from the "courseIds" extra, or 0 when that extra is absent; it is sent both to
     * the package request and to PayActivity.
     */
    private long courseId;
    private TextView tool_bar_title;
    private Toolbar tool_bar;
    private RelativeLayout relative;
    private RelativeLayout relative1;
    private String subjectname;
    private boolean isok;
    /**
     * Null until the first successful response has been handled; the share handler checks it and
     * only logs while it is still null.
     */
    CoursePackageBean.EntityBean entity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_package);
        Intent intent = getIntent();
        courseId = intent.getLongExtra("courseIds", 0);
        subjectname = intent.getStringExtra("subjectname");
        isok = intent.getBooleanExtra("isok", false);
        Log.i("PPPPPPPPPPPPP", "**************!!!!!!!!!!!!" + isok);
        rv_package = findViewById(R.id.rv_package);
        iv_share = findViewById(R.id.iv_share);
        tv_price_before = findViewById(R.id.tv_price_before);
        tv_price = findViewById(R.id.tv_price);
        tv_cheap = findViewById(R.id.tv_cheap);
        tv_go = findViewById(R.id.tv_go);
        relative = findViewById(R.id.relative);
        relative1 = findViewById(R.id.relative1);
        tool_bar_title = findViewById(R.id.tool_bar_title);
        tool_bar = findViewById(R.id.tool_bar);

       //显示title标题
        tool_bar_title.setText(subjectname);
        Log.i("AAAAAQ","------------>"+subjectname);
        // The Toolbar has to be set as the support action bar first, so that getSupportActionBar()
        // refers to it for the up-arrow settings below.
        setSupportActionBar(tool_bar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The up arrow behaves exactly like the back button.
        tool_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_package.setLayoutManager(layoutManager);
        // The request starts before the click listeners are attached; its callback is delivered
        // later on the main thread, so both listeners exist by then.
        getData();
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long userId = App.getAppComponent().getDataManager().getUserId();
                // A user id of -1 counts as signed out, and the user goes to password login
                // instead of payment.
                if(userId == -1){
                    LoginPasswordActivity.start(CoursePackageActivity.this);
                    overridePendingTransition(R.anim.activity_open,R.anim.activity_alpha);
                } else {
                    // PayActivity receives the package id as a String, for example 42 becomes
                    // "42".
                    PayActivity.start(CoursePackageActivity.this, String.valueOf(courseId));
                    Log.i("QQQQQQA","***************^^^^^^^^^^^"+courseId);
                }
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs name, title, logo and id from the fetched entity, so a tap before
                // the first response only logs.
                if (entity != null) {
                    ShareBean content = new ShareBean();
                    content.setTitle(entity.getName());
                    content.setInfo(entity.getTitle());
                    // The logo value is appended straight after the host with no separator added,
                    // so it has to carry its own leading path.
                    content.setShareImageUrl("https://static.edu-portal.example" + entity.getLogo());
                    content.setShareUrl("https://www.edu-portal.example//mobile/packageInfo/" + entity.getId());
                    ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance(content);
                    shareDialogFragment.show(getFragmentManager(), "dialog_fragment");
                    Log.i("WEWWWWXSH","====>https://www.edu-portal.example//mobile/packageInfo/" + "courseId=" + entity.getId());
                    Log.i("WEWWWWXSH","====>https://www.edu-portal.example//mobile/packageInfo/"+ entity.getId() );
                    Log.i("WEWWWWXSH","====>"+entity.getId() );

                } else {
                    Log.i("WEWWWWX", "====>" + "暂无数据");
                }
            }
        });
    }

    /**
     * Builds a new Retrofit instance on every call and sends callbacks through a main-thread
     * Handler, which lets onResponse touch views directly. The request carries courseId and the
     * stored user id, which may be -1 when signed out.
     */
    private void getData() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(HttpModule.host("https://www.edu-portal.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        IMyServer iMyServer = retrofit.create(IMyServer.class);
        long userId = App.getAppComponent().getDataManager().getUserId();
        Log.i("UUUUUS","+++++++++++++++++++++++"+userId);
        Log.i("AAAAAS","#######################"+courseId);
        Call<CoursePackageBean> packageCall = iMyServer.getCoursePackageList(courseId, userId);
        // enqueue is asynchronous. The callbacks are delivered on the main thread, so views are
        // updated directly.
        packageCall.enqueue(new Callback<CoursePackageBean>() {
            @Override
            public void onResponse(Call<CoursePackageBean> call, Response<CoursePackageBean> response) {
                // Retrofit's body() is null for an unsuccessful HTTP status, and in that case, or
                // when the entity is missing, the screen keeps whatever it showed before.
                CoursePackageBean body = response.body();
                if (body == null || body.getEntity() == null) {
                    return;
                }

                List<CoursePackageBean.EntityBean.CoursePackageListBean> coursePackageList = body.getEntity().getCoursePackageList();
                Log.i("LLLLLS","****************************"+coursePackageList.size());
                // A new adapter replaces any earlier one, so a refetch from onRestart shows only
                // the latest list.
                CoursePackageAdapter coursePackageAdapter = new CoursePackageAdapter(coursePackageList, CoursePackageActivity.this);
                rv_package.setAdapter(coursePackageAdapter);
                coursePackageAdapter.OnItem(CoursePackageActivity.this);
                // The entity is stored after the adapter is set, and from this point the share
                // icon builds real content.
                entity = body.getEntity();
                Log.i("MMMMMT", "=======>"+isok);

                 // The server's isok flag, not the Intent's, decides the layout: exactly one of
                 // the two bottom layouts is visible afterwards.
                 if (entity.isIsok()){
                     relative.setVisibility(View.GONE);
                     relative1.setVisibility(View.VISIBLE);
                 }else {
                     relative.setVisibility(View.VISIBLE);
                     relative1.setVisibility(View.GONE);
                 }

                // A strike-through marks the original price next to the current one.
                tv_price_before.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
                tv_price_before.setText("¥"+entity.getSourceprice());
                tv_price.setText("¥"+entity.getCurrentprice());
                // The discount goes through its String form into a Double, so 8.5 shows as "8.5"
                // and a whole 8 shows as "8.0", each followed by the suffix character.
                Double discount = Double.valueOf(String.valueOf(entity.getDiscount()));
                String s = discount + "折";
                tv_cheap.setText(s);
            }

            @Override
            public void onFailure(Call<CoursePackageBean> call, Throwable t) {
                Log.i("TTTTTTTTTTTTTTTTTTTTTT4","=======>"+t.getMessage());
            }
        });


    }
    @Override
    public void OnClick(int position, CoursePackageBean.EntityBean.CoursePackageListBean.CourseBean bean) {
        String code = bean.getSellType();
        if (CourseType.LIVE.name().equals(code)){
            if (bean.isIsok()){
                MyCourseDetailActivity.start(this,bean.getId());
            }else {
                CourseDetailActivity.start(this,bean.getId());
            }
        }else if (CourseType.PACKAGE.name().equals(code)){
            CourseListActivity.start(this,bean.getId(),bean.getName()+"-"+bean.getApplySatus());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_course_package;
    }

    @Override
    protected void initEventAndData() {

    }
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

}

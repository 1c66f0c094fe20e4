/*
 * Declares the Dagger component that injects activities: it is scoped with ActivityScope and draws
 * its bindings from ActivityModule and from what AppComponent exposes, which is only the App and
 * the DataManager. Dagger supplies the implementation of this interface, and it has to be built
 * with an AppComponent before any inject method can run. Each inject overload fills the @Inject
 * members of the activity passed to it. An activity type with no overload here cannot be injected
 * through this component.
 */
package com.talrivel.kaibiedu.di.component;

import android.app.Activity;

import com.talrivel.kaibiedu.di.module.ActivityModule;
import com.talrivel.kaibiedu.di.scope.ActivityScope;
import com.talrivel.kaibiedu.view.activity.AccountRecordActivity;
import com.talrivel.kaibiedu.view.activity.AddressActivity;
import com.talrivel.kaibiedu.view.activity.AddressListActivity;
import com.talrivel.kaibiedu.view.activity.AddressSelectActivity;
import com.talrivel.kaibiedu.view.activity.CalendarActivity;
import com.talrivel.kaibiedu.view.activity.ChangePasswordActivity;
import com.talrivel.kaibiedu.view.activity.ChangePhoneActivity;
import com.talrivel.kaibiedu.view.activity.CompleteInfoActivity;
import com.talrivel.kaibiedu.view.activity.CouponActivity;
import com.talrivel.kaibiedu.view.activity.CouponSelectActivity;
import com.talrivel.kaibiedu.view.activity.CourseDetailActivity;
import com.talrivel.kaibiedu.view.activity.CourseListActivity;
import com.talrivel.kaibiedu.view.activity.ExchangeCenterActivity;
import com.talrivel.kaibiedu.view.activity.ExchangeCouponActivity;
import com.talrivel.kaibiedu.view.activity.ExchangePresentActivity;
import com.talrivel.kaibiedu.view.activity.ExchangeRecordActivity;
import com.talrivel.kaibiedu.view.activity.FeedbackActivity;
import com.talrivel.kaibiedu.view.activity.LoginCodeActivity;
import com.talrivel.kaibiedu.view.activity.LoginPasswordActivity;
import com.talrivel.kaibiedu.view.activity.MainActivity;
import com.talrivel.kaibiedu.view.activity.MyAccountActivity;
import com.talrivel.kaibiedu.view.activity.MyCourseDetailActivity;
import com.talrivel.kaibiedu.view.activity.MyGoldActivity;
import com.talrivel.kaibiedu.view.activity.MyLevelActivity;
import com.talrivel.kaibiedu.view.activity.MyMessageActivity;
import com.talrivel.kaibiedu.view.activity.MyOrderActivity;
import com.talrivel.kaibiedu.view.activity.MyVideoDetailActivity;
import com.talrivel.kaibiedu.view.activity.NoticeClassActivity;
import com.talrivel.kaibiedu.view.activity.OrderDetailActivity;
import com.talrivel.kaibiedu.view.activity.PaperActivity;
import com.talrivel.kaibiedu.view.activity.PaperErrorCorrectActivity;
import com.talrivel.kaibiedu.view.activity.PaperListActivity;
import com.talrivel.kaibiedu.view.activity.PaperNoteActivity;
import com.talrivel.kaibiedu.view.activity.PaperParserActivity;
import com.talrivel.kaibiedu.view.activity.PaperReportActivity;
import com.talrivel.kaibiedu.view.activity.PayActivity;
import com.talrivel.kaibiedu.view.activity.RankActivity;
import com.talrivel.kaibiedu.view.activity.RePayActivity;
import com.talrivel.kaibiedu.view.activity.RechargeActivity;
import com.talrivel.kaibiedu.view.activity.RegisterActivity;
import com.talrivel.kaibiedu.view.activity.SearchActivity;
import com.talrivel.kaibiedu.view.activity.SettingActivity;
import com.talrivel.kaibiedu.view.activity.ShoppingActivity;
import com.talrivel.kaibiedu.view.activity.SplashActivity;
import com.talrivel.kaibiedu.view.activity.UserInfoActivity;
import com.talrivel.kaibiedu.view.activity.VideoDetailActivity;

import dagger.Component;

/**
 * Function:
 * activity注入器
 *
 * @see ActivityModule
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    //这步是必须的，否则生成的Component里缺少getActivity()方法
    Activity getActivity();

    /**
     * Overloads are picked at compile time by the argument's declared type, so a SplashActivity
     * must be passed as a SplashActivity, not as a plain Activity. Dagger fills the members of
     * that declared type and its superclasses, not those of any subclass.
     */
    void inject(SplashActivity activity);

    /**
     * A new activity needs its own overload in this list before it can call inject(this).
     */
    void inject(MainActivity activity);

    void inject(LoginCodeActivity activity);

    void inject(LoginPasswordActivity activity);

    void inject(RegisterActivity activity);

    void inject(CompleteInfoActivity activity);

    void inject(SearchActivity activity);

    void inject(CourseListActivity activity);

    /**
     * All overloads share this component's ActivityScope, so an ActivityScope binding is one
     * object for every activity injected through the same component instance, while unscoped
     * bindings are made again on each call.
     */
    void inject(CourseDetailActivity activity);

    void inject(ShoppingActivity activity);

    void inject(OrderDetailActivity activity);

    void inject(MyOrderActivity activity);

    /**
     * Each overload is independent of the others, so PayActivity and RePayActivity get their
     * fields filled separately even though they sit side by side here.
     */
    void inject(PayActivity activity);

    void inject(RePayActivity activity);

    void inject(AddressListActivity activity);

    void inject(AddressSelectActivity activity);

    void inject(AddressActivity activity);

    void inject(CouponSelectActivity activity);

    void inject(MyCourseDetailActivity activity);

    void inject(VideoDetailActivity activity);

    void inject(PaperListActivity activity);

    void inject(PaperActivity activity);

    void inject(PaperReportActivity activity);

    void inject(PaperNoteActivity activity);

    void inject(PaperErrorCorrectActivity activity);

    void inject(RankActivity activity);

    void inject(PaperParserActivity activity);

    void inject(SettingActivity activity);

    void inject(UserInfoActivity activity);

    void inject(ChangePasswordActivity activity);

    void inject(ChangePhoneActivity activity);

    void inject(CouponActivity activity);

    void inject(MyVideoDetailActivity activity);

    void inject(MyMessageActivity activity);

    void inject(CalendarActivity activity);

    void inject(NoticeClassActivity activity);

    void inject(ExchangeCenterActivity activity);

    void inject(ExchangeRecordActivity activity);

    void inject(ExchangeCouponActivity activity);

    void inject(ExchangePresentActivity activity);

    void inject(MyAccountActivity activity);

    void inject(AccountRecordActivity activity);

    void inject(RechargeActivity activity);

    void inject(FeedbackActivity activity);

    void inject(MyGoldActivity activity);

    /**
     * The order of this list carries no meaning, because Dagger matches by parameter type, but two
     * overloads with the same parameter type would not compile.
     */
    void inject(MyLevelActivity activity);
}

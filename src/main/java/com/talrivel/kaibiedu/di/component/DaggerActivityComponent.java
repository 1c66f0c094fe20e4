/*
 * Builds the per-screen dependency graph and fills each screen's presenter. A Builder collects an
 * ActivityModule and an AppComponent, refuses to build unless both are set, then constructs the
 * component. The constructor's initialize step wraps the module's activity factory in a memoizing
 * DoubleCheck provider and keeps the app component for later lookups. Each public inject overload
 * delegates to a private helper that creates a new presenter from the app component's DataManager
 * and stores it through BaseActivity_MembersInjector.injectMPresenter. Presenters are never
 * cached, so every injection gets a fresh instance even when several screens share a presenter
 * class, while getActivity returns one Activity for the component's whole life.
 */
package com.talrivel.kaibiedu.di.component;

import android.app.Activity;

import com.talrivel.kaibiedu.base.BaseActivity_MembersInjector;
import com.talrivel.kaibiedu.di.module.ActivityModule;
import com.talrivel.kaibiedu.di.module.ActivityModule_ProvideActivityFactory;
import com.talrivel.kaibiedu.presenter.account.AccountPresenter;
import com.talrivel.kaibiedu.presenter.account.RechargePresenter;
import com.talrivel.kaibiedu.presenter.address.AddressListPresenter;
import com.talrivel.kaibiedu.presenter.address.AddressPresenter;
import com.talrivel.kaibiedu.presenter.address.AddressSelectPresenter;
import com.talrivel.kaibiedu.presenter.course.CalendarPresenter;
import com.talrivel.kaibiedu.presenter.course.CourseListPresenter;
import com.talrivel.kaibiedu.presenter.course.CoursePresenter;
import com.talrivel.kaibiedu.presenter.course.MyCoursePresenter;
import com.talrivel.kaibiedu.presenter.course.RankPresenter;
import com.talrivel.kaibiedu.presenter.gold.ExchangePresenter;
import com.talrivel.kaibiedu.presenter.gold.GiftPresenter;
import com.talrivel.kaibiedu.presenter.gold.GoldPresenter;
import com.talrivel.kaibiedu.presenter.gold.LevelPresenter;
import com.talrivel.kaibiedu.presenter.gold.RecordPresenter;
import com.talrivel.kaibiedu.presenter.login.LoginPresenter;
import com.talrivel.kaibiedu.presenter.login.RegisterPresenter;
import com.talrivel.kaibiedu.presenter.main.MainPresenter;
import com.talrivel.kaibiedu.presenter.main.SplashPresenter;
import com.talrivel.kaibiedu.presenter.order.OrderPresenter;
import com.talrivel.kaibiedu.presenter.order.PayPresenter;
import com.talrivel.kaibiedu.presenter.order.RePayPresenter;
import com.talrivel.kaibiedu.presenter.order.ShoppingPresenter;
import com.talrivel.kaibiedu.presenter.paper.PaperErrorPresenter;
import com.talrivel.kaibiedu.presenter.paper.PaperListPresenter;
import com.talrivel.kaibiedu.presenter.paper.PaperNotePresenter;
import com.talrivel.kaibiedu.presenter.paper.PaperParserPresenter;
import com.talrivel.kaibiedu.presenter.paper.PaperPresenter;
import com.talrivel.kaibiedu.presenter.paper.PaperReportPresenter;
import com.talrivel.kaibiedu.presenter.search.SearchPresenter;
import com.talrivel.kaibiedu.presenter.user.CouponPresenter;
import com.talrivel.kaibiedu.presenter.user.FeedbackPresenter;
import com.talrivel.kaibiedu.presenter.user.MessagePresenter;
import com.talrivel.kaibiedu.presenter.user.PasswordPresenter;
import com.talrivel.kaibiedu.presenter.user.PhonePresenter;
import com.talrivel.kaibiedu.presenter.user.SettingPresenter;
import com.talrivel.kaibiedu.presenter.user.UserPresenter;
import com.talrivel.kaibiedu.presenter.video.MyVideoPresenter;
import com.talrivel.kaibiedu.presenter.video.VideoPresenter;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent graph that supplies the DataManager passed to every presenter; it is assigned once in
   * initialize and read by each presenter getter below, so it must be non-null before any inject
   * call, which Builder.build enforces.
   */
  private AppComponent appComponent;

  /**
   * Holds a DoubleCheck-wrapped provider, so the module's factory runs at most once per component
   * and getActivity returns the same Activity on every later call.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Only Builder.build reaches this constructor, and only after both builder fields pass their
   * null checks, so initialize can read them without testing for null.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers; the returned Builder starts with both the module and the app
   * component unset, so build fails until both setters have been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks the app component for its DataManager and wraps it in a new presenter;
   * checkNotNull throws a NullPointerException carrying the message if the DataManager is null, so
   * a missing data layer fails during injection rather than later inside the presenter.
   */
  private SplashPresenter getSplashPresenter() {
    return new SplashPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like every getter in this class, this builds a new presenter on each call; nothing is stored,
   * so two injections of MainActivity receive two separate presenters.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CourseListPresenter getCourseListPresenter() {
    return new CourseListPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by the password-login and code-login screens; each of those injections calls this
   * getter separately and gets its own LoginPresenter.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs both CompleteInfoActivity and UserInfoActivity, each receiving a distinct UserPresenter
   * built from the same DataManager.
   */
  private UserPresenter getUserPresenter() {
    return new UserPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for CourseDetailActivity; the purchased-course detail screen gets MyCoursePresenter
   * instead, from the getter below.
   */
  private CoursePresenter getCoursePresenter() {
    return new CoursePresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyCoursePresenter getMyCoursePresenter() {
    return new MyCoursePresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessagePresenter getMessagePresenter() {
    return new MessagePresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds both MyAccountActivity and AccountRecordActivity; they share the presenter class but
   * never the same instance.
   */
  private AccountPresenter getAccountPresenter() {
    return new AccountPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ShoppingPresenter getShoppingPresenter() {
    return new ShoppingPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * PayActivity and RePayActivity use different presenter classes, this one and the RePayPresenter
   * getter below, so changes to one payment path do not reach the other through injection.
   */
  private PayPresenter getPayPresenter() {
    return new PayPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private RePayPresenter getRePayPresenter() {
    return new RePayPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The three address screens each map to their own presenter class: single address here, the list
   * and the selection screens in the next two getters.
   */
  private AddressPresenter getAddressPresenter() {
    return new AddressPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddressListPresenter getAddressListPresenter() {
    return new AddressListPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddressSelectPresenter getAddressSelectPresenter() {
    return new AddressSelectPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private RankPresenter getRankPresenter() {
    return new RankPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CalendarPresenter getCalendarPresenter() {
    return new CalendarPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reached by three screens, CouponActivity, ExchangeCouponActivity and CouponSelectActivity,
   * each call producing a separate CouponPresenter.
   */
  private CouponPresenter getCouponPresenter() {
    return new CouponPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PasswordPresenter getPasswordPresenter() {
    return new PasswordPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private GoldPresenter getGoldPresenter() {
    return new GoldPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into ExchangeCenterActivity, not into a gift-named screen; the exchange screens split
   * across GiftPresenter, RecordPresenter and ExchangePresenter.
   */
  private GiftPresenter getGiftPresenter() {
    return new GiftPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies ExchangeRecordActivity only.
   */
  private RecordPresenter getRecordPresenter() {
    return new RecordPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies ExchangePresentActivity only.
   */
  private ExchangePresenter getExchangePresenter() {
    return new ExchangePresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LevelPresenter getLevelPresenter() {
    return new LevelPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PhonePresenter getPhonePresenter() {
    return new PhonePresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves both SettingActivity and NoticeClassActivity, so any constructor change here affects
   * the notice screen as well.
   */
  private SettingPresenter getSettingPresenter() {
    return new SettingPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by the order list and order detail screens, each getting its own instance.
   */
  private OrderPresenter getOrderPresenter() {
    return new OrderPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private FeedbackPresenter getFeedbackPresenter() {
    return new FeedbackPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private RechargePresenter getRechargePresenter() {
    return new RechargePresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The paper screens each have a dedicated presenter class: list, paper, error correction,
   * report, parser and note, in the getters from here down.
   */
  private PaperListPresenter getPaperListPresenter() {
    return new PaperListPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaperPresenter getPaperPresenter() {
    return new PaperPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaperErrorPresenter getPaperErrorPresenter() {
    return new PaperErrorPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaperReportPresenter getPaperReportPresenter() {
    return new PaperReportPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaperParserPresenter getPaperParserPresenter() {
    return new PaperParserPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaperNotePresenter getPaperNotePresenter() {
    return new PaperNotePresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * VideoDetailActivity and MyVideoDetailActivity use different presenter classes, this one and
   * MyVideoPresenter below.
   */
  private VideoPresenter getVideoPresenter() {
    return new VideoPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyVideoPresenter getMyVideoPresenter() {
    return new MyVideoPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates the module factory with the builder's module, which build has already checked for
   * null, then wraps it in DoubleCheck so the provided Activity is created lazily on the first get
   * and reused after. The app component is copied here because the presenter getters read this
   * field rather than the builder.
   */
  private void initialize(final Builder builder) {
    // The factory is not invoked at this point; no Activity is requested until getActivity is
    // first called.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
  }

  /**
   * The first call runs the module factory through DoubleCheck and caches the result; later calls
   * return that cached Activity. None of the inject helpers call this method.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Java chooses among the inject overloads by the argument's declared type at the call site, so
   * callers must pass the concrete activity type for the matching helper to run.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * Each overload simply forwards to its private helper and ignores the returned instance.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(CourseListActivity activity) {
    injectCourseListActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  /**
   * This overload and the LoginCodeActivity one below lead to the same presenter class.
   */
  @Override
  public void inject(LoginPasswordActivity activity) {
    injectLoginPasswordActivity(activity);
  }

  @Override
  public void inject(LoginCodeActivity activity) {
    injectLoginCodeActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  /**
   * Routes to the UserPresenter path, the same presenter class used by UserInfoActivity.
   */
  @Override
  public void inject(CompleteInfoActivity activity) {
    injectCompleteInfoActivity(activity);
  }

  @Override
  public void inject(CourseDetailActivity activity) {
    injectCourseDetailActivity(activity);
  }

  @Override
  public void inject(MyCourseDetailActivity activity) {
    injectMyCourseDetailActivity(activity);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  @Override
  public void inject(MyMessageActivity activity) {
    injectMyMessageActivity(activity);
  }

  @Override
  public void inject(MyAccountActivity activity) {
    injectMyAccountActivity(activity);
  }

  @Override
  public void inject(ShoppingActivity activity) {
    injectShoppingActivity(activity);
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  @Override
  public void inject(RePayActivity activity) {
    injectRePayActivity(activity);
  }

  @Override
  public void inject(AddressActivity activity) {
    injectAddressActivity(activity);
  }

  @Override
  public void inject(AddressListActivity activity) {
    injectAddressListActivity(activity);
  }

  @Override
  public void inject(AddressSelectActivity activity) {
    injectAddressSelectActivity(activity);
  }

  @Override
  public void inject(RankActivity activity) {
    injectRankActivity(activity);
  }

  @Override
  public void inject(CalendarActivity activity) {
    injectCalendarActivity(activity);
  }

  /**
   * This and the next two overloads all end in getCouponPresenter.
   */
  @Override
  public void inject(CouponActivity activity) {
    injectCouponActivity(activity);
  }

  @Override
  public void inject(ExchangeCouponActivity activity) {
    injectExchangeCouponActivity(activity);
  }

  @Override
  public void inject(CouponSelectActivity activity) {
    injectCouponSelectActivity(activity);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  @Override
  public void inject(MyGoldActivity activity) {
    injectMyGoldActivity(activity);
  }

  /**
   * Routes to GiftPresenter through injectExchangeCenterActivity.
   */
  @Override
  public void inject(ExchangeCenterActivity activity) {
    injectExchangeCenterActivity(activity);
  }

  @Override
  public void inject(ExchangeRecordActivity activity) {
    injectExchangeRecordActivity(activity);
  }

  @Override
  public void inject(ExchangePresentActivity activity) {
    injectExchangePresentActivity(activity);
  }

  @Override
  public void inject(MyLevelActivity activity) {
    injectMyLevelActivity(activity);
  }

  @Override
  public void inject(ChangePhoneActivity activity) {
    injectChangePhoneActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(MyOrderActivity activity) {
    injectMyOrderActivity(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  @Override
  public void inject(AccountRecordActivity activity) {
    injectAccountRecordActivity(activity);
  }

  /**
   * Routes to SettingPresenter, the same class that SettingActivity receives.
   */
  @Override
  public void inject(NoticeClassActivity activity) {
    injectNoticeClassActivity(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectRechargeActivity(activity);
  }

  @Override
  public void inject(PaperListActivity activity) {
    injectPaperListActivity(activity);
  }

  @Override
  public void inject(PaperActivity activity) {
    injectPaperActivity(activity);
  }

  @Override
  public void inject(PaperErrorCorrectActivity activity) {
    injectPaperErrorCorrectActivity(activity);
  }

  @Override
  public void inject(PaperReportActivity activity) {
    injectPaperReportActivity(activity);
  }

  @Override
  public void inject(PaperParserActivity activity) {
    injectPaperParserActivity(activity);
  }

  @Override
  public void inject(PaperNoteActivity activity) {
    injectPaperNoteActivity(activity);
  }

  @Override
  public void inject(VideoDetailActivity activity) {
    injectVideoDetailActivity(activity);
  }

  @Override
  public void inject(MyVideoDetailActivity activity) {
    injectMyVideoDetailActivity(activity);
  }

  /**
   * Stores a freshly built presenter into the activity's mPresenter through the members injector
   * and returns the same instance. Calling inject again on the same activity replaces the earlier
   * presenter with a new one.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    return instance;
  }

  /**
   * The helpers all follow one pattern: build a presenter, store it via injectMPresenter, return
   * the activity unchanged.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private CourseListActivity injectCourseListActivity(CourseListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCourseListPresenter());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  /**
   * LoginPasswordActivity receives a LoginPresenter; the code-login helper below builds a second,
   * independent LoginPresenter.
   */
  private LoginPasswordActivity injectLoginPasswordActivity(LoginPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private LoginCodeActivity injectLoginCodeActivity(LoginCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * CompleteInfoActivity is given UserPresenter, the same presenter class UserInfoActivity
   * receives.
   */
  private CompleteInfoActivity injectCompleteInfoActivity(CompleteInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getUserPresenter());
    return instance;
  }

  private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCoursePresenter());
    return instance;
  }

  /**
   * The purchased-course screen uses MyCoursePresenter, unlike CourseDetailActivity, which uses
   * CoursePresenter.
   */
  private MyCourseDetailActivity injectMyCourseDetailActivity(MyCourseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyCoursePresenter());
    return instance;
  }

  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getUserPresenter());
    return instance;
  }

  private MyMessageActivity injectMyMessageActivity(MyMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
    return instance;
  }

  private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAccountPresenter());
    return instance;
  }

  private ShoppingActivity injectShoppingActivity(ShoppingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getShoppingPresenter());
    return instance;
  }

  private PayActivity injectPayActivity(PayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPayPresenter());
    return instance;
  }

  private RePayActivity injectRePayActivity(RePayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRePayPresenter());
    return instance;
  }

  private AddressActivity injectAddressActivity(AddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddressPresenter());
    return instance;
  }

  private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddressListPresenter());
    return instance;
  }

  private AddressSelectActivity injectAddressSelectActivity(AddressSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddressSelectPresenter());
    return instance;
  }

  private RankActivity injectRankActivity(RankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRankPresenter());
    return instance;
  }

  private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCalendarPresenter());
    return instance;
  }

  private CouponActivity injectCouponActivity(CouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCouponPresenter());
    return instance;
  }

  /**
   * Exchange-coupon screen shares CouponPresenter with the coupon list and coupon select screens.
   */
  private ExchangeCouponActivity injectExchangeCouponActivity(ExchangeCouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCouponPresenter());
    return instance;
  }

  private CouponSelectActivity injectCouponSelectActivity(CouponSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCouponPresenter());
    return instance;
  }

  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPasswordPresenter());
    return instance;
  }

  private MyGoldActivity injectMyGoldActivity(MyGoldActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGoldPresenter());
    return instance;
  }

  /**
   * ExchangeCenterActivity is wired to GiftPresenter rather than ExchangePresenter, which goes to
   * ExchangePresentActivity.
   */
  private ExchangeCenterActivity injectExchangeCenterActivity(ExchangeCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getGiftPresenter());
    return instance;
  }

  private ExchangeRecordActivity injectExchangeRecordActivity(ExchangeRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRecordPresenter());
    return instance;
  }

  private ExchangePresentActivity injectExchangePresentActivity(ExchangePresentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getExchangePresenter());
    return instance;
  }

  private MyLevelActivity injectMyLevelActivity(MyLevelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLevelPresenter());
    return instance;
  }

  private ChangePhoneActivity injectChangePhoneActivity(ChangePhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPhonePresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private MyOrderActivity injectMyOrderActivity(MyOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderPresenter());
    return instance;
  }

  /**
   * Order detail and order list both receive OrderPresenter, as separate instances.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderPresenter());
    return instance;
  }

  /**
   * Account record screen reuses the AccountPresenter class that MyAccountActivity gets.
   */
  private AccountRecordActivity injectAccountRecordActivity(AccountRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAccountPresenter());
    return instance;
  }

  /**
   * NoticeClassActivity is injected with SettingPresenter, so it reaches the DataManager through
   * the same presenter type as the settings screen.
   */
  private NoticeClassActivity injectNoticeClassActivity(NoticeClassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFeedbackPresenter());
    return instance;
  }

  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRechargePresenter());
    return instance;
  }

  private PaperListActivity injectPaperListActivity(PaperListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPaperListPresenter());
    return instance;
  }

  private PaperActivity injectPaperActivity(PaperActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPaperPresenter());
    return instance;
  }

  /**
   * The error-correction screen gets PaperErrorPresenter, separate from the PaperPresenter used by
   * PaperActivity.
   */
  private PaperErrorCorrectActivity injectPaperErrorCorrectActivity(PaperErrorCorrectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPaperErrorPresenter());
    return instance;
  }

  private PaperReportActivity injectPaperReportActivity(PaperReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPaperReportPresenter());
    return instance;
  }

  private PaperParserActivity injectPaperParserActivity(PaperParserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPaperParserPresenter());
    return instance;
  }

  private PaperNoteActivity injectPaperNoteActivity(PaperNoteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPaperNotePresenter());
    return instance;
  }

  private VideoDetailActivity injectVideoDetailActivity(VideoDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getVideoPresenter());
    return instance;
  }

  /**
   * MyVideoDetailActivity gets MyVideoPresenter, not the VideoPresenter used by
   * VideoDetailActivity.
   */
  private MyVideoDetailActivity injectMyVideoDetailActivity(MyVideoDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyVideoPresenter());
    return instance;
  }

  /**
   * Gathers the two inputs a component needs; both start null, each setter rejects null and
   * returns this for chaining, and a second call to a setter overwrites the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the app component, and throws IllegalStateException naming the
     * first missing one. For example, builder().appComponent(app).build() fails with
     * "com.talrivel.kaibiedu.di.module.ActivityModule must be set". Each successful call makes a
     * new component with its own DoubleCheck provider, so two builds from one builder run the
     * activity factory separately.
     */
    public ActivityComponent build() {
      if (activityModule == null) {throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");}
      if (appComponent == null) {throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");}
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws a NullPointerException right away on null, so a null module is
      // reported here instead of as a missing value at build time.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as the module setter; the stored component is what every presenter
      // getter later asks for its DataManager.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

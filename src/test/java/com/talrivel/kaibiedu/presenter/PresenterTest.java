/*
 * Checks that server answers pass through real presenters and reach their views. The first test
 * replaces every HTTP call with a dynamic proxy that answers success with no entity, then checks
 * that the password presenter still reports a result. The second test logs in and uses the app's
 * own DataManager. For each of six paged presenters, it lets one load-more fail, then loads more
 * again and compares the two queries the backend received for that path.
 */
package com.talrivel.kaibiedu.presenter;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.talrivel.kaibiedu.StandInTest;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.base.RxPresenter;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.http.HttpHelper;
import com.talrivel.kaibiedu.model.prefs.ImplPreferencesHelper;
import com.talrivel.kaibiedu.presenter.account.AccountContract;
import com.talrivel.kaibiedu.presenter.account.AccountPresenter;
import com.talrivel.kaibiedu.presenter.address.AddressListContract;
import com.talrivel.kaibiedu.presenter.address.AddressListPresenter;
import com.talrivel.kaibiedu.presenter.home.HomeSubjectContract;
import com.talrivel.kaibiedu.presenter.home.HomeSubjectPresenter;
import com.talrivel.kaibiedu.presenter.order.OrderContract;
import com.talrivel.kaibiedu.presenter.order.OrderPresenter;
import com.talrivel.kaibiedu.presenter.order.ShoppingCarContract;
import com.talrivel.kaibiedu.presenter.order.ShoppingPresenter;
import com.talrivel.kaibiedu.presenter.user.MessageContract;
import com.talrivel.kaibiedu.presenter.user.MessagePresenter;
import com.talrivel.kaibiedu.presenter.user.PasswordContract;
import com.talrivel.kaibiedu.presenter.user.PasswordPresenter;

import io.reactivex.Flowable;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Test;

/**
 * How a server answer reaches a view: through a real presenter, RxUtil and CommonSubscriber.
 */
public class PresenterTest extends StandInTest {

    /** Notes the first error message; the contract's own calls are added per test. */
    private static class View implements BaseView {
        /**
         * Holds the first error only: compareAndSet from null keeps the earliest message, so later
         * errors cannot overwrite what a test waits on.
         */
        final AtomicReference<String> error = new AtomicReference<>();

        @Override
        public void showErrorMsg(String msg) {
            error.compareAndSet(null, msg);
        }

        /**
         * These BaseView callbacks are left empty because the tests only watch error messages and
         * each contract's own result call.
         */
        @Override
        public void changeLoginState(long userId) {
        }

        @Override
        public void stateError(String msg) {
        }

        @Override
        public void stateLoading() {
        }

        @Override
        public void stateMain() {
        }
    }

    @Test
    public void emptySuccessfulEntityStillReachesOnNext() {
        // every HTTP call answers success with no entity
        HttpHelper http = (HttpHelper) Proxy.newProxyInstance(HttpHelper.class.getClassLoader(),
                new Class<?>[]{HttpHelper.class},
                (proxy, method, args) -> Flowable.just(new Gson().fromJson("{\"success\":true,\"message\":\"\"}", BaseBean.class)));
        // Stays null until showResult runs, so the wait below can tell "no answer yet" apart from
        // an answer of false.
        final AtomicReference<Boolean> result = new AtomicReference<>();
        // A local class adds PasswordContract.View's showResult to the error-noting base view.
        class PasswordView extends View implements PasswordContract.View {
            @Override
            public void showResult(boolean isSuccess) {
                result.set(isSuccess);
            }
        }
        PasswordView view = new PasswordView();
        // The DataManager gets the proxy as its HttpHelper, so no real request is made; the proxy
        // ignores the method and its arguments.
        PasswordPresenter presenter = new PasswordPresenter(new DataManager(http, new ImplPreferencesHelper()));
        // The view must be attached before the call so the presenter has somewhere to deliver the
        // result or the error.
        presenter.attachView(view);

        presenter.updatePassword("123456", "654321");
        // Waits until either a result or an error arrives. If only an error comes, result stays
        // null and the assertion below fails.
        await(() -> result.get() != null || view.error.get() != null);

        assertEquals(Boolean.TRUE, result.get());
    }

    /** A load-more whose page failed is asked for again by the next one, in each paged list. */
    @Test
    public void loadMoreAfterAFailedPageAsksForThatPageAgain() throws ReflectiveOperationException {
        // Logs in first because the paged lists below are the logged-in user's.
        loginDemo();
        // Unlike the first test, this uses the app component's DataManager, so requests reach the
        // backend that queries and failOnce observe.
        DataManager data = App.getAppComponent().getDataManager();
        // Each call pairs a route path with its view interface, a fresh presenter and its
        // load-more method. Methods that take an argument are wrapped in a lambda with a fixed
        // value.
        retries("app/user/harvest/address/list", AddressListContract.View.class, new AddressListPresenter(data), AddressListPresenter::getMoreAddressList);
        retries("app/user/shopping/cart/list", ShoppingCarContract.View.class, new ShoppingPresenter(data), ShoppingPresenter::getMoreShoppingList);
        retries("app/user/message", MessageContract.View.class, new MessagePresenter(data), MessagePresenter::getMoreMessageList);
        retries("app/index/three", HomeSubjectContract.View.class, new HomeSubjectPresenter(data), p -> p.getMoreHomeSubjectData(2021));
        retries("app/user/order/list", OrderContract.View.class, new OrderPresenter(data), p -> p.getMoreOrderList(0));
        retries("app/user/balance/record", AccountContract.View.class, new AccountPresenter(data), AccountPresenter::getMoreAccountRecord);
    }

    /** Loads more with the backend's answer dropped, then again: the same query must reach it twice. */
    private <V extends BaseView, P extends RxPresenter<V>> void retries(String path, Class<V> type, P presenter, Consumer<P> more)
            throws ReflectiveOperationException {
        AtomicReference<String> error = new AtomicReference<>();
        // A proxy implements the view interface and returns null from every method. Only
        // showErrorMsg is recorded, and a repeat overwrites the earlier message.
        presenter.attachView(type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("showErrorMsg")) {
                error.set((String) args[0]);
            }
            return null;
        })));
        // The query list is taken before the failure is armed and before the first load-more, so
        // both requests are captured and the wait below can count to two.
        List<String> asked = queries(path);
        failOnce(path);
        more.accept(presenter);
        // Waits for the error before loading again, so the presenter has handled the failure
        // before the second request is built.
        await(() -> error.get() != null);
        more.accept(presenter);
        await(() -> asked.size() == 2);
        // Equal queries show the failed page was asked for again and not skipped. For example, a
        // page number that moved on after the failure would make the two differ. The path is the
        // message, naming the presenter that failed.
        assertEquals(path, asked.get(0), asked.get(1));
        // Detaches so this presenter stops delivering to the proxy view before the next presenter
        // is tested.
        presenter.detachView();
    }
}

package com.talrivel.kaibiedu.presenter;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.talrivel.kaibiedu.StandInTest;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.http.HttpHelper;
import com.talrivel.kaibiedu.model.prefs.ImplPreferencesHelper;
import com.talrivel.kaibiedu.presenter.user.PasswordContract;
import com.talrivel.kaibiedu.presenter.user.PasswordPresenter;

import io.reactivex.Flowable;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * How a server answer reaches a view: through a real presenter, RxUtil and CommonSubscriber.
 */
public class PresenterTest extends StandInTest {

    /** Notes the first error message; the contract's own calls are added per test. */
    private static class View implements BaseView {
        final AtomicReference<String> error = new AtomicReference<>();

        @Override
        public void showErrorMsg(String msg) {
            error.compareAndSet(null, msg);
        }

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
        final AtomicReference<Boolean> result = new AtomicReference<>();
        class PasswordView extends View implements PasswordContract.View {
            @Override
            public void showResult(boolean isSuccess) {
                result.set(isSuccess);
            }
        }
        PasswordView view = new PasswordView();
        PasswordPresenter presenter = new PasswordPresenter(new DataManager(http, new ImplPreferencesHelper()));
        presenter.attachView(view);

        presenter.updatePassword("123456", "654321");
        await(() -> result.get() != null || view.error.get() != null);

        assertEquals(Boolean.TRUE, result.get());
    }
}

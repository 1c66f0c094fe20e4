package com.talrivel.kaibiedu.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.base.BaseView;
import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.bean.BaseBean;
import com.talrivel.kaibiedu.model.bean.LoginBean;
import com.talrivel.kaibiedu.model.http.HttpHelper;
import com.talrivel.kaibiedu.model.prefs.ImplPreferencesHelper;
import com.talrivel.kaibiedu.presenter.login.LoginContract;
import com.talrivel.kaibiedu.presenter.login.LoginPresenter;
import com.talrivel.kaibiedu.presenter.user.PasswordContract;
import com.talrivel.kaibiedu.presenter.user.PasswordPresenter;

import backend.StandInServer;
import io.reactivex.Flowable;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How a server answer reaches a view: through a real presenter, RxUtil and CommonSubscriber.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest {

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

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
        System.setProperty("kaibiedu.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("kaibiedu.server");
        server.stop();
    }

    /** Idles the main looper (PAUSED mode) until something arrives, for at most 10 s. */
    private static void await(AtomicReference<?>... results) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            for (AtomicReference<?> r : results) {
                if (r.get() != null) {
                    return;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void failureEnvelopeMessageReachesTheView() throws Exception {
        final AtomicReference<LoginBean> login = new AtomicReference<>();
        class LoginView extends View implements LoginContract.View {
            @Override
            public void showContent(LoginBean loginBean) {
                login.set(loginBean);
            }
        }
        LoginView view = new LoginView();
        LoginPresenter presenter = new LoginPresenter(App.getAppComponent().getDataManager());
        presenter.attachView(view);

        presenter.login("13800138000", "wrong-password");
        await(view.error, login);

        assertNull(login.get());
        assertEquals("密码错误", view.error.get());
    }

    @Test
    public void emptySuccessfulEntityStillReachesOnNext() throws Exception {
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
        await(result, view.error);

        assertEquals(Boolean.TRUE, result.get());
    }
}

package com.talrivel.kaibiedu.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.talrivel.kaibiedu.StandInTest;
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

    /** App, AppComponent, DataManager, Retrofit and the stand-in, there and back. */
    @Test
    public void loginGivesTheUserOrTheServersMessageToTheView() {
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

        presenter.login(DEMO_MOBILE, DEMO_PASSWORD);
        await(() -> login.get() != null || view.error.get() != null);
        assertEquals(DEMO_ID, login.get().getUser().getId());

        login.set(null);
        presenter.login(DEMO_MOBILE, "wrong-password");
        await(() -> login.get() != null || view.error.get() != null);
        assertNull(login.get());
        assertEquals("密码错误", view.error.get());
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

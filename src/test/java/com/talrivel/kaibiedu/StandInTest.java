package com.talrivel.kaibiedu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.flyco.tablayout.CommonTabLayout;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talrivel.kaibiedu.app.App;
import com.talrivel.kaibiedu.common.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Supplier;

import backend.StandInServer;
import io.reactivex.processors.PublishProcessor;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs the app under Robolectric against a fresh stand-in backend on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    /** The seed's demo account. */
    protected static final long DEMO_ID = 1;
    protected static final String DEMO_MOBILE = "13800138000";
    protected static final String DEMO_PASSWORD = "123456";

    protected StandInServer server;

    @Before
    public void startBackend() throws ReflectiveOperationException {
        // ButterKnife turns clicks off until a posted task runs; one left over from the last test
        // would swallow this test's first click
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // the bus outlives a test; screens of earlier tests stay subscribed to the old stream
        Field bus = RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(RxBus.getDefault(), PublishProcessor.create().toSerialized());
        server = StandInServer.start();
        System.setProperty("kaibiedu.server", server.url());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("kaibiedu.server");
    }

    /** The backend's next call to the path fails (HTTP 500), as a dropped connection does; later calls go through. */
    protected void failOnce(String path) throws ReflectiveOperationException {
        AtomicBoolean failed = new AtomicBoolean();
        replaceRoute(path, route -> {
            if (failed.getAndSet(true)) {
                return route.get();
            }
            throw new IllegalStateException("dropped");
        });
    }

    /** Answers the backend's calls to a path with the given answer, which may call the path's own route. */
    protected void replaceRoute(String path, Function<Supplier<Object>, Object> answer) throws ReflectiveOperationException {
        Field field = StandInServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Object> routes = (Map<String, Object>) field.get(server);
        Class<?> type = Class.forName("backend.StandInServer$Route");
        Method run = type.getDeclaredMethod("run", Class.forName("backend.StandInServer$Req"));
        run.setAccessible(true);
        synchronized (server.state()) {
            Object route = routes.get(path);
            routes.put(path, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                    (proxy, method, args) -> answer.apply(() -> {
                        try {
                            return run.invoke(route, args);
                        } catch (InvocationTargetException e) {
                            throw (RuntimeException) e.getCause();
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    })));
        }
    }

    /** The query strings of the calls to a backend path from now on, as the backend gets them. */
    protected List<String> queries(String path) throws ReflectiveOperationException {
        Field http = StandInServer.class.getDeclaredField("http");
        http.setAccessible(true);
        Method handle = StandInServer.class.getDeclaredMethod("handle", HttpExchange.class);
        handle.setAccessible(true);
        List<String> queries = new CopyOnWriteArrayList<>();
        ((HttpServer) http.get(server)).createContext("/" + path, exchange -> {
            queries.add(String.valueOf(exchange.getRequestURI().getRawQuery()));
            try {
                handle.invoke(server, exchange);
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        });
        return queries;
    }

    /** Stores the demo account as the logged-in user, as a login does. */
    protected void loginDemo() {
        App.getAppComponent().getDataManager().setUserId(DEMO_ID);
        App.getAppComponent().getDataManager().setGradeId(202);
    }

    /** Runs the main looper until the condition holds (calls go to the backend on other threads). */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending calls finish: the main looper is idled a few times with short pauses. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The activity that the given one started last, created and shown. */
    protected static Activity next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a list row as a user does: the list is laid out, then the row's view clicked. */
    protected static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Taps a view of the activity, then lets what it started run. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first CommonTabLayout under a view (the main screen's bottom tabs). */
    protected static CommonTabLayout tabs(View view) {
        if (view instanceof CommonTabLayout) {
            return (CommonTabLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CommonTabLayout found = tabs(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** All text shown under a view, one line per TextView. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    /** Alipay set to paid: only tests use this, with @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app"). */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        }
    }

    /** The device's gallery: image N is a small file holding "imageN". */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (uri.getLastPathSegment().equals("0")) {
                return cursor; // there is no image 0
            }
            File file = new File(getContext().getCacheDir(), "image" + uri.getLastPathSegment() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("image" + uri.getLastPathSegment()).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            cursor.addRow(new Object[]{file.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

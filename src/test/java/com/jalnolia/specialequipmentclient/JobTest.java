package com.jalnolia.specialequipmentclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.login.LoginApiService;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each job against the stand-in server, started in-process unless -Drxhttp.server names one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static final String PHONE = "13800000000", PASSWORD = "123456";
    protected BackendServer server;
    private final String given = System.getProperty("rxhttp.server");

    @Before
    public void startServer() {
        if (given == null) {
            server = BackendServer.start(0);
            System.setProperty("rxhttp.server", "http://127.0.0.1:" + server.getPort());
        }
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
            System.clearProperty("rxhttp.server");
        }
    }

    /** Idles the main looper until the condition holds, the io threads answering meanwhile. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The activity started from this one, with its intent. */
    protected static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        assertTrue(intent.getComponent().getClassName(), type.getName().equals(intent.getComponent().getClassName()));
        return start(type, intent);
    }

    /** Saves a token as login does, so the Merchant requests are answered. */
    protected static void login() {
        SPUtils.put("token", RxHttp.getInstance().createService(LoginApiService.class).login(PHONE, PASSWORD, "factory").blockingFirst());
    }

    /** The RecyclerView of the list under root, laid out so its rows exist. */
    protected static RecyclerView rows(View root) {
        ViewGroup list = root.findViewById(R.id.list_view);
        RecyclerView rv = null;
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i) instanceof RecyclerView) rv = (RecyclerView) list.getChildAt(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 9000);
        return rv;
    }

    /** The activity's list once it holds count items. */
    protected static RecyclerView rows(Activity a, int count) {
        View root = a.findViewById(android.R.id.content);
        waitFor(() -> rows(root).getAdapter().getItemCount() == count);
        return rows(root);
    }

    protected static View row(RecyclerView rv, int i) {
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Binds the row shown at position from to the item at position to, as scrolling reuses a row. */
    @SuppressWarnings("unchecked")
    protected static View reuse(RecyclerView rv, int from, int to) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(from);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter()).onBindViewHolder(holder, to);
        return holder.itemView;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text shown under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}

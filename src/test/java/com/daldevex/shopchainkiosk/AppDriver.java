package com.daldevex.shopchainkiosk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import com.daldevex.shopchainkiosk.model.InsertOrderEntity;
import com.daldevex.shopchainkiosk.model.ListInsertOrderEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.stub.BackendStub;
import com.daldevex.shopchainkiosk.stub.PrinterStub;
import com.daldevex.shopchainkiosk.stub.StubOrder;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.access.LoginActivity;
import com.daldevex.shopchainkiosk.ui.common.IntroActivity;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Drives the app under Robolectric as a user would: starts screens, follows the screens they start,
 * clicks, types, and waits for the backend stand-in's answers to arrive on the main looper; and the
 * steps many tests share: signing the test store in, placing an order, waiting for a repository.
 */
public final class AppDriver {
    /** One backend stand-in for the whole run; Global reads its URL once, when it loads. */
    public static final BackendStub backend = BackendStub.startShared();

    static {
        // Retrofit answers on Android's main looper when it finds itself on Dalvik, as on a device;
        // on a plain JVM it would call the app back on OkHttp's thread.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private AppDriver() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What Android does when the app starts (it creates the manifest's providers), and what a user allows when the intro asks. */
    public static void grantPermissions() {
        Robolectric.setupContentProvider(com.gun0912.tedpermission.provider.TedPermissionProvider.class);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET,
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app(), cls));
    }

    /** The next screen that the given one started, created as Android would, or null. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits (running the main looper) until the next screen is started, and opens it. The
     * permission screen, which passes at once when the permissions are granted, is opened on the
     * way.
     */
    public static Activity awaitNext(Activity from, long millis) {
        while (true) {
            await(() -> shadowOf(from).peekNextStartedActivity() != null, millis);
            Activity next = next(from);
            if (!(next instanceof com.gun0912.tedpermission.TedPermissionActivity)) {
                return next;
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after the given time. */
    public static void await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + millis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Moves the test clock on, running what falls due, as time passes between a user's steps. */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * A tap a moment after the last one: OnSingleClickListener drops a tap that comes within 600 ms
     * of the one it last let through, and the test clock stands still unless moved.
     */
    public static void tap(View view) {
        pass(700);
        click(view);
    }

    /** A barcode scanner: the digits and Enter, typed as key presses. */
    public static void scan(Activity screen, String digits) {
        for (char c : (digits + "\n").toCharArray()) {
            int code = c == '\n' ? KeyEvent.KEYCODE_ENTER : KeyEvent.KEYCODE_0 + (c - '0');
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        idle();
    }

    public static void type(TextView view, String text) {
        view.setText(text);
        idle();
    }

    /** The dialog fragment the screen shows under tag, or null. */
    public static DialogFragment dialog(FragmentActivity screen, String tag) {
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The dialog fragment shown under tag, once it is there. */
    public static DialogFragment awaitDialog(FragmentActivity screen, String tag) {
        await(() -> dialog(screen, tag) != null, 10000);
        idle();
        return dialog(screen, tag);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The page a terms dialog shows: its WebView loaded the page's address on the stand-in, which answers this. */
    public static String termsPage(View terms, String page) throws java.io.IOException {
        String url = shadowOf((android.webkit.WebView) terms.findViewById(R.id.termsWv)).getLastLoadedUrl();
        assertEquals(backend.url() + page, url);
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The texts a user sees on the screen, one per line. */
    public static String visibleTexts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                sb.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    public static PrinterStub printer() throws java.io.IOException {
        return PrinterStub.start(0);
    }

    // ------------------------------------------------------------------ shared steps

    /** The app started as Android starts it (IntroActivity, which loads the basic settings): the screen it opens. */
    public static Activity startApp() {
        return awaitNext(start(IntroActivity.class), 10000);
    }

    /**
     * On the login screen: the business number, the store it lists, the password; returns the
     * screen once the answer is in (the login button back, or the next screen started).
     */
    public static LoginActivity login(LoginActivity login, String password) {
        type(login.findViewById(R.id.idTiet), "1234567890");
        click(login.findViewById(R.id.bzNoCertBtn));
        Spinner stores = login.findViewById(R.id.selectStoreNmSp);
        await(() -> stores.getCount() == 1, 10000);
        assertEquals("테스트카페 본점", stores.getSelectedItem());
        type(login.findViewById(R.id.pwTiet), password);
        View button = login.findViewById(R.id.loginBtn);
        click(button);
        await(() -> button.getVisibility() == View.VISIBLE || shadowOf(login).peekNextStartedActivity() != null, 10000);
        return login;
    }

    /** The login screen started and the password tried on it. */
    public static LoginActivity login(String password) {
        return login(start(LoginActivity.class), password);
    }

    /** The test store signed in on the given login screen: the wait screen it opens. */
    public static AdvtActivity signIn(Activity screen) {
        assertTrue(String.valueOf(screen), screen instanceof LoginActivity);
        Activity wait = awaitNext(login((LoginActivity) screen, "kiosk1234"), 10000);
        assertTrue(String.valueOf(wait), wait instanceof AdvtActivity);
        return (AdvtActivity) wait;
    }

    /** The test store signed in on the login screen (started directly): the wait screen. */
    public static AdvtActivity signIn() {
        return signIn(start(LoginActivity.class));
    }

    /** Signed in, then the app started again: the intro now also loads the basic settings and the sales day. */
    public static void signInAndStartApp() {
        signIn();
        assertTrue(startApp() instanceof AdvtActivity);
    }

    /** The stand-in's store data (backend.data()). */
    public static JsonObject store() {
        return backend.data().getAsJsonObject("store");
    }

    /** The stand-in's goods of the code (backend.data()). */
    public static JsonObject goods(String goodsCd) {
        for (JsonElement g : backend.data().getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("goodsCd").getAsString().equals(goodsCd)) return g.getAsJsonObject();
        }
        throw new AssertionError(goodsCd);
    }

    /** An order line as the ordering screen sends it for an eat-in order: cnt of the goods at its price and VAT. */
    public static InsertOrderEntity line(String goodsCd, int cnt) {
        JsonObject g = goods(goodsCd);
        InsertOrderEntity l = new InsertOrderEntity();
        l.setpStatus("I1");
        l.setPosId("P0000123");
        l.setOrderDt("");
        l.setOrderMthCd("1");
        l.setPayYn("N");
        l.setDeliveryYn("N");
        l.setCustAsk("매장주문");
        l.setPackYn("N");
        l.setMobileNo("");
        l.setVisitTime("0");
        l.setMakeTime("");
        l.setAddr("");
        l.setgAddr("");
        l.setAddrDtl("");
        l.setPrintYn("N");
        l.setPayMethod("1");
        l.setDeliveryTime("");
        l.setGoodsCd(goodsCd);
        l.setGoodsNm(g.get("goodsNm").getAsString());
        l.setGoodsCnt(cnt);
        l.setGoodsAmt(cnt * g.get("goodsAmt").getAsInt());
        l.setVatAmt(cnt * g.get("vatAmt").getAsInt());
        l.setSlist(new ArrayList<>());
        l.setBigo("");
        l.setMemo("");
        return l;
    }

    /** Places the lines (numbered in turn) through the app's OrderRepository.kiosk_insertOrderInfoPackYn: the server's reply. */
    public static ResultEntity order(InsertOrderEntity... lines) {
        for (int i = 0; i < lines.length; i++) {
            lines[i].setUnitNo(i + 1);
            lines[i].setAccntNo(i + 1);
        }
        ListInsertOrderEntity body = new ListInsertOrderEntity();
        body.setList(new ArrayList<>(Arrays.asList(lines)));
        ResultEntity reply = reply(callback -> new OrderRepository().kiosk_insertOrderInfoPackYn(body, callback));
        assertTrue(reply.isRst());
        return reply;
    }

    /** One of each goods, ordered to eat in: the server's reply. */
    public static ResultEntity order(String... goodsCd) {
        return order(Arrays.stream(goodsCd).map(cd -> line(cd, 1)).toArray(InsertOrderEntity[]::new));
    }

    /** The lines ordered: the order the stand-in keeps (its number, day and total). */
    public static StubOrder placeOrder(InsertOrderEntity... lines) {
        order(lines);
        return backend.orders().get(backend.orders().size() - 1);
    }

    /**
     * Calls one of the app's repositories (callback -> repository.call(..., callback)) and waits
     * for its answer: the body; onFailure and onError fail the test.
     */
    public static <T> T reply(Consumer<RetroCallback<T>> call) {
        List<T> body = new ArrayList<>();
        call.accept(new RetroCallback<T>() {
            @Override
            public void onSuccess(int code, T receivedData) {
                body.add(receivedData);
            }

            @Override
            public void onFailure(int code) {
                throw new AssertionError("HTTP " + code);
            }

            @Override
            public void onError(Throwable t) {
                throw new AssertionError(t);
            }
        });
        await(() -> !body.isEmpty(), 10000);
        return body.get(0);
    }
}

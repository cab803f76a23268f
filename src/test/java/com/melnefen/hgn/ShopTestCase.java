package com.melnefen.hgn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BaseFragment;
import com.melnefen.hgn.common.utils.AppUtil;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.SplashActivity;
import com.melnefen.hgn.modules.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import butterknife.internal.DebounceReset;
import retrofit2.Retrofit;
import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import shopserver.ShopServer;

/**
 * Base of the job tests: the shop server stand-in runs on 127.0.0.1:8090 (the app's api_base_url)
 * with fresh seed data for each test; requests run at once on the calling thread and their
 * results arrive through the main looper, which {@link #idle()} runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestCase {
    protected ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.start(8090);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        DebounceReset.reset();
    }

    @After
    public void stopServer() {
        RxJavaHooks.reset();
        server.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, in real time, for work on other threads (timers, image loads), running the main looper meanwhile. */
    protected static void await(java.util.function.BooleanSupplier done, long timeoutMs) {
        long end = System.nanoTime() + timeoutMs * 1_000_000L;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out after " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, null);
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        T activity = c.setup().get();
        idle();
        return activity;
    }

    /**
     * Waits until the app has started an activity of the given class (the queue of started
     * activities is app-wide and gives the newest first; the rest is dropped) and returns the
     * newest such intent.
     */
    protected static Intent awaitStarted(Class<? extends Activity> cls, long timeoutMs) {
        return awaitStarted(next -> next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName()), timeoutMs);
    }

    /** As above, for the newest started intent that the given test accepts. */
    protected static Intent awaitStarted(java.util.function.Predicate<Intent> wanted, long timeoutMs) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (found[0] == null && wanted.test(next)) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, timeoutMs);
        return found[0];
    }

    /** Launches the activity of the given class that the app has just started, with its intent. */
    protected static <T extends Activity> T follow(Class<T> cls) {
        return launch(cls, awaitStarted(cls, 0));
    }

    /** Opens, keeping its controller, the activity of the given class that the app has just started. */
    protected static <T extends Activity> ActivityController<T> open(Class<T> cls) {
        ActivityController<T> c = Robolectric.buildActivity(cls, awaitStarted(cls, 0)).setup();
        idle();
        return c;
    }

    /**
     * Answers the activity's last permission request as the user does in the system dialog: every
     * permission it asked is allowed (and then held) or refused.
     */
    protected static void answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        }
        int[] results = new int[ask.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, results);
        idle();
    }

    /** A tap as the user makes it: the screens drop a second tap within 2 s, so that window is reset first. */
    protected static void click(View view) {
        resetClickWindow(view.getContext());
        DebounceReset.reset();
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), v);
        click(v);
    }

    /**
     * A tap on a view the user sees (list rows carry the application context, so the host's tap
     * window is cleared here).
     */
    protected static void tap(Activity host, View view) {
        assertTrue("the view is not shown", view.isShown());
        resetClickWindow(host);
        click(view);
    }

    /** Taps the sure button of the app's confirm dialog that shows last. */
    protected static void clickSure() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.dialog_custom_content_tv_sure_btn));
    }

    /** Taps the view of a dialog that shows the given text. */
    protected static void clickText(Dialog dialog, String label) {
        View v = findText(dialog.getWindow().getDecorView(), label);
        assertNotNull("no " + label, v);
        click(v);
    }

    private static View findText(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The message of the app's in-screen toast (MessageBar), or null when none shows. */
    protected static String toast(Activity activity) {
        TextView message = (TextView) activity.findViewById(R.id.mbMessage);
        return message == null ? null : message.getText().toString();
    }

    /** The message of the latest system toast (the app's warnings), or null when none showed. */
    protected static String warning() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.mbMessage)).getText().toString();
    }

    /** Lays out a list at its size, scrolled to the row, and returns that row's view. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static CinderellaApplication app() {
        return (CinderellaApplication) RuntimeEnvironment.getApplication();
    }

    /** Waits for a request's single result; its error fails the test. */
    @SuppressWarnings("unchecked")
    protected static <T> T result(Observable<T> request) {
        Object[] box = new Object[1];
        Throwable[] error = new Throwable[1];
        request.subscribe(v -> box[0] = v, e -> error[0] = e);
        await(() -> box[0] != null || error[0] != null, 5000);
        if (error[0] != null) {
            throw new AssertionError(error[0]);
        }
        return (T) box[0];
    }

    protected static Retrofit retrofit() {
        return app().getApplicationComponent().getRetrofit();
    }

    /** Clears the 2 s tap windows of an activity and its fragments. */
    protected static void resetClickWindow(Object context) {
        if (context instanceof BaseActivity) {
            setLong(context, BaseActivity.class, "lastBackPressTime");
            java.util.List<Fragment> fragments = context instanceof android.support.v4.app.FragmentActivity
                    ? ((android.support.v4.app.FragmentActivity) context).getSupportFragmentManager().getFragments() : null;
            if (fragments != null) {
                for (Fragment f : fragments) {
                    if (f instanceof BaseFragment) {
                        setLong(f, BaseFragment.class, "lastClickTime");
                    }
                }
            }
        }
    }

    private static void setLong(Object target, Class<?> owner, String name) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            f.setLong(target, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The program's start for a returning user: the launcher's SplashActivity (the guide was seen
     * on an earlier start) until it hands over to MainActivity, which is returned.
     */
    protected static MainActivity startApp() {
        RuntimeEnvironment.getApplication().getSharedPreferences("use_info", 0).edit()
                .putBoolean("is_first_use" + AppUtil.getVersionName(RuntimeEnvironment.getApplication()), false).commit();
        // Starts made before (a login also starts MainActivity) don't count as the splash's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        launch(SplashActivity.class);
        return launch(MainActivity.class, awaitStarted(MainActivity.class, 12000));
    }

    /** Logs in through the login screen, as a user does, and returns once it has finished. */
    protected LoginActivity signIn(String phone, String password) {
        return logIn(launch(LoginActivity.class), phone, password);
    }

    /** Fills a login screen and taps its login button. */
    protected static LoginActivity logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.mobile, phone);
        type(login, R.id.pwd, password);
        click(login, R.id.bt_login);
        return login;
    }
}

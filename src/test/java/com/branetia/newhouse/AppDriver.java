package com.branetia.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.branetia.newhouse.fragment.login.LoginActivity;
import com.branetia.newhouse.main.GuideUIActivity_;
import com.elvitor.framework.network.RequestManager;
import com.view.scalpel.widget.text.EditTextWithDeleteButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubServer;

/** Drives the app as a user would: from the launcher, through the real views, against the stand-in. */
final class AppDriver {

    static final String PHONE = "13800000001";
    // The login form's views, by the numbers LoginFragment_ binds.
    static final int PHONE_INPUT = 2131558842;
    static final int CODE_INPUT = 2131558843;
    static final int SEND_CODE = 2131558588;
    static final int LOGIN = 2131558844;

    /**
     * Runs the main looper in steps of 50 ms of app time until the app's request queue has stayed
     * empty for a while (every answer of the stand-in delivered), at least 2 s of app time.
     */
    static void idle() {
        Set<?> inFlight = RequestManager.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().currentRequests;
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        for (int i = 0; (i < 40 || quiet < 10) && System.currentTimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            boolean empty;
            synchronized (inFlight) {
                empty = inFlight.isEmpty();
            }
            quiet = empty ? quiet + 1 : 0;
            if (!empty) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** Starts the launcher activity and returns the screen it opens next. */
    static Intent start() {
        forgetLastClick();
        Activity guide = Robolectric.buildActivity(GuideUIActivity_.class).setup().get();
        idle();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertNotNull("the launcher opened no screen", next);
        return next;
    }

    /** Robolectric keeps statics between tests; a new start has no earlier click to compare with. */
    private static void forgetLastClick() {
        try {
            java.lang.reflect.Field last = com.elvitor.framework.util.CheckDoubleClick.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Logs in through the login screen with the code the stand-in generated; returns the next screen. */
    static Intent logIn(StubServer server) throws Exception {
        Intent loginIntent = start();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        ActivityController<LoginActivity> loginScreen = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup();
        idle();
        Activity login = loginScreen.get();
        type(login, PHONE_INPUT, PHONE);
        click(login, SEND_CODE);
        type(login, CODE_INPUT, server.store().lastCode(PHONE));
        click(login, LOGIN);
        assertEquals(lastToast() + " " + texts(login), Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The finished login screen is destroyed, as on a device; so its code countdown (a Timer
        // posting to the main looper each second) stops instead of reaching later tests.
        loginScreen.destroy();
        // The result goes back to the launcher, which routes on.
        Activity guide = Robolectric.buildActivity(GuideUIActivity_.class).setup().get();
        idle();
        shadowOf(guide).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        idle();
        return shadowOf(guide).getNextStartedActivity();
    }

    /** Logs in and opens the main screen. */
    static Activity mainScreen(StubServer server) throws Exception {
        return open(logIn(server));
    }

    /**
     * Taps the topmost visible text that reads exactly {@code text}: the view itself or its nearest
     * clickable parent, or the row of a list it stands in.
     */
    static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** As {@link #clickText(Activity, String)}, in another window too: a dialog or a popup. */
    static void clickText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        find(root, text, found);
        assertFalse("no \"" + text + "\" in " + texts(root), found.isEmpty());
        View view = found.get(found.size() - 1);
        while (true) {
            ViewParent parent = view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                break;
            }
            if (view.isClickable() || !(parent instanceof View)) {
                view.performClick();
                break;
            }
            view = (View) parent;
        }
        idle();
    }

    private static void find(View view, String text, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditTextWithDeleteButton) activity.findViewById(id)).getEditText().setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(com.elvitor.framework.R.id.toast_txt)).getText().toString();
    }

    /** The texts and hints a user sees on the screen. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                out.add(text.getText().toString());
            } else if (text.getHint() != null) {
                out.add(text.getHint().toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts and hints a user sees in another window: a dialog or a popup. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The screen the app started last (Robolectric hands them out newest first); the earlier ones are dropped. */
    static Intent lastStarted() {
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
        return last;
    }
}

/*
 * Runs the app under Robolectric against a StubServer that listens on NetworkConfig.port for each
 * test and is stopped after it. The tests act only through AppDriver's helpers: start() returns an
 * Intent naming the screen the start routes to, open() turns that Intent into an Activity, and
 * texts(), click() and type() read and drive its views. Data written through server.store() before
 * start() decides where the start routes, whether to the login screen, the main screen, the update
 * dialog, or the frozen or unverified account screens.
 */
package com.branetia.newhouse;

import static com.branetia.newhouse.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.branetia.newhouse.main.GuideUIActivity_;
import com.branetia.newhouse.provider.contract.baseData.BaseDataDBUtil;
import com.elvitor.framework.app.BaseActivity;
import com.branetia.newhouse.main.MainActivity_;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;

import stub.backend.StubServer;
import unnamed.LoginDataHolder;
import unnamed.NetworkConfig;

/** The start as a user meets it: launcher, login, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Set in setUp and read by tearDown and by the tests that seed data through server.store().
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(NetworkConfig.port);
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the server started in setUp is stopped
        // every time.
        server.stop();
    }

    @Test
    public void firstStartShowsTheLoginScreen() throws Exception {
        // The list of texts is passed as the assertion message so that a failure prints every text
        // the screen shows.
        List<String> texts = texts(open(start()));
        assertTrue(texts.toString(), texts.contains("请输入手机号"));
        assertTrue(texts.toString(), texts.contains("请输入验证码"));
        assertTrue(texts.toString(), texts.contains("登录"));
    }

    @Test
    public void loginWithTheStandInCodeOpensMainAndTheNextStartGoesStraightThere() throws Exception {
        // logIn returns the Intent that follows a successful login, and the next line asserts that
        // it targets the main activity.
        Intent main = logIn(server);
        assertEquals(MainActivity_.class.getName(), main.getComponent().getClassName());
        List<String> texts = texts(open(main));
        assertTrue(texts.toString(), texts.containsAll(List.of("房源", "发布", "独家", "我的", "发布出售", "发布出租")));

        // A new process reads the stored login back, and the start skips the login screen.
        LoginDataHolder.restore(MainApplicationHolder.get());
        assertEquals(MainActivity_.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void mainScreenCopiesBaseDataLoadsTheCityConfigAndShowsEachTab() throws Exception {
        Activity main = mainScreen(server);
        // A data version above zero shows that base data was written to the database by the time
        // the main screen opened.
        assertTrue(BaseDataDBUtil.getInstance(main.getApplication()).getDataVersion() > 0);
        // Reads the city config id from the activity's preferences under the
        // R.string.city_config_id key and expects 1.
        assertEquals(1, ((BaseActivity) main).getPerf().getInt(R.string.city_config_id));
        assertTab(main, R.id.tab_list, "区域");
        assertTab(main, R.id.tab_exclusive, "全部独家房源");
        assertTab(main, R.id.tab_my, "欢迎您,张三");
        assertTab(main, R.id.tab_submit, "发布出售");
    }

    /**
     * Clicks the tab, then reads the screen's texts twice: once for the failure message and once
     * for the check.
     */
    private static void assertTab(Activity main, int tab, String shown) {
        click(main, tab);
        assertTrue(texts(main).toString(), texts(main).contains(shown));
    }

    @Test
    public void loginFormErrorsAreToldAndNothingIsSent() throws Exception {
        Activity login = open(start());
        // The first toast must be the phone error, which shows the phone is checked first while
        // the code field is still empty.
        type(login, PHONE_INPUT, "23800000001");
        click(login, LOGIN);
        assertEquals("请输入正确的手机号", lastToast());

        // With the valid PHONE the phone check passes, so the empty code field is reported next.
        type(login, PHONE_INPUT, PHONE);
        click(login, LOGIN);
        assertEquals("请输入验证码", lastToast());
        // Neither failed attempt leaves the user logged in.
        assertFalse(LoginDataHolder.isLoggedIn());
    }

    @Test
    public void aNewerVersionStopsTheStartWithTheUpdateDialog() throws Exception {
        server.store().setLatestVersion("99.0", "http://127.0.0.1:" + NetworkConfig.port + "/app.apk", false, "有新版本");
        // GuideUIActivity_ is built directly with setup(), which runs create, start and resume,
        // instead of going through start(), so the screen stays available for the checks below.
        Activity guide = Robolectric.buildActivity(GuideUIActivity_.class).setup().get();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("有新版本", shadowOf(dialog).getMessage().toString());
        // No next activity was started, so the dialog stops the routing.
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void storedCredentialsRouteByTheServersStatus() throws Exception {
        logIn(server);
        // Changes the status of user 1 after the login is stored: status 3 must route to
        // SHOW_FREEZE and status 2 to SHOW_AUTH.
        server.store().user(1).put("status", 3);
        Intent frozen = start();
        assertEquals("SHOW_FREEZE", frozen.getStringExtra("ENTER_TYPE"));
        assertTrue(texts(open(frozen)).toString(), texts(open(frozen)).contains("您的账号已被冻结，请联系客服"));

        server.store().user(1).put("status", 2);
        Intent auth = start();
        assertEquals("SHOW_AUTH", auth.getStringExtra("ENTER_TYPE"));
        assertTrue(texts(open(auth)).toString(), texts(open(auth)).contains("身份认证"));
    }

    /** The application, as the app's own code sees it. */
    static final class MainApplicationHolder {
        static com.elvitor.framework.app.BaseApplication get() {
            // Throws ClassCastException if the Robolectric application is not a BaseApplication.
            return (com.elvitor.framework.app.BaseApplication) RuntimeEnvironment.getApplication();
        }
    }
}

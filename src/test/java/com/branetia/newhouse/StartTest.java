package com.branetia.newhouse;

import static com.branetia.newhouse.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.branetia.newhouse.main.MainActivity_;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.StubServer;
import unnamed.LoginDataHolder;
import unnamed.NetworkConfig;

/** The start as a user meets it: launcher, login, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(NetworkConfig.port);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstStartShowsTheLoginScreen() throws Exception {
        List<String> texts = texts(open(start()));
        assertTrue(texts.toString(), texts.contains("请输入手机号"));
        assertTrue(texts.toString(), texts.contains("请输入验证码"));
        assertTrue(texts.toString(), texts.contains("登录"));
    }

    @Test
    public void loginWithTheStandInCodeOpensMainAndTheNextStartGoesStraightThere() throws Exception {
        Intent main = logIn(server);
        assertEquals(MainActivity_.class.getName(), main.getComponent().getClassName());
        List<String> texts = texts(open(main));
        assertTrue(texts.toString(), texts.containsAll(List.of("房源", "发布", "独家", "我的", "发布出售", "发布出租")));

        // A new process reads the stored login back, and the start skips the login screen.
        LoginDataHolder.restore(MainApplicationHolder.get());
        assertEquals(MainActivity_.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void loginFormErrorsAreToldAndNothingIsSent() throws Exception {
        Activity login = open(start());
        type(login, PHONE_INPUT, "23800000001");
        click(login, LOGIN);
        assertEquals("请输入正确的手机号", lastToast());

        type(login, PHONE_INPUT, PHONE);
        click(login, LOGIN);
        assertEquals("请输入验证码", lastToast());
        assertFalse(LoginDataHolder.isLoggedIn());
    }

    /** The application, as the app's own code sees it. */
    static final class MainApplicationHolder {
        static com.elvitor.framework.app.BaseApplication get() {
            return (com.elvitor.framework.app.BaseApplication) RuntimeEnvironment.getApplication();
        }
    }
}

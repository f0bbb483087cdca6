/*
 * Checks how the app ends a session when the StubServer flags user 1 after login. The flag is
 * loggedOut set to true, or status 3, and the next request made by opening the mine tab answers
 * with a session status. The logged-out answer shows a dialog whose confirm starts LoginActivity
 * and clears the stored login. The frozen answer starts LoginActivity with ENTER_TYPE SHOW_FREEZE.
 */
package com.branetia.newhouse;

import static com.branetia.newhouse.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.branetia.newhouse.fragment.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubServer;
import unnamed.LoginDataHolder;
import unnamed.NetworkConfig;

/** A screen's request that the server answers with a session status ends the session as the app says. */
@RunWith(RobolectricTestRunner.class)
public class SessionGuardTest {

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
    public void loggedOutByTheServerTheUserIsToldAndSentToLogin() throws Exception {
        Activity main = open(logIn(server));
        // Set after login and before the tab opens, so only the tab's request sees the logged-out
        // flag.
        server.store().user(1).put("loggedOut", true);
        click(main, R.id.tab_my);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您的登录已失效，请重新登录", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle();
        // The confirm button must start LoginActivity and leave LoginDataHolder logged out.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(LoginDataHolder.isLoggedIn());
    }

    @Test
    public void frozenByTheServerTheUserGetsTheFreezePage() throws Exception {
        Activity main = open(logIn(server));
        // Status 3 goes straight to the login activity with the freeze type; no dialog is checked.
        server.store().user(1).put("status", 3);
        click(main, R.id.tab_my);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SHOW_FREEZE", next.getStringExtra("ENTER_TYPE"));
    }
}

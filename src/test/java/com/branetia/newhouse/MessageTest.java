/*
 * Drives the chat flow under Robolectric against a StubServer and EMChatManager. Before each test
 * it starts a new server on NetworkConfig.port and clears the chat manager's conversations.
 * Incoming text messages are injected through arrives, which hands them to
 * EMChatManager.receiveMessage and then drains the main looper. One test goes from the mine tab
 * through the private-house screen's popup menu to the message center, opens the chat and sends a
 * reply. The other test watches the mine tab's unread badge. Navigation and reading of the screen
 * go through AppDriver's static helpers.
 */
package com.branetia.newhouse;

import static com.branetia.newhouse.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.branetia.newhouse.fragment.mine.messagecenter.HXChatActivity;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.StubServer;
import unnamed.NetworkConfig;

/** Chat messages: the conversation list, the chat screen and the unread badge, against the chat stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * A new server is started before each test and stopped after it, so no test reuses another's
     * server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(NetworkConfig.port);
        // The chat stand-in keeps its conversations in a static singleton: start each test without any.
        EMChatManager.getInstance().logout(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Delivers a text as if sent by the given user id. Calling idle runs the looper work that the
     * message posted, so the screen already shows it when the next assertion runs.
     */
    private static void arrives(Activity screen, String from, String text) {
        EMChatManager.getInstance().receiveMessage(screen.getApplication(), EMMessage.createTxtReceiveMessage(text, from));
        idle();
    }

    @Test
    public void aConversationOpensItsChatWhereASentTextIsListed() throws Exception {
        Activity main = mainScreen(server);
        arrives(main, "agent2", "您好，房子还在吗？");

        // Mine tab, private houses, the title's menu, message center.
        click(main, R.id.tab_my);
        click(main, R.id.mineprivatehouse_rl);
        Activity houses = open(lastStarted());
        click(houses, R.id.suplayout_tv_right);
        shadowOf(houses.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.message_center_ll).performClick();
        idle();
        List<String> rows = texts(houses);
        // The "1" is the unread count that the row is expected to show after one message has
        // arrived and none has been read.
        assertTrue(rows.toString(), rows.containsAll(List.of("agent2", "您好，房子还在吗？", "1")));

        clickText(houses, "agent2");
        // The intent is checked for its target and its userId extra before the chat screen is
        // opened.
        Intent chatIntent = lastStarted();
        assertEquals(HXChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals("agent2", chatIntent.getStringExtra("userId"));
        Activity chat = open(chatIntent);
        assertTrue(texts(chat).toString(), texts(chat).contains("您好，房子还在吗？"));

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("还在，欢迎看房");
        click(chat, R.id.btn_send);
        assertTrue(texts(chat).toString(), texts(chat).containsAll(List.of("您好，房子还在吗？", "还在，欢迎看房")));
        // Two messages are expected: the one received and the one sent. The unread total is
        // expected to be 0 once the chat has been opened.
        assertEquals(2, EMChatManager.getInstance().getConversation("agent2").getMsgCount());
        assertEquals(0, EMChatManager.getInstance().getUnreadMsgsCount());
    }

    @Test
    public void anIncomingMessageRaisesTheBadgeOnScreen() throws Exception {
        Activity main = mainScreen(server);
        click(main, R.id.tab_my);
        TextView badge = main.findViewById(R.id.message_conunt_number);
        // The badge must be hidden at first; the logout in setUp makes sure no earlier counts are
        // left over.
        assertTrue(badge.getVisibility() != View.VISIBLE);

        arrives(main, "agent2", "您好");
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        arrives(main, "agent3", "在吗");
        // The badge adds up unread messages across conversations: one from agent2 plus one from
        // agent3 gives 2.
        assertEquals("2", badge.getText().toString());
    }
}

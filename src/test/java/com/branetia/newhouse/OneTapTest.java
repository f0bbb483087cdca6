/*
 * Drives the app under Robolectric against a StubServer and checks that forms and buttons act once
 * per tap and leave their result in the server's store. Each test starts its own server on the
 * port the app calls and stops it afterwards. Tests tap through screens with the AppDriver
 * helpers, then read the dialog message, the toast, the web view URL or user 1's record in the
 * store. choosePhoto feeds a picture through the app's activity-result path. It then waits on both
 * the main looper and the background executor, so later steps see the picture already read.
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
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.ThreadPoolExecutor;

import org.androidannotations.api.BackgroundExecutor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stub.backend.StubServer;
import unnamed.NetworkConfig;

/** One tap runs its action: title-bar and popup buttons whose listener checks a double tap again. */
@RunWith(RobolectricTestRunner.class)
public class OneTapTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started on NetworkConfig.port, the port the app sends its requests to, so every call in
        // the test reaches this server.
        server = StubServer.start(NetworkConfig.port);
    }

    @After
    public void tearDown() {
        // Stopping after each test frees the port for the next setUp.
        server.stop();
    }

    @Test
    public void identityAuthenticationSubmitChecksTheFormAndSendsIt() throws Exception {
        logIn(server);
        // Status 4 on user 1 is set before the launch, so start() leads to the authentication form
        // the test types into.
        server.store().user(1).put("status", 4);
        Activity auth = open(start());
        // An empty name must be refused by a dialog before anything is sent.
        type(auth, R.id.name_input, "");
        clickText(auth, "提交");
        assertEquals("姓名输入不合法", dialogText());

        type(auth, R.id.name_input, "赵六");
        type(auth, R.id.id_card_input, "110101199505051234");
        // Source 0 takes the camera path on the avatar item's click view.
        choosePhoto(auth, auth.findViewById(R.id.auth_avatar_item).findViewById(R.id.item_click_view), 0);
        clickText(auth, "提交");
        assertEquals("信息提交成功，进入审核流程，请等待", dialogText());
        assertEquals("赵六", server.store().user(1).get("realName").asText());
        assertEquals("110101199505051234", server.store().user(1).get("idNo").asText());
        // A successful submit moves user 1 from status 4 to 2 in the store.
        assertEquals(2, server.store().user(1).get("status").asInt());
        assertTrue(server.store().user(1).get("headUrl").asText().contains("/img/head-1-"));
    }

    @Test
    public void editPersonalInfoSubmitChecksTheFormAndSavesIt() throws Exception {
        Activity main = mainScreen(server);
        click(main, R.id.tab_my);
        click(main, R.id.changeinfo_rl);
        EditText company = main.findViewById(R.id.fragment_modify_info_companyname);
        // The company field comes preloaded from user 1's stored record.
        assertEquals("示例地产", company.getText().toString());
        company.setText("");
        clickText(main, "保存");
        assertEquals("公司不能为空", dialogText());

        company.setText("新房地产");
        ((EditText) main.findViewById(R.id.fragment_modify_info_user_name)).setText("张小三");
        // Source 1 takes the gallery path on the head area.
        choosePhoto(main, main.findViewById(R.id.fragment_modify_head_area), 1);
        clickText(main, "保存");
        assertEquals("资料修改成功!", lastToast());
        assertEquals("新房地产", server.store().user(1).get("companyName").asText());
        assertTrue(server.store().user(1).get("headUrl").asText().contains("/img/head-1-"));
        // The greeting on the mine tab picks up the new user name after saving.
        assertTrue(texts(main).toString(), texts(main).contains("欢迎您,张小三"));
    }

    @Test
    public void ruleButtonOpensTheRulePageOfItsTypeAndASecondTapWithinTheIntervalIsRefused() throws Exception {
        Activity main = mainScreen(server);
        View rule = main.findViewById(R.id.suplayout_tv_right);
        rule.performClick();
        // Advances the main looper clock by only 100 ms, so the second tap falls inside the
        // refusal interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rule.performClick();
        idle();
        // Exactly one 积分规则 title among the visible texts shows that only one rule page was opened.
        assertEquals(texts(main).toString(), 1, Collections.frequency(texts(main), "积分规则"));
        String url = shadowOf((WebView) main.findViewById(R.id.id_webview)).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:" + NetworkConfig.port + "/getRuleByCityId.rest?cityId=1&type=1", url);
        // Fetches the loaded URL over HTTP from the stub server to check that the page behind it
        // carries the expected rule.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("发布规则：房源信息须真实有效。"));
        }
    }

    @Test
    public void closingTheSaleRedPacketLoadsTheRestAndCreditsThePoints() throws Exception {
        Activity main = mainScreen(server);
        clickText(main, "发布出售");
        click(main, R.id.estate_name_btn);
        ((EditText) main.findViewById(R.id.searchKeyword)).setText("翠湖");
        idle();
        clickText(main, "翠湖苑");
        click(main, R.id.building_text);
        clickText(main, "A座");
        ((EditText) main.findViewById(R.id.room_input)).setText("101");
        clickText(main, "下一步");
        ((EditText) main.findViewById(R.id.include_owners_name)).setText("王业主");
        ((EditText) main.findViewById(R.id.include_owners_phone)).setText("13900000009");
        ((EditText) main.findViewById(R.id.sale_price)).setText("120");
        ((EditText) main.findViewById(R.id.sale_area_number)).setText("88");
        click(main, R.id.sale_house_type);
        // Confirming the untouched room-type picker gives 1室0厅0卫, as the next assert checks.
        clickText(main, "确定");
        assertTrue(texts(main).toString(), texts(main).contains("1室0厅0卫"));
        clickText(main, "提交");
        // Submitting shows the red packet popup, and the store holds its 10 points as pending
        // until the popup closes.
        PopupWindow packet = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertTrue(packet.isShowing());
        assertEquals(10, server.store().user(1).get("pendingRedPacket").asInt());

        // Closing the popup sends the rest of the flow; after idle the tip popup shows the 10
        // points and the store's blance reads 110.
        packet.getContentView().findViewById(R.id.ib_btn_close).performClick();
        idle();
        assertFalse(packet.isShowing());
        PopupWindow tip = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertEquals("10分", ((TextView) tip.getContentView().findViewById(R.id.bean_tip)).getText().toString());
        assertEquals(110, server.store().user(1).get("blance").asInt());
    }

    /**
     * Taps a photo area and picks 拍照 (0) or 相册 (1): the camera writes a picture where the app asked it
     * to, the gallery hands back a picture file; then waits until the app has read it.
     */
    private static void choosePhoto(Activity activity, View item, int source) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Clearing the queue makes getNextStartedActivityForResult below return the activity that
        // this tap starts.
        shadowOf(activity).clearNextStartedActivities();
        item.performClick();
        idle();
        // Picks the chosen source from the list dialog the tap opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(source);
        idle();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // For the camera, the file is the path in the request's "output" extra; for the gallery, a
        // temp file whose URI comes back as the result data.
        File photo = source == 0 ? new File(((Uri) request.getParcelableExtra("output")).getPath()) : File.createTempFile("gallery", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9});
        // The camera result carries no data, because the app reads the file it named itself; the
        // gallery result carries the file URI.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, source == 0 ? null : new Intent().setData(Uri.fromFile(photo)));
        // The app hands the picture to its background executor, reads it there, then shows it on the main thread.
        idle();
        ThreadPoolExecutor background = (ThreadPoolExecutor) BackgroundExecutor.DEFAULT_EXECUTOR;
        // Polls at most 1000 times at 10 ms, about 10 s in all, while a task is running or fewer
        // tasks have completed than were submitted.
        for (int i = 0; i < 1000 && (background.getActiveCount() > 0 || background.getCompletedTaskCount() < background.getTaskCount()); i++) {
            Thread.sleep(10);
        }
        // Runs the main-thread work the background read posted, such as showing the picture.
        idle();
    }

    /** The message of the app's latest dialog, which must be showing. */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Assumes the dialog uses the app's layout with a tv_content message view.
        return ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }
}

/*
 * Covers settings and other app-wide behaviour: feedback, version check and update download,
 * channel display, logout, back-to-exit, novice guides, the push alias, the debug server choice
 * and the VIP rule page. DeviceDownloadManager replaces Robolectric's download manager shadow for
 * the whole class. acceptUpdate prepares storage and a package installer, then accepts an offered
 * version. download then reads the single enqueued request and its id. finish sets that request's
 * status and sends the completion broadcast, so these calls must come in that order. guidesClosed
 * drains the started-activity queue and opens and touches each guide it finds.
 */
package com.branetia.newhouse;

import static com.branetia.newhouse.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.branetia.newhouse.fragment.login.LoginActivity;
import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.provider.contract.SearchHistoryContract;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import stub.backend.StubServer;
import unnamed.LoginDataHolder;
import unnamed.NetworkConfig;

/** Settings, update, main screen back, novice guides, push alias, debug server and the VIP rules page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsTest.DeviceDownloadManager.class)
public class SettingsTest {

    /**
     * Downloads as a device reports them: a size is unknown (-1) until the server answers, and the
     * cursor gives sizes as ints too (Robolectric's gives them only as longs, 0 as int).
     */
    @Implements(DownloadManager.class)
    public static class DeviceDownloadManager extends ShadowDownloadManager {
        @Implementation
        @Override
        protected long enqueue(DownloadManager.Request request) {
            // After the parent records the request, its total size is reset to -1, the unknown
            // size the app must handle until the download progresses.
            long id = super.enqueue(request);
            shadowOf(request).setTotalSize(-1);
            return id;
        }

        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            return new CursorWrapper(super.query(query)) {
                @Override
                public int getInt(int column) {
                    // The status column is read as an int as usual; any other column is read as a
                    // long and cast. For example, a stored size of 5000 gives 5000 rather than 0.
                    return column == getColumnIndex(DownloadManager.COLUMN_STATUS) ? super.getInt(column) : (int) getLong(column);
                }
            };
        }
    }

    /**
     * MIME type of the install intent, used by the installer filter and the install assert.
     */
    private static final String APK = "application/vnd.android.package-archive";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(NetworkConfig.port);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in and opens settings from the mine tab. */
    private Activity settings() throws Exception {
        Activity main = mainScreen(server);
        click(main, R.id.tab_my);
        click(main, R.id.minesetting_rl);
        // Fails early if the screen reached does not show the 检查更新 row.
        assertTrue(texts(main).toString(), texts(main).contains("检查更新"));
        return main;
    }

    @Test
    public void feedbackIsRefusedWhenEmptyAndStoredOtherwise() throws Exception {
        Activity main = settings();
        clickText(main, "意见反馈");
        clickText(main, "提交");
        assertEquals("意见不能为空!", lastToast());
        // The empty submission must not reach the server at all.
        assertEquals(0, server.store().list("feedbacks").size());

        ((EditText) main.findViewById(R.id.edit_feedback)).setText("列表加载太慢");
        clickText(main, "提交");
        assertEquals("意见提交成功，谢谢您提供的宝贵意见！", lastToast());
        assertEquals("列表加载太慢", server.store().list("feedbacks").get(0).path("message").asText());
        assertEquals(1, server.store().list("feedbacks").get(0).path("userId").asInt());
        // The hint text of the feedback page being gone shows the app left that page after
        // sending.
        assertFalse(texts(main).contains("请输入您的意见或建议"));
    }

    @Test
    public void versionCheckTellsTheSameVersionAndOffersANewerOne() throws Exception {
        Activity main = settings();
        // The store starts with no newer version, so the first check only shows a toast.
        clickText(main, "检查更新");
        assertEquals("暂时无最新版本", lastToast());

        server.store().setLatestVersion("1.1", "", false, "修复了若干问题");
        clickText(main, "检查更新");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复了若干问题", shadowOf(dialog).getMessage().toString());
        // The offer dialog must show the store's message and both the update and cancel buttons.
        assertEquals("更新", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void tenTapsOnTheVersionRowShowTheChannel() throws Exception {
        Activity main = settings();
        // Nine taps without idling; the next assert shows the channel toast has not appeared yet.
        for (int i = 0; i < 9; i++) {
            main.findViewById(R.id.item_ver).performClick();
        }
        idle();
        // String.valueOf keeps the assert working when no toast has been shown.
        assertFalse(lastToast(), String.valueOf(lastToast()).startsWith("渠道号为"));
        click(main, R.id.item_ver);
        assertEquals("渠道号为maven", lastToast());
    }

    @Test
    public void logoutReturnsToLoginAndClearsTheStoredLoginAndSearchHistory() throws Exception {
        Activity main = settings();
        ContentValues search = new ContentValues();
        search.put(SearchHistoryContract.DISPLAYSTR, "东湖花园");
        // A search history row is inserted first, so logout has something to clear.
        main.getContentResolver().insert(SearchHistoryContract.CONTENT_URI, search);

        clickText(main, "退出登录");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In this dialog the cancel button carries the continue-logout label, so clicking it logs
        // out.
        assertEquals("继续退出", ((TextView) dialog.findViewById(R.id.btn_cancel)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        idle();
        Intent login = lastStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("SHOW_LOGIN", login.getStringExtra("ENTER_TYPE"));
        try (Cursor history = main.getContentResolver().query(SearchHistoryContract.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, history.getCount());
        }
        // A new process finds no stored login: the start opens the login screen.
        LoginDataHolder.restore((MainApplication) main.getApplication());
        assertFalse(LoginDataHolder.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), start().getComponent().getClassName());
    }

    /** Settings with a newer version offered; the device has storage and a package installer. */
    private Activity acceptUpdate(String url) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers block counts for external storage so that StatFs queries on it report free
        // space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        IntentFilter installs = new IntentFilter(Intent.ACTION_VIEW);
        installs.addCategory(Intent.CATEGORY_DEFAULT);
        installs.addDataType(APK);
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(installer);
        // Registers an activity that handles ACTION_VIEW for the APK type, so an install intent
        // can resolve.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(installer, installs);

        Activity main = settings();
        server.store().setLatestVersion("2.0", url, false, "有新版本");
        clickText(main, "检查更新");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the accept handler enqueues the download before download()
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The download the app enqueued. */
    private static DownloadManager.Request download(Context context, long[] id) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request must have been enqueued; its id is read from the first cursor row
        // and returned through id[0].
        assertEquals(1, shadowOf(manager).getRequestCount());
        try (Cursor all = manager.query(new DownloadManager.Query())) {
            all.moveToFirst();
            id[0] = all.getLong(all.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        return shadowOf(manager).getRequest(id[0]);
    }

    /** The system's broadcast at the end of a download, successful or not. */
    private static void finish(Context context, DownloadManager.Request request, long id, int status) {
        // The status is set before the broadcast, so the app reads the final status when it
        // handles completion.
        shadowOf(request).setStatus(status);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
    }

    @Test
    public void acceptingTheUpdateDownloadsTheStandInsApkAndInstallsItWhenDone() throws Exception {
        String url = "http://127.0.0.1:" + NetworkConfig.port + "/download/app-2.0.apk";
        Activity main = acceptUpdate(url);
        long[] id = new long[1];
        DownloadManager.Request request = download(main, id);
        assertEquals(url, shadowOf(request).getUri().toString());
        // The APK is saved under the app's download folder, named with the offered version.
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/homefinder/download/Bamboo_v2.0.apk"));
        // The progress overlay ("下载中...", then the share the device reports).
        assertTrue(texts(main).toString(), texts(main).stream().anyMatch(text -> text.startsWith("今日笋盘更新")));

        // A successful download must start an ACTION_VIEW intent with the APK type, meaning the
        // install.
        finish(main, request, id[0], DownloadManager.STATUS_SUCCESSFUL);
        Intent install = lastStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK, install.getType());
    }

    @Test
    public void aFailedUpdateDownloadShowsItsMessage() throws Exception {
        // An empty URL still enqueues a download, which finish then marks failed.
        Activity main = acceptUpdate("");
        long[] id = new long[1];
        DownloadManager.Request request = download(main, id);
        finish(main, request, id[0], DownloadManager.STATUS_FAILED);
        assertEquals("文件下载失败，请重试", lastToast());
        Intent last = lastStarted();
        // The last started intent may be null; only an ACTION_VIEW intent would mean an install
        // was tried.
        assertFalse(String.valueOf(last), last != null && Intent.ACTION_VIEW.equals(last.getAction()));
    }

    @Test
    public void backOnceOnTheMainScreenWarnsAndTwiceExits() throws Exception {
        Activity main = mainScreen(server);
        main.onBackPressed();
        idle();
        assertEquals("再次点击退出应用", lastToast());
        assertFalse(main.isFinishing());
        // The second back comes right after the first, inside the warning window, so the activity
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachNoviceGuideOpensOnceAndATouchClosesIt() throws Exception {
        Activity main = mainScreen(server);
        // The first tab shown is the publish tab.
        assertEquals(List.of("PublishGuideActivity:0"), guidesClosed());
        int[] screens = {R.id.tab_exclusive, R.id.tab_list, R.id.tab_my, R.id.mineintergal_rl};
        List<String> guides = new ArrayList<>();
        for (int screen : screens) {
            click(main, screen);
            guides.addAll(guidesClosed());
        }
        // Each screen opens its own guide, once, in tap order; layoutid 0 means the intent carried
        // no layout.
        assertEquals(List.of(
                "NoviveGuideActivity:" + R.layout.activity_noviveguide_exclusive_layout,
                "NoviveGuideActivity:" + R.layout.activity_guide,
                "MineNoviveGuideActivity:0",
                "NoviveGuideActivity:" + R.layout.activity_noviveguide_integral_layout), guides);

        // The same screens in a new main screen: no guide.
        main = open(new Intent(main, main.getClass()));
        for (int screen : screens) {
            click(main, screen);
        }
        // The same screens opened again must start no guide.
        assertEquals(List.of(), guidesClosed());
    }

    /** The guides started since the last call (class and layout), each closed by a touch. */
    private static List<String> guidesClosed() throws Exception {
        List<String> guides = new ArrayList<>();
        // Pops started intents from the application queue until it is empty, so each call sees
        // only what started since the last one.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            String name = next.getComponent().getShortClassName();
            // Only activities whose short class name contains noviceguide are counted; others are
            // popped and ignored.
            if (name.contains("noviceguide")) {
                guides.add(name.substring(name.lastIndexOf('.') + 1) + ":" + next.getIntExtra("layoutid", 0));
                Activity guide = open(next);
                // A single ACTION_DOWN at (1, 1) must finish the guide.
                guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
                assertTrue(name, guide.isFinishing());
            }
        }
        return guides;
    }

    @Test
    public void afterLoginANewStartBindsTheUserIdAsPushAlias() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        logIn(server);
        // Logging in alone does not bind the alias.
        assertFalse(MiPushClient.getAllAlias(app).contains("1"));
        // A new process: the application starts again and registers for push.
        ((MainApplication) app).onCreate();
        idle();
        // After the new start, the user id 1 must be among the aliases.
        assertTrue(MiPushClient.getAllAlias(app).toString(), MiPushClient.getAllAlias(app).contains("1"));
    }

    @Test
    public void aServerChosenInDebugSettingsReceivesTheNextRequest() throws Exception {
        int port;
        // Binding port 0 and closing the socket gives a free port for the second server.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        StubServer other = StubServer.start(port);
        try {
            // Only the second server offers version 3.0 with this message, so the dialog shows
            // which server answered.
            other.store().setLatestVersion("3.0", "", false, "另一台服务器的新版本");
            Activity main = settings();
            clickText(main, "调试");
            clickText(main, "服务器设置");
            click(main, R.id.customSwitch);
            click(main, R.id.customRadio);
            ((EditText) main.findViewById(R.id.hostEdit)).setText("127.0.0.1");
            ((EditText) main.findViewById(R.id.portEdit)).setText(String.valueOf(port));
            clickText(main, "保存");
            // The toast echoes the host and port as they were saved.
            assertEquals("设置成功!host:127.0.0.1 prot:" + port, lastToast());

            // Leaves the debug screen for settings, where the version check goes to the chosen
            // server.
            main.onBackPressed();
            idle();
            clickText(main, "检查更新");
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertNotNull(dialog);
            assertEquals("另一台服务器的新版本", shadowOf(dialog).getMessage().toString());
        } finally {
            // Stopped in finally, so a failed assert does not leave the port held.
            other.stop();
        }
    }

    @Test
    public void theVipRulesPageLoadsTheStandInsRuleForTheUsersCity() throws Exception {
        Activity main = mainScreen(server);
        click(main, R.id.tab_my);
        click(main, R.id.minevip_rl);
        WebView page = main.findViewById(R.id.id_webview);
        String url = shadowOf(page).getLastLoadedUrl();
        // The rule URL is built from the configured root URL with city 1, user 1 and type 8.
        assertEquals(NetworkConfig.networkConfig.getRootUrl() + "getRuleByCityId.rest?cityId=1&userId=1&type=8", url);
        String html;
        // Fetches the page from the stub server to check that it names the user's city and the
        // member rule.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(html, html.contains("示例市") && html.contains("会员规则：会员每日可多查看房源。"));
        assertTrue(texts(main).toString(), texts(main).contains("会员"));
    }
}

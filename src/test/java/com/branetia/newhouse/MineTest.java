/*
 * Exercises the mine tab against StubServer the way a user would. Each test may first change
 * server.store(), then logs in and opens the tab through mine(). It moves between screens by
 * tapping texts or ids, and checks both what is shown and what the store holds afterwards. Screens
 * stack inside one activity and reuse ids, so top/find search the decor view for the last visible
 * match. edit unwraps EditTextWithDeleteButton, dialogText and confirm read and tap the latest
 * ShadowDialog, and swipeLeft feeds a synthetic drag to a SwipeView.
 */
package com.branetia.newhouse;

import static com.branetia.newhouse.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.branetia.newhouse.fragment.mine.SwipeView;
import com.fasterxml.jackson.databind.JsonNode;
import com.view.scalpel.widget.infobar.InfoBarView;
import com.view.scalpel.widget.text.EditTextWithDeleteButton;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubServer;
import unnamed.LoginDataHolder;
import unnamed.NetworkConfig;

/** The mine tab as a user meets it: from the start, through the real screens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Started before each test and stopped after it.
     */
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
    public void summaryShowsTheStoreAndFollowsItsChanges() throws Exception {
        Activity main = mine();
        assertTrue(texts(main).toString(), texts(main).contains("欢迎您,张三"));
        assertEquals("100", value(main, R.id.mineintergal_rl));
        assertEquals("2", value(main, R.id.minepublish_rl));
        assertEquals("2", value(main, R.id.minecollections_rl));
        assertEquals("3", value(main, R.id.mineforcode_rl));
        assertEquals("4000000000", value(main, R.id.custom_infobar));

        // The store is changed while the tab is showing. The test expects the new values only
        // after it leaves the tab and comes back.
        server.store().user(1).put("userName", "张小三").put("blance", 120);
        server.store().list("favorites").addObject().put("userId", 1).put("houseId", 6).put("houseState", 1).put("time", 1731300000000L);
        click(main, R.id.tab_list);
        click(main, R.id.tab_my);
        assertTrue(texts(main).toString(), texts(main).contains("欢迎您,张小三"));
        assertEquals("120", value(main, R.id.mineintergal_rl));
        // The collection count goes from 2 to 3 because of the one favorite added above.
        assertEquals("3", value(main, R.id.minecollections_rl));
    }

    @Test
    public void changePhoneNeedsACodeAndMovesTheAccountToTheNewNumber() throws Exception {
        Activity main = mine();
        // The code countdown that the login started (saved by wall clock) is shared with this screen: a minute passes.
        unnamed.PrefsHelper prefs = ((com.elvitor.framework.app.BaseActivity) main).getPerf();
        // The saved start is moved back by 61000 ms, so the countdown counts as over when this
        // screen reads it and the get-code button can be used at once.
        prefs.setCountdownStartTime(prefs.getCountdownStartTime() - 61000);
        clickText(main, "编辑资料");
        clickText(main, "更换手机号");
        assertTrue(texts(main).toString(), texts(main).contains("13800000001"));
        clickText(main, "下一步");
        // Pressing next with the code field empty gives a toast, not a dialog.
        assertEquals("请输入验证码", lastToast());

        clickText(main, "获取验证码");
        // The code is read back from what the server issued to PHONE, so the test never depends on
        // the code's value.
        edit(main, R.id.change_validate_edit).setText(server.store().lastCode(PHONE));
        edit(main, R.id.chnage_identity_cardnum).setText("110101199001011234");
        clickText(main, "下一步");
        assertTrue(texts(main).toString(), texts(main).contains("新手机号"));

        // "123" fails the phone check and a dialog appears; confirm closes it before the retry.
        edit(main, R.id.change_edit_phone).setText("123");
        clickText(main, "获取验证码");
        assertEquals("请输入正确的手机号", dialogText());
        confirm("确定");

        String number = "13900000009";
        edit(main, R.id.change_edit_phone).setText(number);
        clickText(main, "获取验证码");
        edit(main, R.id.change_validate_edit).setText(server.store().lastCode(number));
        clickText(main, "确定");
        assertEquals("更换号码成功", lastToast());
        // The new number must reach both the server's user record and the app's in-memory login
        // data.
        assertEquals(number, server.store().user(1).get("mobile").asText());
        assertEquals(number, LoginDataHolder.getCurrent().mobile);
    }

    @Test
    public void collectionsListRentAndSellOpenTheDetailAndASwipeCancels() throws Exception {
        // Adds a favorite of house 6 with houseState 1 for user 1 before login, so it is loaded
        // with the rest.
        server.store().list("favorites").addObject().put("userId", 1).put("houseId", 6).put("houseState", 1).put("time", 1731300000000L);
        Activity main = mine();
        clickText(main, "我的收藏");
        List<String> rent = texts(main);
        assertTrue(rent.toString(), rent.containsAll(List.of("阳光花园一期", "2房1厅1卫", "3500元/月")));

        clickText(main, "出售");
        List<String> sell = texts(main);
        assertTrue(sell.toString(), sell.containsAll(List.of("翠湖苑", "2300万", "金山名邸", "已成交")));
        // The rent price must be gone, which shows the sell tab replaced the rent rows instead of
        // adding to them.
        assertFalse(sell.toString(), sell.contains("3500元/月"));

        clickText(main, "2300万");
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("联系房东", "西湖大道8号")));
        clickText(main, "返回");

        // With several rows on screen, top returns the last visible one in traversal order.
        SwipeView row = (SwipeView) top(main, R.id.swipe);
        swipeLeft(row);
        // A negative left edge on the front view means the row slid open and uncovered its cancel
        // button.
        assertTrue("the row did not slide: " + row.frontView.getLeft(), row.frontView.getLeft() < 0);
        clickText(main, "取消收藏");
        assertEquals("取消收藏成功", lastToast());
        assertFalse(texts(main).toString(), texts(main).contains("2300万"));
        // Every remaining favorite in the store is checked; the cancelled sell row is expected to
        // have been house 4.
        for (JsonNode entry : server.store().list("favorites")) {
            assertTrue(entry.toString(), entry.get("houseId").asInt() != 4);
        }
    }

    @Test
    public void clearingBrowseHistoryRemovesTheOffLineRowFromScreenAndStore() throws Exception {
        // Marking house 1 off the shelves turns its browse-history row into an invalid entry.
        server.store().house(1).put("isOffShelves", 1);
        Activity main = mine();
        clickText(main, "浏览记录");
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("阳光花园一期", "3500元/月")));
        clickText(main, "出售");
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("已下架", "180万", "已成交", "300万")));

        clickText(main, "清除失效");
        assertEquals("删除成功!", lastToast());
        // Only the invalid row is removed; the valid sold row at "300万" must stay on screen.
        assertFalse(texts(main).toString(), texts(main).contains("180万"));
        assertTrue(texts(main).toString(), texts(main).contains("300万"));
        for (JsonNode entry : server.store().list("history")) {
            assertTrue(entry.toString(), entry.get("houseId").asInt() != 1);
        }
    }

    @Test
    public void publishRecordsByTimeCheckStatusAndRecord() throws Exception {
        Activity main = mine();
        clickText(main, "我的发布");
        // The sale card's entries (their ids were named the other way round).
        click(main, R.id.public_sell_my_cv_alt);
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("2024-11-08发布", "金山名邸", "待审核")));
        assertFalse(texts(main).toString(), texts(main).contains("翠湖苑"));
        clickText(main, "返回");

        click(main, R.id.public_rent_statechek_cv);
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("已审核", "待审核", "暂无房源")));
        clickText(main, "待审核");
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("2024-11-08发布,审核中", "金山名邸")));
        clickText(main, "返回");

        click(main, R.id.public_rent_my_cv);
        List<String> record = texts(main);
        // indexOf gives the heading's place in the text list. The nine texts after it are a date,
        // then four label/count pairs.
        int row = record.indexOf("出售发布记录");
        assertEquals(record.toString(), List.of("2024-11-08", "发布", "1", "审核中", "1", "通过", "0", "失败", "0"),
                record.subList(row + 1, row + 10));
    }

    @Test
    public void pointsDetailCashRecordAndCashReleaseWithinTheOfferedBalance() throws Exception {
        server.store().user(1).put("bankCode", "6222000000000000001").put("bankName", "中国银行");
        Activity main = mine();
        clickText(main, "我的尧币");
        assertEquals("100", value(main, R.id.row_points_balance));
        assertEquals("已绑定", value(main, R.id.row_points_banks));
        clickText(main, "尧币明细");
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("+100", "注册奖励")));
        clickText(main, "返回");
        clickText(main, "提现记录");
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("订单号:C20241101001", "￥20", "已到账")));
        clickText(main, "返回");

        clickText(main, "提现");
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("可提现尧币:", "100")));
        ((EditText) top(main, R.id.et_exchange_money)).setText("150");
        clickText(main, "确认提现");
        assertEquals("提现金额超过可提现余额", dialogText());
        confirm("确定");
        ((EditText) top(main, R.id.et_exchange_money)).setText("80");
        clickText(main, "确认提现");
        assertEquals("正在处理提现请求!", dialogText());
        // 100 − 80 = 20 left in the store, and the newest cashRecords entry carries the 80.
        assertEquals(20, server.store().user(1).get("blance").asInt());
        JsonNode records = server.store().list("cashRecords");
        assertEquals(80, records.get(records.size() - 1).get("payNum").asInt());
        confirm("确定");
        // The balance row is expected to show the server's 20 once the dialog is confirmed.
        assertEquals("20", value(main, R.id.row_points_balance));
    }

    @Test
    public void bankCardBindNeedsABankThenTheBoundCardIsShownAndUnbound() throws Exception {
        Activity main = mine();
        clickText(main, "我的尧币");
        clickText(main, "银行卡");
        clickText(main, "下一步");
        assertEquals("请选择开户银行!", lastToast());
        // The test confirms the type picker without choosing anything and expects "中国银行" to be
        // picked.
        click(main, R.id.bank_select_bank_type);
        assertTrue(texts(main).toString(), texts(main).contains("卡类型选择"));
        clickText(main, "确定");
        assertEquals("中国银行", ((TextView) top(main, R.id.bank_select_bank_type)).getText().toString());
        edit(main, R.id.bank_bank_cardNum_inputValue).setText("6222000000000000123");
        clickText(main, "下一步");
        assertEquals("绑定成功", dialogText());
        confirm("确定");
        assertEquals("6222000000000000123", server.store().user(1).get("bankCode").asText());
        assertEquals("中国银行", server.store().user(1).get("bankName").asText());
        clickText(main, "返回");

        assertEquals("已绑定", value(main, R.id.row_points_banks));
        clickText(main, "银行卡");
        // The card number is shown in groups of four: "6222000000000000123" becomes "6222 0000
        // 0000 0000 123".
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("我的银行卡", "中国银行", "6222 0000 0000 0000 123")));
        clickText(main, "解绑");
        clickText(main, "解除绑定");
        assertEquals("解绑成功", lastToast());
        // After unbinding, the store keeps bankCode as an empty string.
        assertEquals("", server.store().user(1).get("bankCode").asText());
        assertEquals("未绑定", value(main, R.id.row_points_banks));
    }

    // ---- helpers ----

    /** Logs in and opens the mine tab. */
    @Test
    public void theGreetingNamesAUserWhoHasNotAuthenticatedYet() throws Exception {
        // Removing realName checks that the greeting still comes from userName.
        server.store().user(1).remove("realName");
        Activity main = mine();
        assertTrue(texts(main).toString(), texts(main).contains("欢迎您,张三"));
    }

    /**
     * Logs in through AppDriver.mainScreen and switches to the mine tab; every test in this file
     * starts from here.
     */
    private Activity mine() throws Exception {
        Activity main = mainScreen(server);
        click(main, R.id.tab_my);
        return main;
    }

    /** The value an info bar shows. */
    private static String value(Activity activity, int id) {
        // Casts to InfoBarView, so it works only with ids of info bars.
        return ((InfoBarView) top(activity, id)).getValueView().getText().toString();
    }

    /** The topmost visible view with this id (screens stack, and several use the same ids). */
    private static View top(Activity activity, int id) {
        // A one-element array lets the recursive search hand back its match.
        View[] found = new View[1];
        find(activity.getWindow().getDecorView(), id, found);
        // Fails with the id when no visible view carries it.
        assertNotNull("no view " + id, found[0]);
        return found[0];
    }

    private static void find(View view, int id, View[] found) {
        // A view that is not VISIBLE ends the search of its whole subtree, so hidden screens lower
        // in the stack are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            // There is no early return: each later match overwrites the earlier one, so the last
            // in traversal (drawing) order wins.
            found[0] = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static EditText edit(Activity activity, int id) {
        View view = top(activity, id);
        // For the wrapper widget this returns the inner EditText, so setText reaches the real
        // field.
        return view instanceof EditTextWithDeleteButton ? ((EditTextWithDeleteButton) view).getEditText() : (EditText) view;
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown or the latest one is closed. Otherwise it
        // reads the dialog's tv_content text.
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }

    /** Taps a button of the dialog on screen. */
    private static void confirm(String text) {
        // Clicks the first TextView, searching depth-first, whose text matches exactly, then
        // drains the looper.
        clickView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        idle();
    }

    private static boolean clickView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // Returns performClick's result; a false result lets the search go on to the next
            // sibling.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickView(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drags a row to the left by the width of its back view, as a finger would. */
    private static void swipeLeft(SwipeView row) {
        // All events share this down time, as one gesture does.
        long time = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // The touch starts 10 px inside the right edge, halfway down the row.
        float x = row.getWidth() - 10;
        row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves, each backWidth/10 further left and 10 ms apart. For example, with
            // backWidth 200 the touch goes x−20, x−40 … x−200.
            row.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x - step * row.backWidth / 10f, y, 0));
        }
        // The finger lifts at the full backWidth, 200 ms after it went down.
        row.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x - row.backWidth, y, 0));
        idle();
    }
}

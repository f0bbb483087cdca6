/*
 * Exercises the house tab under Robolectric against a StubServer that is restarted for each test.
 * The tests cover paging and pull-to-refresh of the sale list, filters, estate search and its
 * history, unlocking a house with free views or points, and the sale and rent details with their
 * menus. Each test logs in through AppDriver and taps tab_list. It then asserts on the houseIds
 * held by the visible RecyclerView's adapter and on the rows of the store. The view helpers search
 * only visible views and take the last match, so a page opened over the tabs is chosen before
 * them.
 */
package com.branetia.newhouse;

import static com.branetia.newhouse.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;
import com.branetia.newhouse.provider.contract.SearchHistoryContract;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubServer;
import unnamed.NetworkConfig;

/** The house tab's jobs, from the start (log in, 房源) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HouseTest {

    /**
     * The toast shown when a load finds no further page; it proves a load reached the end of the
     * list.
     */
    private static final String ALL_LOADED = "所有数据已经加载完了";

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
    public void sellListPagesFromTheStoreAndPagesAgainAfterAPullToRefresh() throws Exception {
        // The copies get ids 101 to 126, so the first page of 20 runs from 126 down to 107, and
        // the second page adds 106 to 101 and then the seed's 4, 3, 2 and 1.
        copies(1, 26); // 30 houses on sale, the copies newest
        Activity main = houseTab();
        List<Integer> first = rows(main);
        assertEquals(20, first.size());
        assertEquals(126, (int) first.get(0));
        assertTrue(texts(main).contains("阳光花园一期"));

        // Scrolling far past the end makes the list fetch its next page; that page holds the last
        // 10 houses, so the all-loaded toast follows.
        scrollToBottom(main);
        assertEquals(30, rows(main).size());
        assertEquals(List.of(4, 3, 2, 1), rows(main).subList(26, 30));
        assertEquals(ALL_LOADED, lastToast());

        // After the refresh the list must hold the same first 20 ids and must page to 30 again,
        // instead of staying at the end.
        pullToRefresh(main);
        assertEquals(first, rows(main));
        scrollToBottom(main);
        assertEquals(30, rows(main).size());
    }

    @Test
    public void filtersListTheMatchingHousesAlsoAfterATabSwitch() throws Exception {
        Activity main = houseTab();
        assertEquals(List.of(4, 3, 2, 1), rows(main));

        // 区域, then 东区, then 东湖 narrows the seed's 4 houses to 3, 2 and 1; 三室 then leaves house 2.
        clickText(main, "区域");
        clickText(main, "东区");
        clickText(main, "东湖");
        assertEquals(List.of(3, 2, 1), rows(main));
        clickText(main, "户型");
        clickText(main, "三室");
        assertEquals(List.of(2), rows(main));
        // The bar label now reads 三室, so tapping it reopens the menu; 四室 matches none, and the
        // empty result still ends with the all-loaded toast.
        clickText(main, "三室");
        clickText(main, "四室");
        assertEquals(List.of(), rows(main));
        assertEquals(ALL_LOADED, lastToast());

        // Back from another tab, the bar still shows the filter the list keeps, and a new pick applies.
        click(main, R.id.tab_my);
        // After the round trip through tab_my the bar must show 东区-东湖 and 四室 again; picking 一室
        // with the kept area leaves house 3.
        click(main, R.id.tab_list);
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("东区-东湖", "四室")));
        assertEquals(List.of(), rows(main));
        clickText(main, "四室");
        clickText(main, "一室");
        assertEquals(List.of(3), rows(main));
    }

    @Test
    public void searchOpensTheEstatesHousesAndKeepsAHistory() throws Exception {
        Activity main = houseTab();
        // The search page opens on its history, which is empty at first.
        clickShown(main, R.id.house_search);
        assertTrue(texts(main).contains("目前没有搜索记录噢！"));

        typeShown(main, R.id.searchKeyword, "阳光");
        assertEquals(List.of("阳光花园一期"), estates(main));
        // Choosing the estate lists its houses 3, 2 and 1 and saves the estate in the search
        // history.
        clickText(main, "阳光花园一期");
        assertEquals(List.of(3, 2, 1), rows(main));

        // Two back presses leave the result list and the search page, so the next search opens on
        // the saved history.
        main.onBackPressed();
        idle();
        main.onBackPressed();
        idle();
        clickShown(main, R.id.house_search);
        assertEquals(List.of("阳光花园一期"), estates(main));
        clickText(main, "清除历史记录");
        assertEquals("确定要删除历史记录吗?", dialogText());
        confirmDialog();
        assertTrue(texts(main).contains("目前没有搜索记录噢！"));
        // The provider must hold no rows after the clear, not only the screen.
        try (Cursor history = main.getContentResolver().query(SearchHistoryContract.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, history.getCount());
        }

        typeShown(main, R.id.searchKeyword, "翠湖");
        assertEquals(List.of("翠湖苑"), estates(main));
        // btnClear empties the keyword and brings back the empty-history text, so typing 翠湖 alone
        // saved nothing.
        clickShown(main, R.id.btnClear);
        assertEquals("", ((TextView) shown(main, R.id.searchKeyword)).getText().toString());
        assertTrue(texts(main).contains("目前没有搜索记录噢！"));
    }

    @Test
    public void aRowTapSpendsAFreeViewThenPointsAndRefusesWithTooFewPoints() throws Exception {
        Activity main = houseTab();
        // The first unlock spends a free view, leaving freeViews at 2, and the detail opens with
        // its related count.
        tapRow(main, 2);
        assertTrue(texts(main).contains("同小区在售房源(3)"));
        assertEquals(2, server.store().user(1).get("freeViews").asInt());
        main.onBackPressed();
        idle();

        // With no free views and a balance of 10 the 20-point unlock is refused and the balance
        // kept; with 100 the dialog names the 20-point cost and the balance drops to 80.
        server.store().user(1).put("freeViews", 0);
        server.store().user(1).put("blance", 10);
        tapRow(main, 4);
        assertEquals("积分不足，无法解锁该房源", dialogText());
        confirmDialog();
        // The address 西湖大道8号 appears only once house 4 is unlocked, so its absence shows the
        // refusal.
        assertFalse(texts(main).contains("西湖大道8号"));
        assertEquals(10, server.store().user(1).get("blance").asInt());

        server.store().user(1).put("blance", 100);
        tapRow(main, 4);
        assertEquals("解锁房源需20个积分", dialogText());
        confirmDialog();
        assertTrue(texts(main).contains("西湖大道8号"));
        assertEquals(80, server.store().user(1).get("blance").asInt());
    }

    @Test
    public void sellDetailShowsTheHouseCallsTheOwnerFavouritesAndReports() throws Exception {
        Activity main = houseTab();
        tapRow(main, 1);
        assertTrue(texts(main).containsAll(List.of("89㎡", "180", "20225元/㎡", "东湖路1号", "同小区在售房源(3)")));
        // relatedRows skips the null header row; the other houses of the estate are 2, 3 and 8.
        assertEquals(List.of(2, 3, 8), relatedRows(main, R.id.contactListView));

        // optionsLayout opens the owner list; the call goes out as ACTION_CALL, which the shadow
        // records as the next started activity.
        clickShown(main, R.id.optionsLayout);
        clickText(main, "赵先生");
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getData().toString());

        // The popup is opened again before each choice; its labels change to 已收藏 and 已举报, and
        // choosing those removes the favourite or leads to a second report.
        clickShown(main, R.id.suplayout_tv_right);
        clickPopup("收藏");
        assertEquals("收藏成功", lastToast());
        assertNotNull(entry("favorites", 1));
        clickShown(main, R.id.suplayout_tv_right);
        clickPopup("已收藏");
        assertEquals("取消收藏成功", lastToast());
        assertNull(entry("favorites", 1));

        clickShown(main, R.id.suplayout_tv_right);
        clickPopup("举报");
        clickText(main, "房源已售出");
        assertEquals("举报该房源？", dialogText());
        confirmDialog();
        assertEquals("已提交", lastToast());
        assertEquals(1, entry("reports", 1).get("informReasons").asInt());
        clickShown(main, R.id.suplayout_tv_right);
        clickPopup("已举报");
        clickText(main, "房源已售出");
        confirmDialog();
        assertEquals("您已举报过该房源", dialogText());
        // The store still has a single report row, so the second report was turned away.
        assertEquals(1, server.store().list("reports").size());
    }

    @Test
    public void rentDetailShowsTheHouseAndItsMoreList() throws Exception {
        // The copies of house 6 become houses 101 to 104 and carry later publish dates than the
        // seed, so they are listed before it.
        copies(6, 4); // five houses for rent in the estate
        Activity main = houseTab();
        // The house tab lists houses for sale only; a rent detail opens from the browse history.
        click(main, R.id.tab_my);
        // The rent detail is reached through the 浏览记录 screen's 出租 list by tapping its price.
        clickText(main, "浏览记录");
        clickText(main, "出租");
        clickText(main, "3500元/月");
        // The detail counts 4 other houses for rent and previews 101, 102 and 103; the full list
        // runs newest first, 104 down to 101 and then 6.
        assertTrue(texts(main).containsAll(List.of("75㎡", "3500", "东湖路1号", "同小区在租房源(4)")));
        assertEquals(List.of(101, 102, 103), relatedRows(main, R.id.list_more));

        clickText(main, "同小区在租房源(4)");
        assertEquals(List.of(104, 103, 102, 101, 6), rows(main));
    }

    // ---- helpers ----

    private Activity houseTab() throws Exception {
        // mainScreen logs in and opens the main screen; tab_list then shows the sale list.
        Activity main = mainScreen(server);
        click(main, R.id.tab_list);
        return main;
    }

    /** Adds n copies of a house to the store, newer than the seed's, as houses 101, 102... */
    private void copies(int houseId, int n) {
        // Each copy is a deep copy of the seed house with only houseId 100+i and publishDate
        // base+i changed, so i=1 gives house 101 and each later copy is one millisecond newer;
        // they are added to the store's houses list directly.
        ObjectNode house = server.store().house(houseId);
        for (int i = 1; i <= n; i++) {
            ObjectNode copy = house.deepCopy();
            copy.put("houseId", 100 + i);
            copy.put("publishDate", 1740000000000L + i);
            server.store().list("houses").add(copy);
        }
    }

    /** The store's entry of user 1 for this house in a collection, or null. */
    private JsonNode entry(String collection, int houseId) {
        // Scans the collection and returns the first entry of user 1 for that houseId, or null.
        for (JsonNode entry : server.store().list(collection)) {
            if (entry.get("userId").asInt() == 1 && entry.get("houseId").asInt() == houseId) {
                return entry;
            }
        }
        return null;
    }

    /** The last shown view with this id (a page over the tabs comes after them). */
    private static View shown(Activity activity, int id) {
        // Fails the test when no visible view has the id; otherwise it returns the last one found
        // in tree order.
        List<View> found = new ArrayList<>();
        collectShown(activity.getWindow().getDecorView(), id, found);
        assertFalse("no shown view " + id, found.isEmpty());
        return found.get(found.size() - 1);
    }

    private static void collectShown(View view, int id, List<View> out) {
        // A hidden view hides its whole branch, so the walk skips all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /**
     * Clicks the last visible view with the id, then idles so the requests the click starts are
     * answered.
     */
    private static void clickShown(Activity activity, int id) {
        shown(activity, id).performClick();
        idle();
    }

    /**
     * Sets the text on the last visible view with the id, then idles so a search it starts is
     * answered.
     */
    private static void typeShown(Activity activity, int id, String text) {
        ((TextView) shown(activity, id)).setText(text);
        idle();
    }

    /** The houses the shown list holds, in order. */
    private static List<Integer> rows(Activity activity) {
        // Reads mDatas of the BottomRefreshRecyclerAdapter directly, so houses scrolled off screen
        // count too.
        RecyclerView list = (RecyclerView) shown(activity, R.id.recycleview);
        List<Integer> ids = new ArrayList<>();
        for (Object row : ((BottomRefreshRecyclerAdapter<?, ?>) list.getAdapter()).mDatas) {
            ids.add(((HouseBaseDetailInfoModel) row).getHouseId());
        }
        return ids;
    }

    /** The houses of the detail's related list (its header row holds none). */
    private static List<Integer> relatedRows(Activity activity, int id) {
        AdapterView<?> list = (AdapterView<?>) shown(activity, id);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row != null) {
                ids.add(((HouseBaseDetailInfoModel) row).getHouseId());
            }
        }
        return ids;
    }

    /** The estates the search screen lists. */
    private static List<String> estates(Activity activity) {
        // Names only the rows the ListView has laid out as children, not every adapter item.
        AdapterView<?> list = (AdapterView<?>) shown(activity, R.id.listViewEstates);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.btn_estate_name)).getText().toString());
        }
        return names;
    }

    /**
     * The house is scrolled into view first so that findViewHolderForAdapterPosition finds a bound
     * holder whose item view can be clicked.
     */
    private static void tapRow(Activity activity, int houseId) {
        RecyclerView list = (RecyclerView) shown(activity, R.id.recycleview);
        int position = rows(activity).indexOf(houseId);
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * A 100000-pixel scroll goes far past the end of the list and makes it load its next page.
     */
    private static void scrollToBottom(Activity activity) {
        ((RecyclerView) shown(activity, R.id.recycleview)).scrollBy(0, 100000);
        idle();
    }

    /**
     * Scrolls the list back to its top and drags it down far enough to refresh. The spinner tells
     * its listener when its settle animation ends, which the draw pass reports
     * (View.onAnimationEnd); Robolectric does not draw, so that end is reported here as the draw
     * pass would.
     */
    private static void pullToRefresh(Activity activity) throws Exception {
        ((RecyclerView) shown(activity, R.id.recycleview)).scrollBy(0, -100000);
        // Scrolling back to the top lets the swipe layout take the downward drag as a refresh
        // instead of a list scroll.
        idle();
        ViewGroup layout = (ViewGroup) shown(activity, R.id.swiperefresh);
        long t = SystemClock.uptimeMillis();
        // The drag starts at y 10 in the middle of the layout and moves down in 60-pixel steps to
        // 600, each event 60 ms later, then lifts at 600 after 700 ms.
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 600; y += 60) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        idle();
        // The spinner is matched by its simple class name, and View's onAnimationEnd is called on
        // it by reflection.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                animationEnd.invoke(layout.getChildAt(i));
            }
        }
        idle();
    }

    /** Taps an entry of the open popup menu. */
    private static void clickPopup(String text) {
        // Uses the latest popup Robolectric recorded, which must be showing; unlike clickText it
        // clicks the first match itself, without climbing to a clickable parent, and it searches
        // hidden views too.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        List<TextView> found = new ArrayList<>();
        collectTexts(popup.getContentView(), text, found);
        assertFalse("no \"" + text + "\" in the popup", found.isEmpty());
        found.get(0).performClick();
        idle();
    }

    private static void collectTexts(View view, String text, List<TextView> out) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    /**
     * Reads tv_content of the latest dialog, which must still be showing.
     */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }

    private static void confirmDialog() {
        // Clicks btn_confirm of the latest dialog, then idles so the request it sends is answered
        // before the next assertion.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
    }
}

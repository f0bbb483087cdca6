/*
 * Drives the exclusive tab end to end under Robolectric. A StubServer is started on
 * NetworkConfig.port before each test and stopped after it. Each test logs in through AppDriver,
 * opens the tab and works through real views, then checks both what the screen shows and what the
 * server's store holds. The helpers at the bottom find fragments, turn picker wheels, reach
 * dialogs and the detail's popup menu, and read the store's rows for user 1. The seed data fixes
 * the asserted counts and names, for example two houses in the full list and house 8 as the one
 * opened from 阳光花园一期1栋1单元.
 */
package com.branetia.newhouse;

import static com.branetia.newhouse.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.fragment.exclusive.ExclusiveListActivity;
import com.branetia.newhouse.fragment.exclusive.ExclusiveListFragment;
import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseActivity;
import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.branetia.newhouse.fragment.mine.messagecenter.HXChatActivity;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePublishSaleActivity;
import com.branetia.newhouse.fragment.search.HouseSearchMainFragment;
import com.branetia.newhouse.widget.wheel.WheelView;
import com.branetia.newhouse.widget.wheel.adapters.AbstractWheelTextAdapter;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubServer;
import unnamed.NetworkConfig;

/** The exclusive (sole-agency) tab: list, detail, exclusive publish and my private houses. */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveTest {

    /**
     * Each test gets a server of its own; it must be stopped in tearDown so the next start can
     * bind the same port.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The app sends its requests to NetworkConfig.port, so the server has to listen there.
        server = StubServer.start(NetworkConfig.port);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theExclusiveListSurvivesARecreation() throws Exception {
        Activity main = exclusiveTab();
        clickText(main, "全部独家房源");
        // The list is built through an ActivityController instead of open() so that the test can
        // call recreate() on it afterwards.
        ActivityController<ExclusiveListActivity> list = Robolectric.buildActivity(ExclusiveListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        // recreate() destroys the activity and builds it again; the filter bar label 区域 and both
        // rows must come back without another tap.
        list.recreate();
        idle();
        assertTrue(texts(list.get()).toString(), texts(list.get()).contains("区域"));
        assertEquals(2, rows(fragment(list.get(), ExclusiveListFragment.class)));
    }

    @Test
    public void theExclusiveListNarrowsByAFilterAndByATitleSearch() throws Exception {
        Activity main = exclusiveTab();
        clickText(main, "全部独家房源");
        Activity list = open(shadowOf(main).getNextStartedActivity());
        assertEquals(2, rows(fragment(list, ExclusiveListFragment.class)));

        // 区域, then 东区, then 全部 filters to the whole east district, which leaves only the 阳光花园
        // house, so the row count drops from 2 to 1.
        clickText(list, "区域");
        clickText(list, "东区");
        clickText(list, "全部");
        List<String> shown = texts(fragment(list, ExclusiveListFragment.class).getView());
        assertTrue(shown.toString(), shown.contains("阳光花园一期1栋1单元"));
        assertFalse(shown.toString(), shown.contains("翠湖苑A座"));
        assertEquals(1, rows(fragment(list, ExclusiveListFragment.class)));

        // The title search opens HouseSearchMainFragment, whose results sit in an
        // ExclusiveListFragment that is its child, which is why the lookup passes the parent
        // fragment.
        clickText(list, "搜索");
        typeText(list, R.id.searchKeyword, "翠湖");
        clickText(list, "翠湖苑");
        Fragment found = fragment(list, HouseSearchMainFragment.class);
        assertEquals(1, rows(fragment(list, ExclusiveListFragment.class, found)));
        assertTrue(texts(found.getView()).toString(), texts(found.getView()).contains("翠湖苑A座"));
    }

    @Test
    public void anotherAgentsExclusiveHouseIsCalledChattedFavouritedAndReported() throws Exception {
        Activity main = exclusiveTab();
        clickText(main, "翠湖苑A座");
        ExclusiveDetailFragment detail = fragment(main, ExclusiveDetailFragment.class);

        // info_layout opens the contact choice; tapping the agent's name must start ACTION_CALL
        // with that agent's number in the scheme-specific part.
        click(main, R.id.info_layout);
        clickText(main, "陈女士");
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("13900000009", call.getData().getSchemeSpecificPart());

        // contact_layout opens the chat screen with the other agent's id in the userId extra.
        click(main, R.id.contact_layout);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(HXChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("agent2", chat.getStringExtra("userId"));

        // more() opens the popup again before each choice; the favourite then exists in the store
        // only as a row for user 1 and house 9.
        clickText(more(detail), "收藏");
        assertEquals("收藏成功", lastToast());
        assertNotNull(row("favorites", 9));

        clickText(more(detail), "举报");
        clickText(main, "房源信息虚假");
        clickText(dialog(), "确定");
        // The reason 房源信息虚假 is stored on the report row of house 9 as informReasons 2, after the
        // dialog's 确定 confirms it.
        assertEquals(2, row("reports", 9).get("informReasons").asInt());
    }

    @Test
    public void onesOwnExclusiveHouseTakesSellingPointsAndGoesOffTheShelves() throws Exception {
        Activity main = exclusiveTab();
        clickText(main, "阳光花园一期1栋1单元");
        ExclusiveDetailFragment detail = fragment(main, ExclusiveDetailFragment.class);

        clickText(main, "编辑卖点");
        // An empty selling point must be refused with a toast before anything is sent, so the
        // store keeps its old value.
        typeText(main, R.id.content_et, "");
        clickText(main, "保存");
        assertEquals("请先填写房源卖点!", lastToast());
        typeText(main, R.id.content_et, "精装修，拎包入住");
        clickText(main, "保存");
        assertEquals("编辑卖点成功", lastToast());
        assertTrue(texts(detail.getView()).contains("精装修，拎包入住"));
        // The saved text is checked twice, on the detail's view and in house 8's housePoint field
        // of the store.
        assertEquals("精装修，拎包入住", server.store().house(8).get("housePoint").asText());

        // The menu entry and the confirm button both read 下架, so the second clickText searches
        // only the dialog; afterwards the store marks house 8 with isOffShelves 1.
        clickText(more(detail), "下架");
        clickText(dialog(), "下架");
        assertEquals("下架成功", lastToast());
        assertEquals(1, server.store().house(8).get("isOffShelves").asInt());
    }

    @Test
    public void anExclusivePublishStoresTheRoomTypeAndRemarkWithNoOwnerAndASecondWithNoRoomIsRefused() throws Exception {
        Activity main = exclusiveTab();
        clickText(main, "发布独家");
        Activity publish = open(shadowOf(main).getNextStartedActivity());
        // The first page gets estate, building 2栋, unit and room 1201 before 下一步 moves on to price
        // and type.
        firstStep(publish, "1201");
        typeText(publish, R.id.exclusive_sale_price, "150");
        clickText(publish, "到手");
        // The house-type picker has three wheels; spin moves each to its value, and 确定 writes
        // 3室1厅1卫 into the field.
        click(publish, R.id.exclusive_sale_house_type);
        spin(publish, R.id.third_datas1, "3");
        spin(publish, R.id.third_datas2, "1");
        spin(publish, R.id.third_datas3, "1");
        clickText(publish, "确定");
        assertEquals("3室1厅1卫", ((TextView) publish.findViewById(R.id.exclusive_sale_house_type)).getText().toString());
        typeText(publish, R.id.exclusive_sale_area_number, "88.5");
        // The remark picker holds one wheel; 满五 ends up as isFiveYears 1 in the stored house.
        click(publish, R.id.exclusive_remark);
        spin(publish, R.id.first_datas, "满五");
        clickText(publish, "确定");
        clickText(publish, "提交");
        assertEquals("提交成功", texts(dialog()).get(0));
        clickText(dialog(), "确定");
        // The publish screen finishes with result code 88; the private-house test passes that code
        // back to its list by hand.
        assertEquals(88, shadowOf(publish).getResultCode());
        // The house with the highest houseId is taken as the one just published.
        ObjectNode house = newest("houses", "houseId");
        assertEquals("1201", house.get("room").asText());
        // 3室1厅1卫; 满五 is isFiveYears; 到手 is price type 1; no owner, no contact.
        assertEquals(List.of(3, 1, 1, 1, 0, 1, 0), List.of(house.get("bedroomSum").asInt(), house.get("livingRoomSum").asInt(),
                house.get("wcSum").asInt(), house.get("isFiveYears").asInt(), house.get("isOnlyOne").asInt(),
                house.get("priceType").asInt(), house.get("contact").size()));

        // A second publish with no room is stopped on the first page by a 请填写室号 dialog; once a
        // room is given, a missing price type is refused at 提交.
        clickText(main, "发布独家");
        Activity second = open(shadowOf(main).getNextStartedActivity());
        firstStep(second, "");
        assertEquals("请填写室号", texts(dialog()).get(0));
        clickText(dialog(), "确认");
        typeText(second, R.id.exclusive_room_number, "1202");
        clickText(second, "下一步");
        typeText(second, R.id.exclusive_sale_price, "150");
        clickText(second, "提交");
        assertEquals("请选择价格类型", texts(dialog()).get(0));
        // The newest houseId is still the first publish's, so the refused attempt stored no house.
        assertEquals(house.get("houseId"), newest("houses", "houseId").get("houseId"));
    }

    @Test
    public void myPrivateHousesListPublishFromThereAndClearTheOffShelfOnes() throws Exception {
        Activity main = exclusiveTab();
        clickText(main, "我的独家");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivateHouseActivity.class.getName(), intent.getComponent().getClassName());
        Activity mine = open(intent);
        PrivateHouseFragment list = fragment(mine, PrivateHouseFragment.class);
        // The seed gives the user one exclusive house, shown as 3室2厅1卫.
        assertEquals(1, list.adapter.getItemCount());
        assertTrue(texts(list.getView()).toString(), texts(list.getView()).contains("3室2厅1卫"));

        clickText(mine, "发布独家房源");
        Intent publishIntent = shadowOf(mine).getNextStartedActivity();
        assertEquals(ExclusivePublishSaleActivity.class.getName(), publishIntent.getComponent().getClassName());
        Activity publish = open(publishIntent);
        firstStep(publish, "1201");
        typeText(publish, R.id.exclusive_sale_price, "150");
        // 各付 is picked and both pickers keep their first items; this time an owner name and phone
        // are typed, so contact gets one entry.
        clickText(publish, "各付");
        click(publish, R.id.exclusive_sale_house_type);
        clickText(publish, "确定");
        typeText(publish, R.id.exclusive_sale_area_number, "88");
        click(publish, R.id.exclusive_remark);
        clickText(publish, "确定");
        typeText(publish, R.id.exclusive_owners_name, "赵先生");
        typeText(publish, R.id.exclusive_owners_phone, "13900000011");
        clickText(publish, "提交");
        clickText(dialog(), "确定");
        // The publish result is delivered to the private-house activity by hand; after idle the
        // list has reloaded to two houses.
        shadowOf(mine).receiveResult(publishIntent, shadowOf(publish).getResultCode(), null);
        idle();
        assertEquals(2, list.adapter.getItemCount());
        assertEquals("赵先生", newest("houses", "houseId").get("contact").get(0).get("hostName").asText());

        // House 8 is put off the shelves directly in the store, so 清除已下架房源 has exactly one house
        // to clear.
        server.store().house(8).put("isOffShelves", 1);
        list.titleView.findViewById(R.id.suplayout_tv_right).performClick();
        idle();
        // The entry lives in the fragment's popup window, so clickText searches that window's
        // content view and not the activity.
        clickText(PrivateHouseFragment.getPopupWindow(list).getContentView(), "清除已下架房源");
        // The store records the clearing as cleared 1 on house 8, and the reloaded list keeps only
        // the new 1室0厅0卫 house.
        assertEquals(1, server.store().house(8).get("cleared").asInt());
        assertEquals(1, list.adapter.getItemCount());
        assertTrue(texts(list.getView()).toString(), texts(list.getView()).contains("1室0厅0卫"));
        assertFalse(texts(list.getView()).contains("3室2厅1卫"));
    }

    /** Logs in and opens the exclusive tab. */
    private Activity exclusiveTab() throws Exception {
        // mainScreen logs in and opens the main screen; tapping tab_exclusive then waits until its
        // requests are answered.
        Activity main = mainScreen(server);
        click(main, R.id.tab_exclusive);
        return main;
    }

    /** The first step of an exclusive publish: 阳光花园一期, 2栋, 1单元, the room if given (else untouched); then next. */
    private static void firstStep(Activity publish, String room) {
        // Each picker is opened from its field and an entry is chosen by its text; the estate is
        // found with a title search for 阳光.
        click(publish, R.id.exclusive_select_area);
        typeText(publish, R.id.searchKeyword, "阳光");
        clickText(publish, "阳光花园一期");
        click(publish, R.id.exclusive_building_number_text);
        clickText(publish, "2栋");
        click(publish, R.id.exclusive_unit_text);
        clickText(publish, "1单元");
        // An empty room leaves the field untouched, which lets a test reach the first page's own
        // room check.
        if (room.length() > 0) {
            typeText(publish, R.id.exclusive_room_number, room);
        }
        clickText(publish, "下一步");
    }

    /** The acting user's row about that house in a list of the store, or null. */
    private JsonNode row(String list, int houseId) {
        // Scans the named list of the store and returns the first row of user 1 with that houseId,
        // or null when none matches.
        for (JsonNode row : server.store().list(list)) {
            if (row.get("userId").asInt() == 1 && row.get("houseId").asInt() == houseId) {
                return row;
            }
        }
        return null;
    }

    /**
     * Keeps the row whose id field is largest; with ids 9 and 12 it returns the row with 12, and
     * an empty list gives null.
     */
    private ObjectNode newest(String list, String id) {
        ObjectNode newest = null;
        for (JsonNode row : server.store().list(list)) {
            if (newest == null || row.get(id).asInt() > newest.get(id).asInt()) {
                newest = (ObjectNode) row;
            }
        }
        return newest;
    }

    /**
     * Sets the text on a plain EditText found by id, then idles so any request the change starts,
     * such as a search, is answered first.
     */
    private static void typeText(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Turns a picker wheel to the item that reads {@code value}. */
    private static void spin(Activity activity, int id, String value) {
        // Walks the wheel adapter's items by index and makes the first one whose text equals the
        // value current; no match fails the test rather than leaving the wheel as it was.
        WheelView wheel = (WheelView) activity.findViewById(id);
        AbstractWheelTextAdapter items = wheel.getViewAdapter();
        for (int i = 0; i < items.getItemsCount(); i++) {
            if (value.equals(items.getItemText(i).toString())) {
                wheel.setCurrentItem(i);
                return;
            }
        }
        throw new AssertionError("no " + value + " on the wheel");
    }

    /** Opens the detail's "more" menu and returns it. */
    private static View more(ExclusiveDetailFragment detail) {
        // Taps the title bar's right button, waits, and returns the content view of the popup the
        // fragment keeps, for clickText to search.
        detail.titleView.findViewById(R.id.suplayout_tv_right).performClick();
        idle();
        return ExclusiveDetailFragment.getPopupWindow(detail).getContentView();
    }

    private static View dialog() {
        // The most recently created dialog's decor view, so clickText and texts can search that
        // window.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return fragment(activity, type, null);
    }

    /** The last fragment of that type, in the activity or (when given) as a child of {@code parent}. */
    private static <T extends Fragment> T fragment(Activity activity, Class<T> type, Fragment parent) {
        // Keeps the last fragment of the type in the manager's list, so a newer page wins over an
        // older one of the same class; no match fails the test.
        List<Fragment> all = parent == null ? ((FragmentActivity) activity).getSupportFragmentManager().getFragments()
                : parent.getChildFragmentManager().getFragments();
        T found = null;
        for (Fragment f : all) {
            if (type.isInstance(f)) {
                found = type.cast(f);
            }
        }
        assertNotNull("no " + type.getSimpleName() + " in " + all, found);
        return found;
    }

    /** The houses a list fragment holds. */
    private static int rows(ExclusiveListFragment list) {
        // Reads mAdapter directly, so houses that are not laid out on screen are counted too.
        return list.mAdapter.getItemCount();
    }
}

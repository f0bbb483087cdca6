/*
 * Exercises the publish tab end to end. It covers the banner and marquee built from the store's
 * lists, the two-step sale and rental forms, problem feedback, and re-editing a publish record the
 * server failed. Before each test, setUp empties user 1's redPackets so a publish stops at the
 * app's own result dialog. Helpers type text and idle (fill), turn the room-type wheels
 * (pickRoomType, turn), read the showing dialog (dialog) and dismiss it (confirm). Results are
 * read from the last entry of the store's houses list. stepOne always picks 阳光花园一期, 1栋 and 1单元,
 * matching what assertHouse expects: subEstateId 1001 and building and unit "1".
 */
package com.branetia.newhouse;

import static com.branetia.newhouse.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branetia.newhouse.widget.wheel.WheelView;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubServer;
import unnamed.NetworkConfig;

/** The publish tab: announcements, a sale and a rental over both steps, problem feedback, re-editing a failed publish. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, so any store change made in a test stays in that test.
        server = StubServer.start(NetworkConfig.port);
        // No red packet waits for this user, so a publish ends at its own dialog.
        server.store().user(1).putArray("redPackets");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void publishTabShowsTheStoresBannersAndMarqueeAndABannerOpensItsAnnouncement() throws Exception {
        Activity main = mainScreen(server);
        String marquee = text(main, R.id.atv_main);
        // Every marquee entry must appear in the marquee text as "type : message".
        for (JsonNode entry : server.store().list("marquees")) {
            assertTrue(marquee, marquee.contains(entry.get("marqueeType").asText() + " : " + entry.get("marqueeMessage").asText()));
        }
        int count = server.store().list("announcements").size();
        // One indicator child per announcement.
        assertEquals(count, ((ViewGroup) main.findViewById(R.id.ll_indicator)).getChildCount());

        // The banner on show (the pager turns on its own every 3 s) opens its announcement.
        ViewPager banners = main.findViewById(R.id.vp_main);
        // The pager index can run past the announcement count, so the modulo maps it back. For
        // example, item 7 with 3 announcements gives announcement 1.
        int shown = banners.getCurrentItem() % count;
        // Banner views are tagged with their announcement index, which is how the shown banner is
        // found.
        banners.findViewWithTag(shown).performClick();
        idle();
        assertTrue(texts(main).toString(), texts(main).contains(server.store().list("announcements").get(shown).get("content").asText()));
    }

    @Test
    public void aSingleMarqueeEntryIsShown() throws Exception {
        // Removes the second entry so that only one remains, covering the single-entry case.
        server.store().list("marquees").remove(1);
        JsonNode only = server.store().list("marquees").get(0);
        Activity main = mainScreen(server);
        assertTrue(text(main, R.id.atv_main), text(main, R.id.atv_main).contains(only.get("marqueeType").asText() + " : " + only.get("marqueeMessage").asText()));
    }

    @Test
    public void aSaleIsPublishedOverBothStepsWithTheValuesTyped() throws Exception {
        Activity main = mainScreen(server);
        clickText(main, "发布出售");
        stepOne(main, R.id.estate_name_btn, R.id.building_text, R.id.room_input, "808");
        clickText(main, "下一步");
        owner(main, 0, "王五", "13900000009");
        // The second owner row exists only after this tap; owner(main, 1, ...) writes into it.
        clickText(main, "+ 添加业主");
        owner(main, 1, "赵六", "13900000010");
        pickRoomType(main, R.id.sale_house_type);
        fill(main, R.id.sale_price, "250");
        fill(main, R.id.sale_area_number, "95.5");
        clickText(main, "提交");

        assertEquals("提交成功", dialog());
        JsonNode house = lastHouse();
        // A sale is stored with houseState 2. The room type comes from pickRoomType, and the area
        // keeps its decimal, 95.5.
        assertHouse(house, 2, "808", 3, 1, 1, 95.5);
        assertEquals(250, house.get("sellPrice").asDouble(), 0);
        assertEquals("王五", house.get("contact").get(0).get("hostName").asText());
        assertEquals("13900000010", house.get("contact").get(1).get("hostMobile").asText());
    }

    @Test
    public void aSaleSkipsABlankBackupOwnerRow() throws Exception {
        Activity main = mainScreen(server);
        clickText(main, "发布出售");
        stepOne(main, R.id.estate_name_btn, R.id.building_text, R.id.room_input, "808");
        clickText(main, "下一步");
        owner(main, 0, "王五", "13900000009");
        clickText(main, "+ 添加业主");
        // Adds two rows but fills only row 2, so row 1 stays blank. The stored contact index 1
        // then holds 赵六, showing the blank row was skipped.
        clickText(main, "+ 添加业主");
        owner(main, 2, "赵六", "13900000010");
        pickRoomType(main, R.id.sale_house_type);
        fill(main, R.id.sale_price, "250");
        fill(main, R.id.sale_area_number, "95.5");
        clickText(main, "提交");

        assertEquals("提交成功", dialog());
        assertEquals("赵六", lastHouse().get("contact").get(1).get("hostName").asText());
    }

    @Test
    public void saleStepOneAsksForTheEstateAndRefusesARoomPublishedAlready() throws Exception {
        Activity main = mainScreen(server);
        clickText(main, "发布出售");
        // Tapping next before choosing an estate must stop at the 请填写小区 dialog.
        clickText(main, "下一步");
        assertEquals("请填写小区", dialog());
        // Dismisses the dialog so the next dialog() call reads a fresh one.
        confirm();

        // Room 101 of the chosen estate is already published in the store, so step two is refused.
        stepOne(main, R.id.estate_name_btn, R.id.building_text, R.id.room_input, "101");
        clickText(main, "下一步");
        assertEquals("该房源已发布，请勿重复发布", dialog());
        // A null sale_price shows that step two was never shown.
        assertNull(main.findViewById(R.id.sale_price));
    }

    @Test
    public void aRentalIsPublishedOverBothStepsWithTheValuesTyped() throws Exception {
        Activity main = mainScreen(server);
        clickText(main, "发布出租");
        stepOne(main, R.id.select_area, R.id.building_number_text, R.id.room_number, "1102");
        click(main, R.id.next);
        owner(main, 0, "孙七", "13900000011");
        pickRoomType(main, R.id.house_type);
        fill(main, R.id.price, "3500");
        fill(main, R.id.area_number, "88");
        click(main, R.id.house_submit);

        assertEquals("发布成功，等待审核", dialog());
        JsonNode house = lastHouse();
        // A rental is stored with houseState 1, against 2 for a sale.
        assertHouse(house, 1, "1102", 3, 1, 1, 88);
        assertEquals(3500, house.get("rentPrice").asDouble(), 0);
        assertEquals("孙七", house.get("contact").get(0).get("hostName").asText());
    }

    @Test
    public void aRentalIsNoVillaOnceItsBoxIsClearedAgainAndAnAreaThatIsNoNumberIsAskedFor() throws Exception {
        Activity main = mainScreen(server);
        clickText(main, "发布出租");
        stepOne(main, R.id.select_area, R.id.building_number_text, R.id.room_number, "1102");
        click(main, R.id.villa);
        // Ticking and then clearing the villa box must leave isVilla at 0.
        click(main, R.id.villa);
        click(main, R.id.next);
        owner(main, 0, "孙七", "13900000011");
        // Adds an owner row that stays empty; the stored contact list must still hold only one
        // entry.
        clickText(main, "+ 添加业主");
        pickRoomType(main, R.id.house_type);
        fill(main, R.id.price, "3500");
        // "." is not a number, so the area counts as missing.
        fill(main, R.id.area_number, ".");
        click(main, R.id.house_submit);
        assertEquals("请填写面积", dialog());
        confirm();

        fill(main, R.id.area_number, "88");
        click(main, R.id.house_submit);
        assertEquals("发布成功，等待审核", dialog());
        assertEquals(0, lastHouse().get("isVilla").asInt());
        assertEquals(1, lastHouse().get("contact").size());
    }

    @Test
    public void problemFeedbackWantsADescriptionAndSendsAFullOne() throws Exception {
        Activity main = mainScreen(server);
        clickText(main, "发布出售");
        clickText(main, "找不到小区？点击反馈");
        fill(main, R.id.input_area, "新小区");
        fill(main, R.id.address, "新路9号");
        // Opening the problem picker brings up the description field; confirming with it empty is
        // refused.
        click(main, R.id.problem);
        clickText(main, "确定");
        assertEquals("请输入问题描述", dialog());
        confirm();

        fill(main, R.id.ed_problem_desc, "搜不到这个小区");
        clickText(main, "确定");
        // complete sends the feedback; after the dialog is confirmed, the feedback screen must be
        // gone.
        click(main, R.id.complete);
        assertEquals("提交成功", dialog());
        confirm();
        assertFalse(texts(main).toString(), texts(main).contains("问题反馈"));
        // The first stored suggestion carries the estate name, address and description exactly as
        // typed.
        JsonNode sent = server.store().list("suggestions").get(0);
        assertEquals("新小区", sent.get("estateName").asText());
        assertEquals("新路9号", sent.get("estateAddress").asText());
        assertEquals("搜不到这个小区", sent.get("message").asText());
    }

    @Test
    public void aFailedSaleIsReEditedFromMyPublishRecords() throws Exception {
        Activity main = reEditFailed(1, R.id.public_sell_my_cv_alt, "金山名邸");
        // The re-edit opens with step one prefilled from the failed record.
        assertEquals(List.of("金山名邸", "3栋", "301"), List.of(text(main, R.id.estate_name_btn), text(main, R.id.building_text), text(main, R.id.room_input)));

        clickText(main, "下一步");
        assertEquals(List.of("周女士", "13900000005", "260", "3室1厅1卫", "100"), List.of(text(main, R.id.include_owners_name),
                text(main, R.id.include_owners_phone), text(main, R.id.sale_price), text(main, R.id.sale_house_type), text(main, R.id.sale_area_number)));
        fill(main, R.id.sale_price, "240");
        clickText(main, "提交");

        assertEquals("提交成功", dialog());
        JsonNode house = lastHouse();
        // subEstateId 1003 and room 301 are kept from the failed record; only the price changed
        // from 260 to 240.
        assertEquals(1003, house.get("subEstateId").asInt());
        assertEquals("301", house.get("room").asText());
        assertEquals(240, house.get("sellPrice").asDouble(), 0);
        assertEquals("周女士", house.get("contact").get(0).get("hostName").asText());
    }

    @Test
    public void aFailedSaleRePublishedUnderAnotherEstateIsStoredThere() throws Exception {
        Activity main = reEditFailed(1, R.id.public_sell_my_cv_alt, "金山名邸");
        // Picks another estate and room over the prefilled ones; the area of 100 still comes from
        // the record.
        stepOne(main, R.id.estate_name_btn, R.id.building_text, R.id.room_input, "1902");
        clickText(main, "下一步");
        fill(main, R.id.sale_price, "245");
        clickText(main, "提交");

        assertEquals("提交成功", dialog());
        assertHouse(lastHouse(), 2, "1902", 3, 1, 1, 100);
    }

    @Test
    public void aFailedRentalRePublishedUnderAnotherEstateIsStoredThere() throws Exception {
        Activity main = reEditFailed(2, R.id.public_sell_my_cv, "翠湖苑");
        stepOne(main, R.id.select_area, R.id.building_number_text, R.id.room_number, "1903");
        click(main, R.id.next);
        fill(main, R.id.price, "2350");
        click(main, R.id.house_submit);

        assertEquals("发布成功，等待审核", dialog());
        JsonNode house = lastHouse();
        // The rental lands under 1001, the estate picked in stepOne, not under the record's 翠湖苑.
        assertEquals(1001, house.get("subEstateId").asInt());
        assertEquals("1903", house.get("room").asText());
        assertEquals(2350, house.get("rentPrice").asDouble(), 0);
    }

    @Test
    public void aFailedSaleWithNoOwnerIsReEditedFromAnEmptyOwnerRow() throws Exception {
        // With house 5's contact array emptied, step two must open with an empty owner row.
        server.store().house(5).putArray("contact");
        Activity main = reEditFailed(1, R.id.public_sell_my_cv_alt, "金山名邸");
        clickText(main, "下一步");
        assertEquals("", text(main, R.id.include_owners_name));
    }

    @Test
    public void aFailedRentalWithNoOwnerIsReEditedFromAnEmptyOwnerRow() throws Exception {
        // Same check for a rental, with house 7's contacts emptied.
        server.store().house(7).putArray("contact");
        Activity main = reEditFailed(2, R.id.public_sell_my_cv, "翠湖苑");
        click(main, R.id.next);
        assertEquals("", text(main, R.id.include_owners_name));
    }

    /** Fails publish record {@code publishId} and opens its re-edit from the by-time list behind {@code card} of 我的发布. */
    private Activity reEditFailed(int publishId, int card, String estate) throws Exception {
        // Marks the publish record as failed with a reason before the main screen loads, so 我的发布
        // lists it with the re-edit action.
        server.store().review(publishId, false, "价格不实");
        Activity main = mainScreen(server);
        click(main, R.id.tab_my);
        clickText(main, "我的发布");
        // card selects the list: public_sell_my_cv_alt for sales, public_sell_my_cv for rentals,
        // as the callers use them.
        click(main, card);
        clickText(main, estate);
        clickText(main, "审核未通过，重新编辑");
        return main;
    }

    /** Step one: the estate found by search, its building and unit picked from the lists, the room typed. */
    private static void stepOne(Activity main, int estate, int building, int room, String roomNumber) {
        click(main, estate);
        // The keyword 阳光 is typed so that the search lists 阳光花园一期 for the next tap.
        fill(main, R.id.searchKeyword, "阳光");
        clickText(main, "阳光花园一期");
        click(main, building);
        clickText(main, "1栋");
        click(main, R.id.unit_text);
        clickText(main, "1单元");
        fill(main, room, roomNumber);
    }

    /** Types an owner into owner row {@code row}. */
    private static void owner(Activity main, int row, String name, String phone) {
        // Rows are the children of add_owner_layout in order, so a row must already exist; the
        // first row is present before any add tap.
        View item = ((ViewGroup) main.findViewById(R.id.add_owner_layout)).getChildAt(row);
        ((TextView) item.findViewById(R.id.include_owners_name)).setText(name);
        ((TextView) item.findViewById(R.id.include_owners_phone)).setText(phone);
    }

    /** Opens the room-type wheels, turns them to 3 室, 1 厅, 1 卫 and confirms. */
    private static void pickRoomType(Activity main, int button) {
        // Opens the wheels, turns them, confirms, then checks that the button shows the combined
        // text.
        click(main, button);
        turn(main, R.id.third_datas1, "3");
        turn(main, R.id.third_datas2, "1");
        turn(main, R.id.third_datas3, "1");
        click(main, R.id.localscreen_choose_selecttime_confirm_btn);
        assertEquals("3室1厅1卫", text(main, button));
    }

    private static void turn(Activity main, int wheelId, String value) {
        WheelView wheel = main.findViewById(wheelId);
        // Scans the wheel's adapter for an item whose text equals the value and selects the first
        // match; it fails if none matches.
        for (int i = 0; i < wheel.getViewAdapter().getItemsCount(); i++) {
            if (value.contentEquals(wheel.getViewAdapter().getItemText(i))) {
                wheel.setCurrentItem(i);
                return;
            }
        }
        throw new AssertionError("no " + value + " on the wheel");
    }

    private static String text(Activity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void fill(Activity main, int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
        // Idles after typing so listeners such as the estate search run before the next step.
        idle();
    }

    /** The message of the app's dialog on the screen, or null when none shows. */
    private static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog exists or the latest one has closed, so callers can assert
        // on a missing dialog.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        return ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }

    private static void confirm() {
        // Clicks the confirm button of the latest dialog and idles so its action finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    private JsonNode lastHouse() {
        // The last entry of the houses list is taken as the house just published.
        return server.store().list("houses").get(server.store().list("houses").size() - 1);
    }

    /** A house of 阳光花园一期, 1栋 1单元, as published. */
    private static void assertHouse(JsonNode house, int state, String room, int bedrooms, int livingRooms, int wcs, double area) {
        assertEquals(state, house.get("houseState").asInt());
        assertEquals(1001, house.get("subEstateId").asInt());
        assertEquals("1", house.get("building").asText());
        assertEquals("1", house.get("unitName").asText());
        assertEquals(room, house.get("room").asText());
        // Compares the room counts as one 室厅卫 string, so a failure shows all three counts
        // together.
        assertEquals(bedrooms + "室" + livingRooms + "厅" + wcs + "卫",
                house.get("bedroomSum").asInt() + "室" + house.get("livingRoomSum").asInt() + "厅" + house.get("wcSum").asInt() + "卫");
        assertEquals(area, house.get("spaceArea").asDouble(), 0);
    }
}

// Part of the stand-in REST backend (stub.backend): the mine tab's endpoints: summary and profile,
// phone change, favourites and browse history, publish records, points, cash and bank card,
// feedback, VIP, messages.
package stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.StubServer.Call;
import stub.backend.StubServer.Endpoint;

import static stub.backend.Store.d;
import static stub.backend.Store.i;
import static stub.backend.Store.l;
import static stub.backend.Store.s;

/**
 * Serves the mine-tab REST paths by registering one handler per path on the given StubServer, all
 * with the same true flag; each handler reads the request through Call and reads or changes the
 * acting user's JSON node and the Store's collections in place. Bad input is turned away by
 * throwing what StubServer.refuse returns, before the user node is changed. Changing the phone
 * number takes two calls in order: preUpdateMobile checks the current number, its code and the ID
 * number, then stores a deadline ten minutes ahead, and updateMobile is refused once that deadline
 * has passed, then removes it on success. A cash withdrawal first takes the amount off "blance"
 * through addPoints, which also writes a points line, and then adds a waiting cash record. The
 * favourite, history, publish, points, cash and message lists keep only the acting user's entries,
 * and a house state when the request gives one above zero; they sort newest first and are cut to
 * one page by Store.page.
 */
final class MineEndpoints {
    /** After the old number is verified (preUpdateMobile), the new one may be set this long. */
    static final long MOBILE_CHANGE_WINDOW = 10 * 60 * 1000L;

    static void register(StubServer server) {
        // PersonalSummaryInfoRequest {userId}
        server.serve("/myspace/getPersonalSummaryInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode u = c.user;
                ObjectNode out = Store.pick(u, "headUrl", "realName", "userName", "bankCode", "cardUrl", "codeUrl",
                        "bankName", "isVip", "vipLevel", "status", "money", "cityId", "blance");
                out.put("code", s(u, "idNo"));
                ObjectNode city = c.store.city(i(u, "cityId"));
                out.put("cityName", city == null ? "" : s(city, "city"));
                out.put("phone", s(c.store.root(), "servicePhone"));
                out.put("publishCount", count(c.store, "publishRecords", c.userId()));
                out.put("favoriteCount", count(c.store, "favorites", c.userId()));
                out.put("historyCount", count(c.store, "history", c.userId()));
                boolean marquee = false;
                for (ObjectNode item : c.store.all("marquees")) {
                    marquee |= i(item, "cityId") == i(u, "cityId");
                }
                out.put("showMarqueeState", marquee ? 1 : 0);
                return out;
            }
        });
        // MyPersonalInfoRequest {userId} -> {userName, companyName, storeName, birth, headUrl}
        server.serve("myspace/getPersonalInformation.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return Store.pick(c.user, "userName", "companyName", "storeName", "birth", "headUrl");
            }
        });
        // ModifyInfoRequest {userId, userName, storeName, companyName, headImg} -> data: the head image URL
        server.serve("myspace/updateMyInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                if (c.s("companyName").trim().length() == 0) {
                    throw StubServer.refuse("公司不能为空");
                }
                if (c.s("storeName").trim().length() == 0) {
                    throw StubServer.refuse("门店不能为空");
                }
                String name = c.s("userName").trim();
                if (name.length() > 8 || !name.matches("[\\p{IsHan}A-Za-z0-9 ]*")) {
                    throw StubServer.refuse("昵称只能为数字、字母、汉字且不能大于8个字符");
                }
                String head = StartEndpoints.saveImage(c, "headImg", "head");
                c.user.put("userName", name);
                c.user.put("companyName", c.s("companyName").trim());
                c.user.put("storeName", c.s("storeName").trim());
                if (head != null) {
                    c.user.put("headUrl", head);
                }
                c.message = "资料修改成功!";
                return s(c.user, "headUrl");
            }
        });
        // PreUpdateMobileRequest {mobile, verifyCode, idNo}: proves the current number before a change
        server.serve("/user/preUpdateMobile.rest", true, new Endpoint() {
            public Object handle(Call c) {
                if (!c.s("mobile").trim().equals(s(c.user, "mobile"))) {
                    throw StubServer.refuse("手机号与当前账号不符");
                }
                StartEndpoints.useCode(c.store, s(c.user, "mobile"), c.s("verifyCode"));
                if (s(c.user, "idNo").length() > 0 && !s(c.user, "idNo").equalsIgnoreCase(c.s("idNo").trim())) {
                    throw StubServer.refuse("身份证号码不正确");
                }
                c.user.put("mobileChangeUntil", System.currentTimeMillis() + MOBILE_CHANGE_WINDOW);
                return null;
            }
        });
        // UpdateMobileRequest {verifyCode, srcMobile, modifiedMobile}
        server.serve("/user/updateMobile.rest", true, new Endpoint() {
            public Object handle(Call c) {
                if (!c.s("srcMobile").trim().equals(s(c.user, "mobile"))) {
                    throw StubServer.refuse("原手机号不正确");
                }
                if (l(c.user, "mobileChangeUntil") < System.currentTimeMillis()) {
                    throw StubServer.refuse("请先验证原手机号");
                }
                String mobile = StartEndpoints.mobile(c.s("modifiedMobile"));
                if (c.store.userByMobile(mobile) != null) {
                    throw StubServer.refuse("该手机号已被使用");
                }
                StartEndpoints.useCode(c.store, mobile, c.s("verifyCode"));
                c.user.put("mobile", mobile);
                c.user.remove("mobileChangeUntil");
                c.message = "更换号码成功";
                return null;
            }
        });
        // MyCollectionsListRequest {userId, houseState, offset, pageSize}
        server.serve("myspace/getMyHouseFavoriteList.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return entries(c, "favorites");
            }
        });
        // MyForcodeListRequest {userId, houseState, offset, pageSize}: browse history
        server.serve("myspace/getMyHouseBrowseList.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return entries(c, "history");
            }
        });
        // InvalidHistoryRequest {userId, houseState}: removes the off-line (state 4) houses from the history; data: how many
        server.serve("myspace/cleanInvalidHouseBrowse.rest", true, new Endpoint() {
            public Object handle(Call c) {
                int count = 0;
                for (ObjectNode entry : userEntries(c, "history")) {
                    ObjectNode house = c.store.house(i(entry, "houseId"));
                    if (house == null || state(house) == 4) {
                        c.store.remove("history", entry);
                        count++;
                    }
                }
                c.message = "删除成功!";
                return count;
            }
        });
        // PublishByTimeRequest {userId, houseState, offset, pageSize}: publish records, newest first
        server.serve("housePublishRecord/getPublishByTime.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ArrayNode out = Store.array();
                for (ObjectNode record : Store.page(records(c, 0), c.body)) {
                    out.add(recordEntity(c.store, record));
                }
                return out;
            }
        });
        // PublishCheckSummaryRequest {userId, houseState, checkState (1 reviewed, 2 waiting), offset, pageSize}
        server.serve("housePublishRecord/getPublishCheckSummary.rest", true, new Endpoint() {
            public Object handle(Call c) {
                List<ObjectNode> all = records(c, 0);
                ArrayNode out = Store.array();
                for (ObjectNode record : Store.page(records(c, c.i("checkState")), c.body)) {
                    ObjectNode row = recordEntity(c.store, record);
                    String day = Store.date(l(record, "resultTime"), "yyyy-MM-dd");
                    int passed = 0;
                    int failed = 0;
                    for (ObjectNode other : all) {
                        if (day.length() > 0 && day.equals(Store.date(l(other, "resultTime"), "yyyy-MM-dd"))) {
                            passed += i(other, "checkState") == 1 ? 1 : 0;
                            failed += i(other, "checkState") == 3 ? 1 : 0;
                        }
                    }
                    row.put("checkSucceed", passed);
                    row.put("checkFail", failed);
                    out.add(row);
                }
                return out;
            }
        });
        // PublishRecordRequest {userId, houseState, offset, pageSize}: one row per publish day
        server.serve("housePublishRecord/getPublishRecord.rest", true, new Endpoint() {
            public Object handle(Call c) {
                Map<String, ObjectNode> days = new LinkedHashMap<String, ObjectNode>();
                for (ObjectNode record : records(c, 0)) {
                    String day = Store.date(l(record, "publishTime"), "yyyy-MM-dd");
                    ObjectNode row = days.get(day);
                    if (row == null) {
                        row = Store.object();
                        row.put("publishTime", l(record, "publishTime"));
                        row.put("publishTimeStr", day);
                        days.put(day, row);
                    }
                    int state = i(record, "checkState");
                    row.put("checkTotal", i(row, "checkTotal") + 1);
                    row.put("checking", i(row, "checking") + (state == 2 ? 1 : 0));
                    row.put("checkSucceed", i(row, "checkSucceed") + (state == 1 ? 1 : 0));
                    row.put("checkFail", i(row, "checkFail") + (state == 3 ? 1 : 0));
                }
                ArrayNode out = Store.array();
                out.addAll(Store.page(new ArrayList<ObjectNode>(days.values()), c.body));
                return out;
            }
        });
        // MyPointsRequest {userId} -> {blance, money, isBindbankCode, bankCode, bankName, promptMessage}
        server.serve("myspace/getMyScore.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode out = Store.pick(c.user, "blance", "money", "bankCode", "bankName");
                out.put("isBindbankCode", s(c.user, "bankCode").length() > 0 ? 1 : 0);
                out.put("promptMessage", "积分可用于解锁房源，余额可提现到绑定的银行卡");
                return out;
            }
        });
        // PointsDetailRequest {userId, offset, pageSize} -> [{paySum, payReason, estateName, createtime}]
        server.serve("pay/getPointsDetailByUserId.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ArrayNode out = Store.array();
                for (ObjectNode entry : Store.page(userEntries(c, "pointsDetails"), c.body)) {
                    ObjectNode row = Store.pick(entry, "paySum", "payReason", "estateName", "createtime");
                    row.put("createtimeStr", Store.date(l(entry, "createtime"), "yyyy-MM-dd HH:mm"));
                    out.add(row);
                }
                return out;
            }
        });
        // CashRecordRequest {userId, offset, pageSize} -> [{orderNo, payNum, payStateStr, payState, createtime, remark}]
        server.serve("paySum/getPaySumByUserId.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ArrayNode out = Store.array();
                for (ObjectNode entry : Store.page(userEntries(c, "cashRecords"), c.body)) {
                    ObjectNode row = Store.pick(entry, "orderNo", "payNum", "payStateStr", "payState", "createtime", "remark");
                    row.put("createtimeStr", Store.date(l(entry, "createtime"), "yyyy-MM-dd HH:mm"));
                    out.add(row);
                }
                return out;
            }
        });
        // CashReleaseRequest {userId, bankId, payNum}: takes the amount from the balance the page offers (blance); the record waits (payState 1)
        server.serve("paySum/insertPaySum.rest", true, new Endpoint() {
            public Object handle(Call c) {
                if (s(c.user, "bankCode").length() == 0) {
                    throw StubServer.refuse("请先绑定银行卡");
                }
                int amount = c.i("payNum");
                if (amount < 1) {
                    throw StubServer.refuse("请输入提现金额");
                }
                if (amount > d(c.user, "blance")) {
                    throw StubServer.refuse("提现金额超过可提现余额");
                }
                addPoints(c.store, c.user, -amount, "提现", "");
                long now = System.currentTimeMillis();
                ObjectNode record = c.store.list("cashRecords").addObject();
                record.put("userId", c.userId());
                record.put("orderNo", "C" + Store.date(now, "yyyyMMdd") + String.format("%03d", c.store.list("cashRecords").size()));
                record.put("payNum", amount);
                record.put("payState", 1);
                record.put("payStateStr", "处理中");
                record.put("remark", "");
                record.put("createtime", now);
                c.message = "正在处理提现请求!";
                return null;
            }
        });
        // BankListRequest -> [{bankId, bank}]
        server.serve("/bank/selectBankByStatus.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return c.store.list("banks");
            }
        });
        // BankBingRequest {cityId, realName, bankCode, userId, bank} -> data: the bank's name
        server.serve("user/bandBankCard.rest", true, new Endpoint() {
            public Object handle(Call c) {
                if (s(c.user, "bankCode").length() > 0) {
                    throw StubServer.refuse("您已绑定银行卡");
                }
                boolean known = false;
                for (ObjectNode bank : c.store.all("banks")) {
                    known |= s(bank, "bank").equals(c.s("bank"));
                }
                if (!known) {
                    throw StubServer.refuse("请选择开户银行!");
                }
                String card = c.s("bankCode").replace(" ", "");
                if (!card.matches("\\d{16,19}")) {
                    throw StubServer.refuse("请输入正确的银行卡号!");
                }
                if (s(c.user, "realName").length() > 0 && !s(c.user, "realName").equals(c.s("realName").trim())) {
                    throw StubServer.refuse("持卡人须为本人");
                }
                c.user.put("bankCode", card);
                c.user.put("bankName", c.s("bank"));
                c.message = "绑定成功";
                return c.s("bank");
            }
        });
        // UnbindBankRequest {userId, bankCode}
        server.serve("user/unBandBankCard.rest", true, new Endpoint() {
            public Object handle(Call c) {
                String card = s(c.user, "bankCode");
                if (card.length() == 0 || !card.equals(c.s("bankCode").replace(" ", ""))) {
                    throw StubServer.refuse("未绑定该银行卡");
                }
                c.user.put("bankCode", "");
                c.user.put("bankName", "");
                c.message = "解绑成功";
                return null;
            }
        });
        // FeedBackRequest {userId, message, typeDesignation}
        server.serve("myspace/feedBack.rest", true, new Endpoint() {
            public Object handle(Call c) {
                if (c.s("message").trim().length() == 0) {
                    throw StubServer.refuse("意见不能为空!");
                }
                ObjectNode feedback = Store.pick(c.body, "message", "typeDesignation");
                feedback.put("userId", c.userId());
                feedback.put("time", System.currentTimeMillis());
                c.store.list("feedbacks").add(feedback);
                c.message = "感谢您的反馈";
                return null;
            }
        });
        // VipRuleRequest {userId} -> {isVip, useDays, vipRule, expireDate}
        server.serve("myspace/myVipInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode out = Store.pick(c.user, "isVip");
                out.put("useDays", i(c.user, "vipDays"));
                out.put("expireDate", s(c.user, "vipExpire"));
                out.put("vipRule", s(c.store.root().path("rules"), "8"));
                return out;
            }
        });
        // MessageCenterRequest {type, offset, pageSize, userId}
        server.serve("announcement/getMessageCenter.rest", true, new Endpoint() {
            public Object handle(Call c) {
                List<ObjectNode> mine = new ArrayList<ObjectNode>();
                for (ObjectNode message : userEntries(c, "messages")) {
                    if (i(message, "type") == c.i("type")) {
                        mine.add(message);
                    }
                }
                ArrayNode out = Store.array();
                out.addAll(Store.page(mine, c.body));
                return out;
            }
        });
    }

    /** Adds {@code delta} points to the user's balance and a line to the points detail. */
    static void addPoints(Store store, ObjectNode user, int delta, String reason, String estateName) {
        user.put("blance", d(user, "blance") + delta);
        ObjectNode line = store.list("pointsDetails").addObject();
        line.put("userId", i(user, "userId"));
        line.put("paySum", delta);
        line.put("payReason", reason);
        line.put("estateName", estateName);
        line.put("createtime", System.currentTimeMillis());
    }

    private static int count(Store store, String name, int userId) {
        int count = 0;
        for (ObjectNode entry : store.all(name)) {
            count += i(entry, "userId") == userId ? 1 : 0;
        }
        return count;
    }

    /** The acting user's entries of a collection, newest first (by "time", "createtime" or "createTime"). */
    private static List<ObjectNode> userEntries(Call c, String name) {
        List<ObjectNode> out = new ArrayList<ObjectNode>();
        for (ObjectNode entry : c.store.all(name)) {
            if (i(entry, "userId") == c.userId()
                    && (c.i("houseState") <= 0 || !entry.has("houseState") || i(entry, "houseState") == c.i("houseState"))) {
                out.add(entry);
            }
        }
        Store.newestFirst(out, name.equals("messages") ? "createTime" : name.equals("favorites") || name.equals("history") ? "time" : "createtime");
        return out;
    }

    /** 1 rent or 2 sell while open; 3 done (void); 4 off-line (off the shelves or not passed review). */
    static int state(ObjectNode house) {
        if (i(house, "inVain") == 1) {
            return 3;
        }
        return HouseEndpoints.visible(house) ? i(house, "houseState") : 4;
    }

    /** A page of favourites or browse history as list entities; the history lists off-line (state 4) houses last. */
    private static ArrayNode entries(Call c, String name) {
        List<ObjectNode> all = userEntries(c, name);
        if (name.equals("history")) {
            // The app clears the off-line rows from the end of its list, up to the first other row.
            all.sort(java.util.Comparator.comparingInt(entry -> {
                ObjectNode house = c.store.house(i(entry, "houseId"));
                return house != null && state(house) == 4 ? 1 : 0;
            }));
        }
        ArrayNode out = Store.array();
        for (ObjectNode entry : Store.page(all, c.body)) {
            ObjectNode house = c.store.house(i(entry, "houseId"));
            if (house == null) {
                continue;
            }
            int state = state(house);
            ObjectNode estate = c.store.estate(i(house, "subEstateId"));
            ObjectNode row = Store.pick(house, "houseId", "bedroomSum", "livingRoomSum", "wcSum", "spaceArea", "isSole",
                    "isOnlyOne", "isFiveYears");
            row.put("houseState", state);
            row.put("houseStateStr", state == 1 ? "出租" : state == 2 ? "出售" : state == 3 ? "已成交" : "已下架");
            row.put("estateName", estate == null ? "" : s(estate, "subEstateName"));
            row.put("subEstateInitName", estate == null ? "" : s(estate, "estateName"));
            boolean rent = i(house, "houseState") == HouseEndpoints.RENT;
            if (rent) {
                row.set("rentPrice", house.get("rentPrice"));
                row.putNull("sellPrice");
                row.put("unitPrice", "");
            } else {
                row.set("sellPrice", house.get("sellPrice"));
                row.putNull("rentPrice");
                row.put("unitPrice", (long) HouseEndpoints.unitPrice(house) + "元/㎡");
            }
            row.put("publishTime", l(house, "publishDate"));
            row.put("publishTimeStr", Store.date(l(house, "publishDate"), "yyyy-MM-dd"));
            out.add(row);
        }
        return out;
    }

    /** The acting user's publish records of the request's houseState, with that check state (0: any; 1: reviewed, failed too), newest first. */
    private static List<ObjectNode> records(Call c, int checkState) {
        List<ObjectNode> out = new ArrayList<ObjectNode>();
        for (ObjectNode record : c.store.all("publishRecords")) {
            int state = i(record, "checkState");
            if (i(record, "userId") == c.userId() && (c.i("houseState") <= 0 || i(record, "houseState") == c.i("houseState"))
                    && (checkState == 0 || state == checkState || (checkState == 1 && state == 3))) {
                out.add(record);
            }
        }
        Store.newestFirst(out, "publishTime");
        return out;
    }

    /** A publish record with its house, for the publish lists. */
    private static ObjectNode recordEntity(Store store, ObjectNode record) {
        ObjectNode house = store.house(i(record, "houseId"));
        ObjectNode estate = store.estate(i(house, "subEstateId"));
        ObjectNode row = Store.pick(record, "publishId", "houseId", "houseState", "publishTime", "checkState", "checkFaild",
                "checkFaildType", "resultTime", "points");
        row.setAll(Store.pick(house, "bedroomSum", "livingRoomSum", "wcSum", "subEstateId", "isSole", "isOnlyOne", "isFiveYears"));
        row.put("publishTimeStr", Store.date(l(record, "publishTime"), "yyyy-MM-dd HH:mm"));
        row.put("checkStateStr", PublishEndpoints.checkStateStr(i(record, "checkState")));
        row.put("estateName", estate == null ? "" : s(estate, "subEstateName"));
        row.put("isHot", estate == null ? 0 : i(estate, "isHotEstate"));
        row.put("spaceArea", (int) Math.round(d(house, "spaceArea")));
        row.put("sellPrice", Math.round(d(house, "sellPrice")));
        row.put("rentPrice", Math.round(d(house, "rentPrice")));
        row.put("unitPrice", (long) HouseEndpoints.unitPrice(house) + "元/㎡");
        row.put("rooms", i(house, "bedroomSum") + "室" + i(house, "livingRoomSum") + "厅" + i(house, "wcSum") + "卫");
        return row;
    }

    private MineEndpoints() {
    }
}

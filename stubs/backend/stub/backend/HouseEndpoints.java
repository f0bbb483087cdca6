// Part of the stand-in REST backend (stub.backend): the house tab's endpoints (sell and rent lists,
// related lists, details, view-remind, owner calls, estate search, report, favourites) and the
// chat's house lookup. Also the house models the other endpoint classes answer with.
//
// Viewing rules: a house the user has not seen yet (and did not publish) uses one of the user's
// free views ("freeViews"); without free views it costs its "reductionIntegral" points; a house
// without that price can't be opened then (1100075, favouriting is offered) and a user short of
// points gets 1100076. A view records the browse history and counts on the house.
package stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import stub.backend.StubServer.Call;
import stub.backend.StubServer.Endpoint;
import stub.backend.StubServer.Refusal;

import static stub.backend.Store.bound;
import static stub.backend.Store.d;
import static stub.backend.Store.i;
import static stub.backend.Store.s;

final class HouseEndpoints {
    static final int RENT = 1;
    static final int SELL = 2;
    static final String NO_FREE_VIEWS = "今日免费查看次数已用完，可先收藏该房源";
    static final String NO_POINTS = "积分不足，无法解锁该房源";

    static void register(StubServer server) {
        // HouseSellListRequest {cityid, districtId, townId, subEstateId, isSole, priceStart/End, bedRoomSum, spaceAreaStart/End, offset, pageSize}
        server.serve("/searchSellHouse/searchHouseSellList.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return models(c, Store.page(search(c, SELL), c.body));
            }
        });
        // HouseRentListRequest (same filters)
        server.serve("/searchRentHouse/searchHouseRentList.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return models(c, Store.page(search(c, RENT), c.body));
            }
        });
        // HouseSellMoreRequest {subEstateId, offset, pageSize, orderType}: the houses of one sub-estate
        server.serve("/searchSellHouse/moreHouseSellList.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return models(c, Store.page(search(c, SELL), c.body));
            }
        });
        // HouseRentMoreRequest
        server.serve("/searchRentHouse/moreHouseRentList.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return models(c, Store.page(search(c, RENT), c.body));
            }
        });
        // SubEstateSaleSearchRequest {subEstateId, cityid, offset, pageSize, orderType, userId} (its screen is unused)
        server.serve("searchRentHouse/searchHouseSellData.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return models(c, Store.page(search(c, SELL), c.body));
            }
        });
        // SubEstateRentSearchRequest (its screen is unused)
        server.serve("searchRentHouse/searchHouseRentData.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return models(c, Store.page(search(c, RENT), c.body));
            }
        });
        // HouseSellDetailRequestV2 {houseId, userId} -> {detailModel, withModels, callModel}
        server.serve("/searchSellHouse/loadHouseSellDetailJoinInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return join(c, SELL);
            }
        });
        // HouseRentDetailRequestV2
        server.serve("/searchRentHouse/loadHouseRentDetailJoinInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return join(c, RENT);
            }
        });
        // HouseSellDetailRequest {houseId, userId} -> the model only (nothing is charged)
        server.serve("/searchSellHouse/loadHouseSellDetailInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return model(c.store, house(c, SELL), c.user);
            }
        });
        // HouseRentDetailRequest
        server.serve("/searchRentHouse/loadHouseRentDetailInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return model(c.store, house(c, RENT), c.user);
            }
        });
        // HouseSellCallRequest {houseId, userId} -> HouseCallModel
        server.serve("/searchSellHouse/houseSellIphoneInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return callModel(c.store, house(c, SELL), c.user);
            }
        });
        // HouseRentCallRequest
        server.serve("/searchRentHouse/houseRentIphoneInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return callModel(c.store, house(c, RENT), c.user);
            }
        });
        // HouseSellCallTelNumberRequest {houseId, userId, hostName, isSole} -> {tel}
        server.serve("/searchSellHouse/houseSellCall.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return call(c, house(c, SELL));
            }
        });
        // HouseRentCallTelNumberRequest {houseId, userId, hostName}
        server.serve("/searchRentHouse/houseRentCall.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return call(c, house(c, RENT));
            }
        });
        // HouseViewRemindSellRequest {userId, houseId} -> {canViewNum} or 1100075 / 1100076
        server.serve("/searchSellHouse/isViewHouseSell.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return remind(c, SELL);
            }
        });
        // HouseViewRemindRentRequest
        server.serve("/searchRentHouse/isViewHouseRent.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return remind(c, RENT);
            }
        });
        // HouseViewRemindRequest {userId} -> {canViewNum}: the free views left
        server.serve("/searchSellHouse/vipFreeViewHouseNum.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode out = Store.object();
                out.put("canViewNum", i(c.user, "freeViews"));
                return out;
            }
        });
        // EstateSearchRequest {searchStr, cityid} -> estates whose names or address contain the text
        server.serve("estate/getEstateBySearch", true, new Endpoint() {
            public Object handle(Call c) {
                String text = c.s("searchStr").trim();
                ArrayNode out = Store.array();
                if (text.length() == 0) {
                    return out;
                }
                for (ObjectNode estate : c.store.all("estates")) {
                    boolean match = (s(estate, "estateName") + "|" + s(estate, "estateAliasName") + "|" + s(estate, "subEstateName")
                            + "|" + s(estate, "subEastateAliasName") + "|" + s(estate, "address")).contains(text);
                    if (match && (c.i("cityid") <= 0 || i(estate, "cityId") == c.i("cityid"))) {
                        ObjectNode row = Store.pick(estate, "estateId", "estateName", "estateAliasName", "subEstateId",
                                "subEstateName", "subEastateAliasName", "lockStatus", "address", "isHotEstate");
                        row.put("displayStr", s(estate, "subEstateName"));
                        row.put("markname", s(estate, "subEstateName"));
                        out.add(row);
                    }
                }
                return out;
            }
        });
        // HouseReportRequest {userId, houseId, houseState, informReasons}
        server.serve("/houseInform/informHouse.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode house = house(c, c.i("houseState"));
                int reason = c.i("informReasons");
                if (reason < 1 || reason > 3) {
                    throw StubServer.refuse("请选择举报原因");
                }
                if (c.store.userHouse("reports", c.userId(), i(house, "houseId")) != null) {
                    throw StubServer.refuse("您已举报过该房源");
                }
                ObjectNode report = c.store.list("reports").addObject();
                report.put("userId", c.userId());
                report.put("houseId", i(house, "houseId"));
                report.put("houseState", i(house, "houseState"));
                report.put("informReasons", reason);
                report.put("time", System.currentTimeMillis());
                house.put("informNum", i(house, "informNum") + 1);
                c.message = "举报成功";
                return null;
            }
        });
        // HouseBrowseFavoriteRequest {userId, houseId, houseState}
        server.serve("myspace/addHouseFavorite.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode house = house(c, c.i("houseState"));
                if (c.store.userHouse("favorites", c.userId(), i(house, "houseId")) != null) {
                    throw StubServer.refuse("您已收藏过该房源");
                }
                ObjectNode favorite = c.store.list("favorites").addObject();
                favorite.put("userId", c.userId());
                favorite.put("houseId", i(house, "houseId"));
                favorite.put("houseState", i(house, "houseState"));
                favorite.put("time", System.currentTimeMillis());
                c.message = "收藏成功";
                return null;
            }
        });
        // MyCollectionCancleRequest {userId, houseId, houseState}
        server.serve("myspace/cancelHouseFavorite.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode favorite = c.store.userHouse("favorites", c.userId(), c.i("houseId"));
                if (favorite == null) {
                    throw StubServer.refuse("您未收藏该房源");
                }
                c.store.remove("favorites", favorite);
                c.message = "取消收藏成功";
                return null;
            }
        });
        // SaveImRelationInfoRequest {fromHxId, toHxId, houseId}: which house a chat is about
        server.serve("/im/saveImRelationInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                if (c.store.house(c.i("houseId")) == null) {
                    throw StubServer.refuse("房源不存在");
                }
                ObjectNode relation = relation(c.store, c.s("fromHxId"), c.s("toHxId"));
                if (relation == null) {
                    relation = c.store.list("imRelations").addObject();
                    relation.put("fromHxId", c.s("fromHxId"));
                    relation.put("toHxId", c.s("toHxId"));
                }
                relation.put("houseId", c.i("houseId"));
                return null;
            }
        });
        // GetHouseInfoByImInfoRequest {fromHxId, toHxId} -> the house of that chat, null when none
        server.serve("/im/getHouseInfoByImInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode relation = relation(c.store, c.s("fromHxId"), c.s("toHxId"));
                ObjectNode house = relation == null ? null : c.store.house(i(relation, "houseId"));
                if (house == null) {
                    return null;
                }
                ObjectNode out = Store.pick(model(c.store, house, c.user), "displayStr", "address", "sellPrice",
                        "livingRoomSum", "bedroomSum", "wcSum", "houseId");
                out.put("unitPrice", (long) unitPrice(house));
                return out;
            }
        });
        // GetUserInfoByPhoneRequst {hxIds} -> [{hxId, userName, headUrl, mobile}]
        server.serve("/im/getUserInfoByPhone.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ArrayNode out = Store.array();
                for (JsonNode hxId : c.body.path("hxIds")) {
                    for (ObjectNode user : c.store.all("users")) {
                        if (s(user, "hxId").equals(hxId.asText())) {
                            out.add(Store.pick(user, "hxId", "userName", "headUrl", "mobile"));
                        }
                    }
                }
                return out;
            }
        });
    }

    /** Open to everyone: passed review, still valid and on the shelves. */
    static boolean visible(ObjectNode house) {
        return i(house, "checkState") == 1 && i(house, "inVain") == 0 && i(house, "isOffShelves") == 0;
    }

    /** The house named by the request's houseId, of that state (0: either), else refused. */
    static ObjectNode house(Call c, int state) {
        ObjectNode house = c.store.house(c.i("houseId"));
        if (house == null || (state != 0 && i(house, "houseState") != state)) {
            throw StubServer.refuse("房源不存在");
        }
        return house;
    }

    /** The visible houses of a state matching the request's filters, newest first. */
    static List<ObjectNode> search(Call c, int state) {
        JsonNode q = c.body;
        Double district = bound(q, "districtId");
        Double town = bound(q, "townId");
        Double subEstate = bound(q, "subEstateId");
        Double sole = bound(q, "isSole");
        Double priceStart = bound(q, "priceStart");
        Double priceEnd = bound(q, "priceEnd");
        Double rooms = bound(q, "bedRoomSum");
        Double areaStart = bound(q, "spaceAreaStart");
        Double areaEnd = bound(q, "spaceAreaEnd");
        // The app's two sell price filters: bounds of 5000 and up are unit prices (yuan/m2), lower
        // ones total prices (10,000 yuan).
        boolean byUnitPrice = (priceStart != null && priceStart >= 5000) || (priceEnd != null && priceEnd >= 5000);
        List<ObjectNode> out = new ArrayList<ObjectNode>();
        for (ObjectNode house : c.store.all("houses")) {
            ObjectNode estate = c.store.estate(i(house, "subEstateId"));
            if (i(house, "houseState") != state || !visible(house) || estate == null) {
                continue;
            }
            double price = state == RENT ? d(house, "rentPrice") : byUnitPrice ? unitPrice(house) : d(house, "sellPrice");
            double area = d(house, "spaceArea");
            int bedrooms = i(house, "bedroomSum");
            if ((c.i("cityid") > 0 && i(estate, "cityId") != c.i("cityid"))
                    || (district != null && i(estate, "districtId") != district.intValue())
                    || (town != null && i(estate, "townId") != town.intValue())
                    || (subEstate != null && i(house, "subEstateId") != subEstate.intValue())
                    || (sole != null && i(house, "isSole") != sole.intValue())
                    || (priceStart != null && price < priceStart) || (priceEnd != null && price > priceEnd)
                    || (areaStart != null && area < areaStart) || (areaEnd != null && area > areaEnd)
                    || (rooms != null && (rooms >= 5 ? bedrooms < 5 : bedrooms != rooms.intValue()))) {
                continue;
            }
            out.add(house);
        }
        Store.newestFirst(out, "publishDate");
        return out;
    }

    static ArrayNode models(Call c, List<ObjectNode> houses) {
        ArrayNode out = Store.array();
        for (ObjectNode house : houses) {
            out.add(model(c.store, house, c.user));
        }
        return out;
    }

    static double unitPrice(ObjectNode house) {
        double area = d(house, "spaceArea");
        return area <= 0 ? 0 : Math.round(d(house, "sellPrice") * 10000 / area);
    }

    /** The sell or rent detail model of a house, as {@code viewer} sees it. */
    static ObjectNode model(Store store, ObjectNode house, ObjectNode viewer) {
        int houseId = i(house, "houseId");
        int viewerId = i(viewer, "userId");
        ObjectNode estate = store.estate(i(house, "subEstateId"));
        ObjectNode out = Store.pick(house, "houseId", "houseState", "shoots", "reductionIntegral", "livingRoomSum",
                "bedroomSum", "wcSum", "spaceArea", "viewCount", "inVain", "subEstateId", "publishDate", "building",
                "buildingName", "room", "checkState");
        ObjectNode district = estate == null ? null : store.district(i(estate, "districtId"));
        ObjectNode town = estate == null ? null : store.town(i(estate, "townId"));
        out.put("displayStr", estate == null ? "" : s(estate, "subEstateName"));
        out.put("address", estate == null ? "" : s(estate, "address"));
        out.put("district", district == null ? "" : s(district, "district"));
        out.put("town", town == null ? "" : s(town, "town"));
        out.put("isSee", store.userHouse("history", viewerId, houseId) != null ? 1 : 0);
        int total = 0;
        for (ObjectNode other : store.all("houses")) {
            if (i(other, "subEstateId") == i(house, "subEstateId") && i(other, "houseState") == i(house, "houseState")
                    && visible(other)) {
                total++;
            }
        }
        out.put("totalSize", total);
        if (i(house, "houseState") == RENT) {
            out.put("rentPrice", BigDecimal.valueOf(d(house, "rentPrice")).stripTrailingZeros().toPlainString());
            out.put("rentDate", Store.l(house, "rentDate"));
            return out;
        }
        ObjectNode agent = store.user(i(house, "agentId"));
        out.set("sellPrice", house.get("sellPrice"));
        out.put("unitPrice", (long) unitPrice(house) + "元/㎡");
        out.put("sellTime", Store.l(house, "publishDate"));
        out.setAll(Store.pick(house, "isFiveYears", "isOnlyOne", "housePoint", "isOffShelves", "informNum", "isSole",
                "cooperationType", "priceType", "unitNameStr"));
        out.put("isMyHouse", i(house, "agentId") == viewerId ? 1 : 0);
        out.put("isFavorite", store.userHouse("favorites", viewerId, houseId) != null ? 1 : 0);
        out.put("contactsName", hostNames(house));
        out.put("toUserName", agent == null ? "" : s(agent, "hxId"));
        out.put("nickName", agent == null ? "" : s(agent, "userName"));
        out.put("headImageUrl", agent == null ? "" : s(agent, "headUrl"));
        return out;
    }

    static String hostNames(ObjectNode house) {
        StringBuilder names = new StringBuilder();
        for (JsonNode contact : house.path("contact")) {
            names.append(names.length() == 0 ? "" : ",").append(s(contact, "hostName"));
        }
        return names.toString();
    }

    /** Detail, related houses of the same sub-estate (at most 3) and call info; the view is charged. */
    private static Object join(Call c, int state) {
        ObjectNode house = house(c, state);
        view(c.store, c.user, house);
        ObjectNode out = Store.object();
        out.set("detailModel", model(c.store, house, c.user));
        ArrayNode related = out.putArray("withModels");
        for (ObjectNode other : c.store.all("houses")) {
            if (related.size() < 3 && other != house && i(other, "subEstateId") == i(house, "subEstateId")
                    && i(other, "houseState") == state && visible(other)) {
                related.add(model(c.store, other, c.user));
            }
        }
        out.set("callModel", callModel(c.store, house, c.user));
        return out;
    }

    /** Charges a first view of a house (see the rules above) and records it. */
    static void view(Store store, ObjectNode user, ObjectNode house) {
        int userId = i(user, "userId");
        int houseId = i(house, "houseId");
        ObjectNode seen = store.userHouse("history", userId, houseId);
        if (seen == null && i(house, "agentId") != userId) {
            int free = i(user, "freeViews");
            int cost = i(house, "reductionIntegral");
            if (free > 0) {
                user.put("freeViews", free - 1);
            } else if (cost <= 0) {
                throw new Refusal(1100075, NO_FREE_VIEWS);
            } else if (d(user, "blance") < cost) {
                throw new Refusal(1100076, NO_POINTS);
            } else {
                ObjectNode estate = store.estate(i(house, "subEstateId"));
                MineEndpoints.addPoints(store, user, -cost, "解锁房源", estate == null ? "" : s(estate, "subEstateName"));
            }
        }
        if (seen == null) {
            seen = store.list("history").addObject();
            seen.put("userId", userId);
            seen.put("houseId", houseId);
            seen.put("houseState", i(house, "houseState"));
        }
        seen.put("time", System.currentTimeMillis());
        house.put("viewCount", i(house, "viewCount") + 1);
    }

    /** Whether the user may open the house, without charging: {canViewNum} or 1100075 / 1100076. */
    private static Object remind(Call c, int state) {
        ObjectNode house = c.store.house(c.i("houseId"));
        if (house == null || i(house, "houseState") != state || !visible(house)) {
            throw new Refusal(1100076, "该房源已下架");
        }
        int userId = i(c.user, "userId");
        int free = i(c.user, "freeViews");
        boolean paid = c.store.userHouse("history", userId, i(house, "houseId")) != null || i(house, "agentId") == userId;
        int cost = i(house, "reductionIntegral");
        if (!paid && free <= 0 && cost <= 0) {
            throw new Refusal(1100075, NO_FREE_VIEWS);
        }
        if (!paid && free <= 0 && d(c.user, "blance") < cost) {
            throw new Refusal(1100076, NO_POINTS);
        }
        ObjectNode out = Store.object();
        out.put("canViewNum", free);
        return out;
    }

    static ObjectNode callModel(Store store, ObjectNode house, ObjectNode viewer) {
        int all = 0;
        int mine = 0;
        for (ObjectNode call : store.all("calls")) {
            if (i(call, "houseId") == i(house, "houseId")) {
                all++;
                if (i(call, "userId") == i(viewer, "userId")) {
                    mine++;
                }
            }
        }
        ObjectNode out = Store.object();
        out.put("callNum", all);
        out.put("currUserCall", mine);
        out.put("hostName", hostNames(house));
        out.put("isCall", mine > 0 ? 1 : 0);
        return out;
    }

    /** The phone number of the owner named hostName; the call is recorded. */
    static Object call(Call c, ObjectNode house) {
        if (house.path("contact").size() == 0) {
            throw StubServer.refuse("该房源没有收集房东电话");
        }
        for (JsonNode contact : house.path("contact")) {
            if (s(contact, "hostName").equals(c.s("hostName"))) {
                ObjectNode call = c.store.list("calls").addObject();
                call.put("userId", i(c.user, "userId"));
                call.put("houseId", i(house, "houseId"));
                call.put("hostName", c.s("hostName"));
                call.put("time", System.currentTimeMillis());
                ObjectNode out = Store.object();
                out.put("tel", s(contact, "hostMobile"));
                return out;
            }
        }
        throw StubServer.refuse("该房源没有房东电话");
    }

    private static ObjectNode relation(Store store, String a, String b) {
        for (ObjectNode relation : store.all("imRelations")) {
            String from = s(relation, "fromHxId");
            String to = s(relation, "toHxId");
            if ((from.equals(a) && to.equals(b)) || (from.equals(b) && to.equals(a))) {
                return relation;
            }
        }
        return null;
    }

    private HouseEndpoints() {
    }
}

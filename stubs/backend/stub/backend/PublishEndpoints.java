// Part of the stand-in REST backend (stub.backend): the publish tab's endpoints (estate buildings
// and units, duplicate checks, publishing a sale or a rental, red packets, the "can't find my
// estate" suggestion) and the publish record's detail. A publish adds a house waiting for review
// (checkState 2) and a publish record; Store.review passes or fails it.
package stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stub.backend.StubServer.Call;
import stub.backend.StubServer.Endpoint;

import static stub.backend.Store.d;
import static stub.backend.Store.i;
import static stub.backend.Store.s;

/**
 * Each handler registered here reads its fields from the Call and works on the shared Store, and
 * rejects bad input by throwing StubServer.refuse. The building and unit endpoints return lookups
 * from the estate's nested arrays. A publish first rejects a token already in usedTokens, then
 * validates price, area, bedrooms and owners, and runs the same duplicate test as the check
 * endpoints. It then appends the house and its record and remembers the token. A non-exclusive
 * publish also moves the head of the user's redPackets queue into pendingRedPacket, so
 * getRestRedPacket yields points only after such a publish and zeroes the pending amount once
 * credited.
 */
final class PublishEndpoints {
    static void register(StubServer server) {
        // GetEstateSubIsLookRequest {subEstateId} -> {lockStatus, estateBuildingList: [{buildingName, buildingNumber}]}
        server.serve("/release/getEstateSubIsLook.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode estate = estate(c);
                ObjectNode out = Store.pick(estate, "lockStatus");
                ArrayNode buildings = out.putArray("estateBuildingList");
                for (JsonNode building : estate.path("buildings")) {
                    buildings.add(Store.pick(building, "buildingName", "buildingNumber"));
                }
                return out;
            }
        });
        // GetUnitListRequest {subEstateId, buildingNumber} -> {lockStatus, unitList: [{unitName, unitNameStr}]}
        server.serve("/release/getUnitList.rest", true, new Endpoint() {
            public Object handle(Call c) {
                JsonNode building = building(estate(c), c.s("buildingNumber"));
                ObjectNode out = Store.object();
                out.put("lockStatus", building == null ? 0 : i(building, "lockStatus"));
                ArrayNode units = out.putArray("unitList");
                if (building != null) {
                    for (JsonNode unit : building.path("units")) {
                        units.add(Store.pick(unit, "unitName", "unitNameStr"));
                    }
                }
                return out;
            }
        });
        // CheckHouseIsSaleRequest {subEstateId, buildingName, room, unitName}: refused when published already
        server.serve("/release/checkHouseIsSale.rest", true, new Endpoint() {
            public Object handle(Call c) {
                checkNew(c, HouseEndpoints.SELL, 2, c.s("buildingName"));
                return null;
            }
        });
        // CheckHouseIsRentRequest
        server.serve("/release/checkHouseIsRent.rest", true, new Endpoint() {
            public Object handle(Call c) {
                checkNew(c, HouseEndpoints.RENT, 2, c.s("buildingName"));
                return null;
            }
        });
        // PublishSellRequest -> data: the red packet won (0 if none)
        server.serve("/release/publishSell.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return publish(c, HouseEndpoints.SELL, 2);
            }
        });
        // PublishRentRequest -> data: the red packet won (0 if none)
        server.serve("/release/publishRent.rest", true, new Endpoint() {
            public Object handle(Call c) {
                return publish(c, HouseEndpoints.RENT, 2);
            }
        });
        // GetRestRedPacketRequest {userId} -> {pointsNum}: the red packet won by the last publish, now credited
        server.serve("/redPacket/getRestRedPacket.rest", true, new Endpoint() {
            public Object handle(Call c) {
                int points = i(c.user, "pendingRedPacket");
                if (points > 0) {
                    MineEndpoints.addPoints(c.store, c.user, points, "发布红包", "");
                    c.user.put("pendingRedPacket", 0);
                }
                ObjectNode out = Store.object();
                out.put("pointsNum", points);
                return out;
            }
        });
        // EstateSuggestionRequest {userId, mobile, estateName, estateAddress, message}
        server.serve("/release/estateSuggestion.rest", true, new Endpoint() {
            public Object handle(Call c) {
                if (c.s("estateName").trim().length() == 0 || c.s("estateAddress").trim().length() == 0
                        || c.s("message").trim().length() == 0) {
                    throw StubServer.refuse("请填写小区名称、地址和问题描述");
                }
                ObjectNode suggestion = Store.pick(c.body, "mobile", "estateName", "estateAddress", "message");
                suggestion.put("userId", c.userId());
                suggestion.put("time", System.currentTimeMillis());
                c.store.list("suggestions").add(suggestion);
                c.message = "提交成功";
                return null;
            }
        });
        // PublishHouseRequestInfoRequest {publishId, houseState} -> PublishHouseInfoModel
        server.serve("/housePublishRecord/getPublishInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode record = c.store.find("publishRecords", "publishId", c.i("publishId"));
                if (record == null || i(record, "userId") != c.userId()
                        || (c.i("houseState") > 0 && i(record, "houseState") != c.i("houseState"))) {
                    throw StubServer.refuse("发布记录不存在");
                }
                return publishInfo(c.store, record);
            }
        });
    }

    private static ObjectNode estate(Call c) {
        ObjectNode estate = c.store.estate(c.i("subEstateId"));
        if (estate == null) {
            throw StubServer.refuse("小区数据不完整");
        }
        return estate;
    }

    private static JsonNode building(ObjectNode estate, String number) {
        for (JsonNode building : estate.path("buildings")) {
            if (s(building, "buildingNumber").equals(number) || s(building, "buildingName").equals(number)) {
                return building;
            }
        }
        return null;
    }

    /** "" and "0" both mean "no unit" (or no room). */
    private static String part(String text) {
        String trimmed = text.trim();
        return trimmed.equals("0") ? "" : trimmed;
    }

    /** Refuses when a house of this state and sole kind at that address is published and not failed or void. */
    static void checkNew(Call c, int state, int sole, String building) {
        for (ObjectNode house : c.store.all("houses")) {
            if (i(house, "houseState") == state && i(house, "isSole") == sole
                    && i(house, "subEstateId") == c.i("subEstateId")
                    && (s(house, "building").equals(building.trim()) || s(house, "buildingName").equals(building.trim()))
                    && part(s(house, "unitName")).equals(part(c.s("unitName")))
                    && part(s(house, "room")).equals(part(c.s("room")))
                    && i(house, "checkState") != 3 && i(house, "inVain") == 0) {
                throw StubServer.refuse("该房源已发布，请勿重复发布");
            }
        }
    }

    /** Adds the house (sole 2: waiting for review; sole 1: exclusive, open at once) and its publish record. */
    static Object publish(Call c, int state, int sole) {
        String token = c.s("token");
        if (token.length() == 0) {
            throw StubServer.refuse("请求缺少token");
        }
        for (JsonNode used : c.store.list("usedTokens")) {
            if (used.asText().equals(token)) {
                throw StubServer.refuse("请勿重复提交");
            }
        }
        ObjectNode estate = estate(c);
        double price = d(c.body, state == HouseEndpoints.RENT ? "rentPrice" : "sellPrice");
        if (price <= 0) {
            throw StubServer.refuse(state == HouseEndpoints.RENT ? "请填写租金" : "请填写售价");
        }
        if (d(c.body, "spaceArea") <= 0) {
            throw StubServer.refuse("请填写面积");
        }
        if (c.i("bedroomSum") <= 0) {
            throw StubServer.refuse("请填写户型");
        }
        // An exclusive (sole) publish may leave the owner out (非必填): no name and no phone, no contact.
        boolean noOwner = sole == 1 && c.s("hostName").trim().length() == 0 && c.s("hostMobile").trim().length() == 0;
        String[] names = noOwner ? new String[0] : c.s("hostName").split(",");
        String[] mobiles = noOwner ? new String[0] : c.s("hostMobile").split(",");
        if (!noOwner && (c.s("hostName").trim().length() == 0 || names.length != mobiles.length)) {
            throw StubServer.refuse("请填写业主姓名和手机");
        }
        for (String mobile : mobiles) {
            StartEndpoints.mobile(mobile);
            if (sole == 1 && mobile.trim().equals(s(c.user, "mobile"))) {
                throw StubServer.refuse("业主手机号不可为房源发布人");
            }
        }
        String buildingNumber = c.s("building").trim();
        checkNew(c, state, sole, buildingNumber);
        JsonNode building = building(estate, buildingNumber);
        String unit = part(c.s("unitName"));
        String unitNameStr = unit.length() == 0 ? "" : unit + "单元";
        if (building != null) {
            for (JsonNode known : building.path("units")) {
                if (s(known, "unitName").equals(unit)) {
                    unitNameStr = s(known, "unitNameStr");
                }
            }
        }
        long now = System.currentTimeMillis();
        ObjectNode house = c.store.list("houses").addObject();
        house.put("houseId", c.store.nextId("houses", "houseId"));
        house.put("houseState", state);
        house.put("isSole", sole);
        house.put("agentId", c.userId());
        house.put("subEstateId", i(estate, "subEstateId"));
        house.put("building", buildingNumber);
        house.put("buildingName", building == null ? buildingNumber : s(building, "buildingName"));
        house.put("unitName", unit);
        house.put("unitNameStr", unitNameStr);
        house.put("room", part(c.s("room")));
        house.put("spaceArea", d(c.body, "spaceArea"));
        house.put("bedroomSum", c.i("bedroomSum"));
        house.put("livingRoomSum", c.i("livingRoomSum"));
        house.put("wcSum", c.i("wcSum"));
        house.put("balconySum", c.i("balconySum"));
        house.put("sellPrice", state == HouseEndpoints.SELL ? price : 0);
        house.put("rentPrice", state == HouseEndpoints.RENT ? price : 0);
        house.put("rentDate", now);
        house.put("priceType", c.i("priceType"));
        house.put("isFiveYears", c.i("isFiveYears"));
        house.put("isOnlyOne", c.i("isOnlyOne"));
        house.put("isVilla", c.i("isVilla"));
        house.put("shoots", 0);
        house.put("reductionIntegral", "");
        house.put("viewCount", 0);
        house.put("informNum", 0);
        house.put("inVain", 0);
        house.put("isOffShelves", 0);
        house.put("checkState", sole == 1 ? 1 : 2);
        house.put("publishDate", now);
        house.put("housePoint", "");
        house.put("cooperationType", sole == 1 ? 1 : 0);
        house.put("source", c.i("source"));
        ArrayNode contacts = house.putArray("contact");
        for (int k = 0; k < names.length; k++) {
            ObjectNode contact = contacts.addObject();
            contact.put("hostName", names[k].trim());
            contact.put("hostMobile", mobiles[k].trim());
        }
        ObjectNode record = c.store.list("publishRecords").addObject();
        record.put("publishId", c.store.nextId("publishRecords", "publishId"));
        record.put("userId", c.userId());
        record.put("houseId", i(house, "houseId"));
        record.put("houseState", state);
        record.put("publishTime", now);
        record.put("checkState", i(house, "checkState"));
        record.put("checkFaild", "");
        record.put("checkFaildType", 0);
        if (sole == 1) {
            record.put("resultTime", now);
        } else {
            record.putNull("resultTime");
        }
        record.put("points", 0);
        c.store.list("usedTokens").add(token);
        c.message = sole == 1 ? "提交成功" : "发布成功，等待审核";
        // A red packet of the user's queue is won by a normal publish; it is credited by getRestRedPacket.
        JsonNode packets = c.user.path("redPackets");
        if (sole == 1 || !packets.isArray() || packets.size() == 0) {
            return 0;
        }
        int points = ((ArrayNode) packets).remove(0).asInt();
        c.user.put("pendingRedPacket", i(c.user, "pendingRedPacket") + points);
        return points;
    }

    static String checkStateStr(int state) {
        return state == 1 ? "审核通过" : state == 3 ? "审核失败" : "待审核";
    }

    static ObjectNode publishInfo(Store store, ObjectNode record) {
        ObjectNode house = store.house(i(record, "houseId"));
        ObjectNode estate = store.estate(i(house, "subEstateId"));
        ObjectNode out = Store.pick(house, "bedroomSum", "livingRoomSum", "wcSum", "houseId", "houseState", "subEstateId",
                "unitName", "building", "buildingName", "room", "contact");
        out.setAll(Store.pick(record, "publishId", "publishTime", "checkState", "checkFaild", "checkFaildType", "resultTime"));
        out.put("publishTimeStr", Store.date(Store.l(record, "publishTime"), "yyyy-MM-dd HH:mm"));
        out.put("checkStateStr", checkStateStr(i(record, "checkState")));
        out.put("sellPrice", Math.round(d(house, "sellPrice")));
        out.put("rentPrice", Math.round(d(house, "rentPrice")));
        out.put("spaceArea", (int) Math.round(d(house, "spaceArea")));
        out.put("unitPrice", (long) HouseEndpoints.unitPrice(house) + "元/㎡");
        out.put("estateId", estate == null ? 0 : i(estate, "estateId"));
        out.put("estateName", estate == null ? "" : s(estate, "estateName"));
        out.put("subEstateName", estate == null ? "" : s(estate, "subEstateName"));
        out.put("address", estate == null ? "" : s(estate, "address"));
        out.put("lockStatus", estate == null ? 0 : i(estate, "lockStatus"));
        out.put("isHot", estate == null ? 0 : i(estate, "isHotEstate"));
        out.put("htype", 0);
        out.put("cottage", i(house, "isVilla"));
        out.put("rePublish", i(record, "checkState") == 3 ? 1 : 0);
        return out;
    }

    private PublishEndpoints() {
    }
}

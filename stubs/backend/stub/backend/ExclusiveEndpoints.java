// Part of the stand-in REST backend (stub.backend): the exclusive (sole-agency) endpoints: detail,
// publish, off-shelf, selling points, and the agent's own exclusive houses. The exclusive list is
// the sell list with isSole "1" (HouseEndpoints).
package stub.backend;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

import stub.backend.StubServer.Call;
import stub.backend.StubServer.Endpoint;

import static stub.backend.Store.i;

final class ExclusiveEndpoints {
    static void register(StubServer server) {
        // HouseExclusiveDetailRequest {houseId, userId} -> the sell model; the view is recorded, not charged
        server.serve("/sole/loadHouseSoleDetailInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode house = HouseEndpoints.house(c, HouseEndpoints.SELL);
                ObjectNode seen = c.store.userHouse("history", c.userId(), i(house, "houseId"));
                if (seen == null) {
                    seen = c.store.list("history").addObject();
                    seen.put("userId", c.userId());
                    seen.put("houseId", i(house, "houseId"));
                    seen.put("houseState", HouseEndpoints.SELL);
                }
                seen.put("time", System.currentTimeMillis());
                house.put("viewCount", i(house, "viewCount") + 1);
                return HouseEndpoints.model(c.store, house, c.user);
            }
        });
        // ReleaseSoleInfoRequest: the sell fields plus isOnlyOne, isFiveYears, priceType
        server.serve("/sole/releaseSoleInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                if (c.i("priceType") != 1 && c.i("priceType") != 2) {
                    throw StubServer.refuse("请选择价格类型");
                }
                return PublishEndpoints.publish(c, HouseEndpoints.SELL, 1);
            }
        });
        // HouseSoleOffShelvesRequest {houseId}: only the publishing agent takes a house off the shelves
        server.serve("/sole/updateOffShelves.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode house = own(c);
                if (i(house, "isOffShelves") == 1) {
                    throw StubServer.refuse("该房源已下架");
                }
                house.put("isOffShelves", 1);
                c.message = "下架成功";
                return null;
            }
        });
        // EditSellingPointsRequest {houseId, userId, sellPoint}
        server.serve("/sole/updateHousePoint.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode house = own(c);
                String points = c.s("sellPoint").trim();
                if (points.length() == 0 || points.length() > 500) {
                    throw StubServer.refuse("请先填写房源卖点!");
                }
                house.put("housePoint", points);
                c.message = "编辑卖点成功";
                return null;
            }
        });
        // HouseSoleMyRequest {userId, offset, pageSize}: the user's exclusive houses not yet cleared, newest first
        server.serve("/sole/mySoleHouseList.rest", true, new Endpoint() {
            public Object handle(Call c) {
                List<ObjectNode> mine = new ArrayList<ObjectNode>();
                for (ObjectNode house : c.store.all("houses")) {
                    if (i(house, "isSole") == 1 && i(house, "agentId") == c.userId() && i(house, "cleared") == 0) {
                        mine.add(house);
                    }
                }
                Store.newestFirst(mine, "publishDate");
                ArrayNode out = Store.array();
                for (ObjectNode house : Store.page(mine, c.body)) {
                    out.add(HouseEndpoints.model(c.store, house, c.user));
                }
                return out;
            }
        });
        // HouseWithdrawReqeust {userId}: clears the user's off-shelf exclusive houses from the list; data: how many
        server.serve("/sole/mySoleCleanHouseIds.rest", true, new Endpoint() {
            public Object handle(Call c) {
                int count = 0;
                for (ObjectNode house : c.store.all("houses")) {
                    if (i(house, "isSole") == 1 && i(house, "agentId") == c.userId() && i(house, "isOffShelves") == 1
                            && i(house, "cleared") == 0) {
                        house.put("cleared", 1);
                        count++;
                    }
                }
                return count;
            }
        });
    }

    /** The exclusive house of the request, published by the acting user, else refused. */
    private static ObjectNode own(Call c) {
        ObjectNode house = HouseEndpoints.house(c, HouseEndpoints.SELL);
        if (i(house, "isSole") != 1 || i(house, "agentId") != c.userId()) {
            throw StubServer.refuse("只能修改自己发布的独家房源");
        }
        return house;
    }

    private ExclusiveEndpoints() {
    }
}

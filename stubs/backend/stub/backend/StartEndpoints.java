// Part of the stand-in REST backend (stub.backend): endpoints of start and login (server time,
// update check, credentials, verification code, login, identity authentication), base data,
// cities, the publish tab's banners and marquee, and the rule pages.
package stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Base64;

import stub.backend.StubServer.Call;
import stub.backend.StubServer.Endpoint;
import stub.backend.StubServer.Refusal;

import static stub.backend.Store.i;
import static stub.backend.Store.s;

/**
 * Login needs a getVerifyCode call first: the code is kept per mobile in store.codes(), and
 * useCode accepts it only if it matches and is at most ten minutes old, then removes it so it
 * works once. An unknown mobile at login creates a user with status 0, and every login clears
 * loggedOut, which userCredentials checks. The identity upload refuses status 1 and 2, and lets
 * status 4 omit images. It stores each base64 image in store.files and sets status to 2.
 * updateCheck compares versions part by part as numbers. When the latest entry has no url, it
 * creates a placeholder download file. The area, banner and rule endpoints filter or copy store
 * data without changing it.
 */
final class StartEndpoints {
    /** A verification code is valid this long. */
    static final long CODE_LIFETIME = 10 * 60 * 1000L;

    static void register(StubServer server) {
        // GetServerTimeRequest
        server.serve("user/getServerTime.rest", false, new Endpoint() {
            public Object handle(Call c) {
                return System.currentTimeMillis();
            }
        });
        // UpdateVersionRequest {os, version} -> {url, version, force, message}
        server.serve("user/updateVersion.rest", false, new Endpoint() {
            public Object handle(Call c) {
                return updateCheck(c);
            }
        });
        // UserAuthRequest {userId} -> UserAuthData; 1100102 when the user is gone or logged out
        server.serve("user/userCredentials.rest", false, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode user = c.store.user(c.i("userId"));
                if (user == null || Store.b(user, "loggedOut")) {
                    throw new Refusal(1100102, "登录信息已失效，请重新登录");
                }
                return authData(c.store, user);
            }
        });
        // GetVerifyCodeRequest {mobile}: a new code per request, kept in the store (no SMS)
        server.serve("user/getVerifyCode.rest", false, new Endpoint() {
            public Object handle(Call c) {
                String mobile = mobile(c.s("mobile"));
                ObjectNode entry = c.store.codes().putObject(mobile);
                entry.put("code", String.format("%06d", c.store.random.nextInt(1000000)));
                entry.put("time", System.currentTimeMillis());
                c.message = "验证码已发送";
                return null;
            }
        });
        // LoginRequest {mobile, verifyCode} -> LoginData; an unknown number registers a new agent (status 0)
        server.serve("user/login.rest", false, new Endpoint() {
            public Object handle(Call c) {
                String mobile = mobile(c.s("mobile"));
                useCode(c.store, mobile, c.s("verifyCode"));
                ObjectNode user = c.store.userByMobile(mobile);
                if (user == null) {
                    user = c.store.list("users").addObject();
                    int id = c.store.nextId("users", "userId");
                    user.put("userId", id);
                    user.put("mobile", mobile);
                    user.put("userName", "");
                    user.put("realName", "");
                    user.put("hxId", "agent" + id);
                    user.put("status", 0);
                    user.put("showHouseState", 0);
                    user.put("blance", 0);
                    user.put("money", 0);
                    user.put("freeViews", 3);
                    user.putArray("redPackets");
                }
                user.put("loggedOut", false);
                c.message = "登录成功";
                return Store.pick(user, "userName", "mobile", "headUrl", "hxId", "userId", "cityId", "districtId",
                        "townId", "status", "showHouseState");
            }
        });
        // IdentityAuthRequest: identity data and photos; the user then waits for review (status 2)
        server.serve("user/uploadIdentityAuthInfo.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode user = c.store.user(c.userId());
                if (user == null) {
                    throw StubServer.refuse("用户不存在");
                }
                int status = i(user, "status");
                if (status == 1 || status == 2) {
                    throw StubServer.refuse(status == 1 ? "您已通过认证" : "认证资料正在审核中");
                }
                String name = c.s("realName").trim();
                if (name.length() < 2) {
                    throw StubServer.refuse("姓名输入不合法");
                }
                if (c.s("idNo").trim().length() != 18) {
                    throw StubServer.refuse("身份证号码输入不合法");
                }
                if (c.store.city(c.i("cityId")) == null) {
                    throw StubServer.refuse("请选择所在城市");
                }
                boolean retry = status == 4;
                String head = saveImage(c, "headImg", "head");
                String card = saveImage(c, "businessImg", "card");
                String identity = saveImage(c, "identityCard", "id");
                if (!retry && (head == null || card == null || identity == null)) {
                    throw StubServer.refuse("请上传头像、名片和身份证照片");
                }
                user.put("realName", name);
                if (s(user, "userName").length() == 0) {
                    user.put("userName", name);
                }
                user.put("idNo", c.s("idNo").trim());
                user.put("spreadId", c.s("spreadId"));
                user.put("cityId", c.i("cityId"));
                user.put("districtId", c.i("districtId"));
                user.put("townId", c.i("townId"));
                if (head != null) {
                    user.put("headUrl", head);
                }
                if (card != null) {
                    user.put("cardUrl", card);
                }
                if (identity != null) {
                    user.put("identityUrl", identity);
                }
                user.put("status", 2);
                user.put("remark", "");
                c.message = "信息提交成功，进入审核流程，请等待";
                return null;
            }
        });
        // BaseVersionRequest -> version of the base data, as text
        server.serve("/getBaseInfoVersion.rest", false, new Endpoint() {
            public Object handle(Call c) {
                return s(c.store.root(), "baseInfoVersion");
            }
        });
        // BaseRequest -> BaseAllData
        server.serve("/getBaseInfo.rest", false, new Endpoint() {
            public Object handle(Call c) {
                return c.store.root().get("baseInfo");
            }
        });
        // CityRequest, CityRequestForaAuth -> [{cityId, city}]
        server.serve("dicArea/getCityList.rest", false, new Endpoint() {
            public Object handle(Call c) {
                ArrayNode out = Store.array();
                for (ObjectNode city : c.store.all("cities")) {
                    out.add(Store.pick(city, "cityId", "city"));
                }
                return out;
            }
        });
        // DistrictRequest {cityId} -> [{districtId, district}]
        server.serve("dicArea/getDistrictListByCityId.rest", false, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode city = c.store.city(c.i("cityId"));
                if (city == null) {
                    throw StubServer.refuse("城市不存在");
                }
                ArrayNode out = Store.array();
                for (JsonNode district : city.path("districts")) {
                    out.add(Store.pick(district, "districtId", "district"));
                }
                return out;
            }
        });
        // TownRequest {districtId} -> [{townId, town}]
        server.serve("dicArea/getTownListByDistrictId.rest", false, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode district = c.store.district(c.i("districtId"));
                if (district == null) {
                    throw StubServer.refuse("区域不存在");
                }
                ArrayNode out = Store.array();
                for (JsonNode town : district.path("towns")) {
                    out.add(Store.pick(town, "townId", "town"));
                }
                return out;
            }
        });
        // CityConfigRequest {cityId} -> {cityId, unitType, saleRentType}
        server.serve("dicArea/getBaseByCityId.rest", false, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode city = c.store.city(c.i("cityId"));
                if (city == null) {
                    throw StubServer.refuse("城市不存在");
                }
                return Store.pick(city, "cityId", "unitType", "saleRentType");
            }
        });
        // AnnouncementRequest {cityId} -> banners [{imgKey, content}]
        server.serve("/announcement/getAnnouncementImage.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ArrayNode out = Store.array();
                for (ObjectNode item : c.store.all("announcements")) {
                    if (i(item, "cityId") == c.i("cityId")) {
                        out.add(Store.pick(item, "imgKey", "content"));
                    }
                }
                return out;
            }
        });
        // MarqueeAnnouncementRequest {cityId} -> [{marqueeType, marqueeMessage}]
        server.serve("/announcement/getMarqueeAnnouncement.rest", true, new Endpoint() {
            public Object handle(Call c) {
                ArrayNode out = Store.array();
                for (ObjectNode item : c.store.all("marquees")) {
                    if (i(item, "cityId") == c.i("cityId")) {
                        out.add(Store.pick(item, "marqueeType", "marqueeMessage"));
                    }
                }
                return out;
            }
        });
        // UserRuleRequest -> {userRules}
        server.serve("getUserRule.rest", false, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode out = Store.object();
                out.put("userRules", s(c.store.root().path("rules"), "userRules"));
                return out;
            }
        });
        // PointsRulesRequest -> {pointsRule}
        server.serve("pay/getPointsRule.rest", false, new Endpoint() {
            public Object handle(Call c) {
                ObjectNode out = Store.object();
                out.put("pointsRule", s(c.store.root().path("rules"), "pointsRule"));
                return out;
            }
        });
    }

    private static Object updateCheck(Call c) {
        String current = c.s("version");
        JsonNode latest = c.store.root().path("latestVersion");
        ObjectNode out = Store.object();
        if (latest.isObject() && newer(s(latest, "version"), current)) {
            String url = s(latest, "url");
            if (url.length() == 0) {
                String name = "download/app-" + s(latest, "version") + ".apk";
                if (!c.store.files.containsKey(name)) {
                    c.store.files.put(name, ("stand-in apk " + s(latest, "version")).getBytes());
                }
                url = c.server.baseUrl() + name;
            }
            out.put("url", url);
            out.put("version", s(latest, "version"));
            out.put("force", Store.b(latest, "force"));
            out.put("isForce", Store.b(latest, "force"));
            out.put("message", s(latest, "message"));
        } else {
            out.put("url", "");
            out.put("version", current);
            out.put("force", false);
            out.put("isForce", false);
            out.put("message", "暂时无最新版本");
        }
        return out;
    }

    /** Whether dotted version {@code a} is above {@code b} ("1.10" > "1.9"). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? number(x[k]) : 0;
            int q = k < y.length ? number(y[k]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.length() == 0 ? 0 : Integer.parseInt(digits.length() > 9 ? digits.substring(0, 9) : digits);
    }

    static ObjectNode authData(Store store, ObjectNode user) {
        ObjectNode out = Store.pick(user, "userId", "cityId", "districtId", "townId", "userName", "spreadId", "mobile",
                "headUrl", "codeUrl", "cardUrl", "hxId", "status", "showHouseState", "remark");
        // The app reads the ID number (stored as the upload names it, idNo) as code.
        out.put("code", s(user, "idNo"));
        ObjectNode city = store.city(i(user, "cityId"));
        ObjectNode district = store.district(i(user, "districtId"));
        ObjectNode town = store.town(i(user, "townId"));
        out.put("cityName", city == null ? "" : s(city, "city"));
        out.put("districtName", district == null ? "" : s(district, "district"));
        out.put("townName", town == null ? "" : s(town, "town"));
        out.put("phone", s(store.root(), "servicePhone"));
        return out;
    }

    /** A mobile number of 11 digits starting with 1, else refused. */
    static String mobile(String text) {
        String mobile = text.trim();
        if (!mobile.matches("1\\d{10}")) {
            throw StubServer.refuse("请输入正确的手机号");
        }
        return mobile;
    }

    /** Checks the last code sent to {@code mobile} and uses it up. */
    static void useCode(Store store, String mobile, String code) {
        ObjectNode codes = store.codes();
        JsonNode entry = codes.get(mobile);
        if (entry == null || !s(entry, "code").equals(code.trim())) {
            throw StubServer.refuse("验证码错误");
        }
        if (System.currentTimeMillis() - Store.l(entry, "time") > CODE_LIFETIME) {
            throw StubServer.refuse("验证码已过期，请重新获取");
        }
        codes.remove(mobile);
    }

    /** Keeps an uploaded image (base64 in the JSON body) and returns its URL, or null when none was sent. */
    static String saveImage(Call c, String field, String kind) {
        String data = c.s(field);
        if (data.length() == 0) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw StubServer.refuse("图片数据错误");
        }
        String name = "img/" + kind + "-" + c.userId() + "-" + (c.store.files.size() + 1) + ".jpg";
        c.store.files.put(name, bytes);
        return c.server.baseUrl() + name;
    }

    /** The rule page a web view loads: getRuleByCityId.rest?cityId=&type=[&userId=]. */
    static String rulePage(Store store, JsonNode query) {
        ObjectNode city = store.city(i(query, "cityId"));
        String rule = s(store.root().path("rules"), String.valueOf(i(query, "type")));
        if (rule.length() == 0) {
            rule = "暂无规则";
        }
        return "<html><head><meta charset=\"UTF-8\"></head><body><h3>" + (city == null ? "" : s(city, "city"))
                + "</h3><p>" + rule + "</p></body></html>";
    }

    private StartEndpoints() {
    }
}

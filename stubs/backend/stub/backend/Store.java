// Part of the stand-in REST backend (stub.backend) for the app's server, which can't be had: the
// in-memory store, seeded from stubs/backend/seed.json, plus the small JSON, paging and lookup
// helpers the endpoint classes share. Tests read and change it through the public methods; every
// public method locks the store, as the server does while it serves a request.
package stub.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class Store {
    static final ObjectMapper JSON = new ObjectMapper();

    private final ObjectNode root;
    /** Uploaded images and other files served back under /img/ and /download/. */
    final Map<String, byte[]> files = new HashMap<String, byte[]>();
    final Random random = new Random();

    Store(ObjectNode root) {
        this.root = root;
    }

    /** The seed: system property stub.seed, else stubs/backend/seed.json under the working directory, else /seed.json on the class path. */
    static Store load() throws IOException {
        String property = System.getProperty("stub.seed");
        File file = new File(property != null ? property : "stubs/backend/seed.json");
        if (file.isFile()) {
            return new Store((ObjectNode) JSON.readTree(file));
        }
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed not found: " + file.getAbsolutePath());
        }
        try {
            return new Store((ObjectNode) JSON.readTree(in));
        } finally {
            in.close();
        }
    }

    // ---- for tests ----

    /** The whole store (collections "users", "houses", "favorites", "history", "publishRecords", ...). */
    public synchronized ObjectNode root() {
        return root;
    }

    /** One collection of the store, e.g. "feedbacks" or "favorites". */
    public synchronized ArrayNode list(String name) {
        JsonNode node = root.get(name);
        return node instanceof ArrayNode ? (ArrayNode) node : root.putArray(name);
    }

    /** The last verification code sent to this mobile number, or null. */
    public synchronized String lastCode(String mobile) {
        JsonNode entry = root.path("codes").get(mobile);
        return entry == null ? null : entry.path("code").asText();
    }

    public synchronized ObjectNode user(int userId) {
        return find("users", "userId", userId);
    }

    public synchronized ObjectNode userByMobile(String mobile) {
        for (ObjectNode user : all("users")) {
            if (mobile.equals(s(user, "mobile"))) {
                return user;
            }
        }
        return null;
    }

    public synchronized ObjectNode house(int houseId) {
        return find("houses", "houseId", houseId);
    }

    /** Makes the update check offer this version (url null: the server's own /download/ address). */
    public synchronized void setLatestVersion(String version, String url, boolean force, String message) {
        ObjectNode latest = root.putObject("latestVersion");
        latest.put("version", version);
        latest.put("url", url);
        latest.put("force", force);
        latest.put("message", message);
    }

    /** The back office's review of a publish record: passes or fails it, with the reason of a failure. */
    public synchronized void review(int publishId, boolean passed, String reason) {
        ObjectNode record = find("publishRecords", "publishId", publishId);
        if (record == null) {
            throw new IllegalArgumentException("no publish record " + publishId);
        }
        int state = passed ? 1 : 3;
        record.put("checkState", state);
        record.put("checkFaild", passed ? "" : reason);
        record.put("checkFaildType", passed ? 0 : 72);
        record.put("resultTime", System.currentTimeMillis());
        ObjectNode house = house(i(record, "houseId"));
        if (house != null) {
            house.put("checkState", state);
        }
        ObjectNode message = list("messages").addObject();
        message.put("id", nextId("messages", "id"));
        message.put("userId", i(record, "userId"));
        message.put("type", 3);
        message.put("status", 0);
        message.put("message", passed ? "您发布的房源已通过审核" : "您发布的房源未通过审核：" + reason);
        message.put("createTime", System.currentTimeMillis());
        message.put("updateTime", System.currentTimeMillis());
    }

    // ---- for the endpoints (called with the store locked) ----

    List<ObjectNode> all(String name) {
        List<ObjectNode> out = new ArrayList<ObjectNode>();
        for (JsonNode node : list(name)) {
            out.add((ObjectNode) node);
        }
        return out;
    }

    ObjectNode find(String name, String field, long value) {
        for (JsonNode node : list(name)) {
            if (node.path(field).asLong() == value) {
                return (ObjectNode) node;
            }
        }
        return null;
    }

    /** One above the largest {@code field} in the collection. */
    int nextId(String name, String field) {
        int max = 0;
        for (JsonNode node : list(name)) {
            max = Math.max(max, node.path(field).asInt());
        }
        return max + 1;
    }

    /** Verification codes by mobile number: {code, time}. */
    ObjectNode codes() {
        JsonNode node = root.get("codes");
        return node instanceof ObjectNode ? (ObjectNode) node : root.putObject("codes");
    }

    ObjectNode estate(int subEstateId) {
        return find("estates", "subEstateId", subEstateId);
    }

    ObjectNode city(int cityId) {
        return find("cities", "cityId", cityId);
    }

    ObjectNode district(int districtId) {
        for (ObjectNode city : all("cities")) {
            for (JsonNode district : city.path("districts")) {
                if (district.path("districtId").asInt() == districtId) {
                    return (ObjectNode) district;
                }
            }
        }
        return null;
    }

    ObjectNode town(int townId) {
        for (ObjectNode city : all("cities")) {
            for (JsonNode district : city.path("districts")) {
                for (JsonNode town : district.path("towns")) {
                    if (town.path("townId").asInt() == townId) {
                        return (ObjectNode) town;
                    }
                }
            }
        }
        return null;
    }

    /** The entry of {@code name} with this user and house, or null (favorites, history). */
    ObjectNode userHouse(String name, int userId, int houseId) {
        for (ObjectNode entry : all(name)) {
            if (i(entry, "userId") == userId && i(entry, "houseId") == houseId) {
                return entry;
            }
        }
        return null;
    }

    boolean remove(String name, ObjectNode entry) {
        ArrayNode list = list(name);
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index) == entry) {
                list.remove(index);
                return true;
            }
        }
        return false;
    }

    // ---- JSON helpers: request fields may come as numbers or as text ----

    static int i(JsonNode node, String field) {
        JsonNode value = node.path(field);
        if (value.isNumber()) {
            return value.asInt();
        }
        try {
            return value.isTextual() ? new BigDecimal(value.asText().trim()).intValue() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long l(JsonNode node, String field) {
        return node.path(field).asLong();
    }

    static double d(JsonNode node, String field) {
        JsonNode value = node.path(field);
        if (value.isNumber()) {
            return value.asDouble();
        }
        try {
            return value.isTextual() ? Double.parseDouble(value.asText().trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The text of a field; "" when absent or null. */
    static String s(JsonNode node, String field) {
        JsonNode value = node.path(field);
        return value.isMissingNode() || value.isNull() ? "" : value.asText();
    }

    static boolean b(JsonNode node, String field) {
        JsonNode value = node.path(field);
        return value.asBoolean() || value.asInt() == 1;
    }

    /** A numeric bound or id sent as text: null when absent, blank, "null" or not positive. */
    static Double bound(JsonNode node, String field) {
        String text = s(node, field).trim();
        if (text.length() == 0 || text.equals("null")) {
            return null;
        }
        try {
            double value = Double.parseDouble(text);
            return value > 0 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The page of {@code items} that {@code offset} and {@code pageSize} (default 20) of the request select. */
    static <T> List<T> page(List<T> items, JsonNode request) {
        int offset = Math.max(0, i(request, "offset"));
        int size = i(request, "pageSize");
        if (size <= 0) {
            size = 20;
        }
        if (offset >= items.size()) {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(items.subList(offset, Math.min(items.size(), offset + size)));
    }

    /** Newest first by a time field. */
    static void newestFirst(List<ObjectNode> items, final String field) {
        items.sort(new Comparator<ObjectNode>() {
            @Override
            public int compare(ObjectNode a, ObjectNode b) {
                return Long.compare(l(b, field), l(a, field));
            }
        });
    }

    static String date(long millis, String pattern) {
        return millis <= 0 ? "" : new SimpleDateFormat(pattern).format(new Date(millis));
    }

    static ObjectNode object() {
        return JSON.createObjectNode();
    }

    static ArrayNode array() {
        return JSON.createArrayNode();
    }

    /** A copy of {@code source} with only the named fields (absent ones are left out). */
    static ObjectNode pick(JsonNode source, String... fields) {
        ObjectNode out = object();
        for (String field : fields) {
            if (source.has(field)) {
                out.set(field, source.get(field));
            }
        }
        return out;
    }
}

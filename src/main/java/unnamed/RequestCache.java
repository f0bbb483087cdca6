package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory response cache keyed by cache key; it lives as long as the process.
 */
public class RequestCache {
    private final Map<String, CacheInfo> entries = new HashMap<>();

    public void initialize() {
    }

    public synchronized CacheInfo get(String key) {
        return entries.get(key);
    }

    public synchronized void put(String key, CacheInfo entry) {
        entries.put(key, entry);
    }
}

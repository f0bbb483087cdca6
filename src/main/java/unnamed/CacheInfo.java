package unnamed;

import java.util.Map;

/**
 * A cached response: its body and headers, and when it goes stale (softTtl) and expires (ttl).
 */
public final class CacheInfo {
    public byte[] data;
    public Map<String, String> responseHeaders;
    public long ttl;
    public long softTtl;

    public boolean isExpired() {
        return ttl < System.currentTimeMillis();
    }

    public boolean refreshNeeded() {
        return softTtl < System.currentTimeMillis();
    }
}

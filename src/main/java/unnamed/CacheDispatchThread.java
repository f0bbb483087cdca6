/*
 * Takes requests one at a time from the cache queue on its own thread and looks each up in
 * RequestCache by its cache key. A usable entry is parsed and posted through the
 * ResponseDispatcher; anything else is put on the network queue. The cache is initialized on this
 * thread before the first take.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import java.util.concurrent.BlockingQueue;

/**
 * Serves requests from the cache; misses and expired entries go on to the network queue.
 */
public class CacheDispatchThread extends Thread {
    private final BlockingQueue<Request<?>> cacheQueue;
    final BlockingQueue<Request<?>> networkQueue;
    private final RequestCache cache;
    private final ResponseDispatcher delivery;
    /**
     * An interrupt ends run only when quit is already true; otherwise the loop goes back to
     * waiting on the queue.
     */
    volatile boolean quit = false;

    public CacheDispatchThread(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
            RequestCache cache, ResponseDispatcher delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        // A daemon, so an idle queue does not keep a plain JVM (tests, start command) alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        cache.initialize();
        while (true) {
            try {
                final Request<?> request = cacheQueue.take();
                request.addMarker("cache-queue-take");
                // Canceled requests are finished here and never reach the cache or the network.
                if (request.isCanceled()) {
                    request.finish("cache-discard-canceled");
                    continue;
                }
                CacheInfo entry = cache.get(request.getCacheKey());
                // An expired entry takes the same path as a miss; only the marker records which
                // case it was.
                if (entry == null || entry.isExpired()) {
                    request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
                    networkQueue.put(request);
                    continue;
                }
                request.addMarker("cache-hit");
                // The cached body and headers are parsed as if a 200 response had just arrived.
                NetworkResult<?> response = request.parseNetworkResponse(
                        new NetworkResponse(200, entry.data, entry.responseHeaders));
                // A fresh entry, or one whose parse gave an error, is delivered as final. Example:
                // softTtl 1000 ms in the past and ttl 1000 ms ahead means not expired but refresh
                // needed, so the refresh path runs.
                if (!entry.refreshNeeded() || response.error != null) {
                    delivery.postResponse(request, response);
                } else {
                    // Stale: deliver the cached result now, then refresh it from the network.
                    request.addMarker("cache-hit-refresh-needed");
                    response.intermediate = true;
                    delivery.postResponseWithCallback(request, response, new RequestEnqueueRunnable(this, request));
                }
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
            }
        }
    }
}

/*
 * A daemon worker that loops forever. It takes the next Request from the blocking network queue,
 * drops cancelled ones, executes the rest through HttpStack and parses the result. It stores the
 * result in the RequestCache when the request allows, then hands the response or the error to the
 * ResponseDispatcher. Stopping needs quit to be set and then an interrupt, since the flag is
 * checked only when take is interrupted.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.concurrent.BlockingQueue;

/**
 * Takes requests off the network queue, runs them through the HttpStack, parses the response and
 * posts the result (or the error) to the delivery.
 */
public class NetworkDispatchThread extends Thread {
    private final BlockingQueue<Request<?>> networkQueue;
    private final HttpStack network;
    private final RequestCache cache;
    private final ResponseDispatcher delivery;
    /**
     * volatile, so a quit set by another thread is seen by this loop.
     */
    volatile boolean quit = false;

    public NetworkDispatchThread(BlockingQueue<Request<?>> networkQueue, HttpStack network,
            RequestCache cache, ResponseDispatcher delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
        // A daemon, so an idle queue does not keep a plain JVM (tests, start command) alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                // Blocks until a request is available.
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                // An interrupt while quit is false is ignored, and waiting resumes.
                continue;
            }
            try {
                request.addMarker("network-queue-take");
                if (request.isCanceled()) {
                    // Cancelled requests are finished with no network work and no delivery.
                    request.finish("network-discard-cancelled");
                    continue;
                }
                NetworkResponse networkResponse = network.execute(request);
                request.addMarker("network-http-complete");
                NetworkResult<?> response = request.parseNetworkResponse(networkResponse);
                request.addMarker("network-parse-complete");
                // The cache is written only when the request asks for caching and parsing produced
                // cache data.
                if (request.shouldCache() && response.cacheInfo != null) {
                    cache.put(request.getCacheKey(), response.cacheInfo);
                    request.addMarker("network-cache-written");
                }
                delivery.postResponse(request, response);
            } catch (VolleyError error) {
                delivery.postError(request, error);
            } catch (Exception e) {
                VolleyLog.e(e, "Unhandled exception %s", e.toString());
                delivery.postError(request, new VolleyError(e));
            }
        }
    }
}

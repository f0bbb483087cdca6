/*
 * Queues network requests and runs them on background threads. add registers a request, numbers it
 * and routes it straight to the network queue or, when it may be cached, through the cache queue,
 * parking later requests that share a cache key. start launches one cache thread and four network
 * threads sharing the two priority queues, the cache and the delivery; cancel marks matching
 * requests. The default delivery is bound to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    private CacheDispatchThread cacheDispatcher;
    private final HttpStack network;
    /**
     * Sized to four in the constructor; start fills every slot.
     */
    private NetworkDispatchThread networkDispatchers[];
    private final ResponseDispatcher delivery;
    /**
     * Incremented once per add, so the first request gets sequence 1.
     */
    private AtomicInteger sequenceCounter;
    /**
     * Keyed by cache key: a key mapped to null means one request for it is in flight and none
     * waits; a queue lists the requests parked behind it.
     */
    public final Map<String, Queue<Request<?>>> waitingRequests = new HashMap<>();
    /**
     * Holds every request passed to add; add and cancel both lock on this set before touching it.
     */
    public final Set<Request<?>> currentRequests = new HashSet<>();
    public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
    private final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    public List<Object> listeners;

    public final RequestCache cache;


    private RequestQueue(RequestCache cache, HttpStack network1, ResponseDispatcher delivery1) {
        sequenceCounter = new AtomicInteger();
        this.listeners = new ArrayList<>();
        this.cache = cache;
        network = network1;
        networkDispatchers = new NetworkDispatchThread[4];
        delivery = delivery1;
    }

    private RequestQueue(RequestCache cache, HttpStack network1) {
        // The default delivery is built on a Handler for the main looper.
        this(cache, network1, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    /**
     * The byte argument is ignored.
     */
    public RequestQueue(RequestCache cache, HttpStack network1, byte byte0) {
        this(cache, network1);
    }

    public final void start() {
        // Threads from an earlier start are flagged to quit and interrupted before new ones are
        // made.
        if (cacheDispatcher != null) {
            CacheDispatchThread cacheDispatchThread = cacheDispatcher;
            cacheDispatchThread.quit = true;
            cacheDispatchThread.interrupt();
        }
        for (int i = 0; i < networkDispatchers.length; i++) {
            if (networkDispatchers[i] != null) {
                NetworkDispatchThread networkDispatchThread = networkDispatchers[i];
                networkDispatchThread.quit = true;
                networkDispatchThread.interrupt();
            }
        }

        // The cache thread also gets the network queue, and all dispatchers share the same cache
        // and delivery.
        cacheDispatcher = new CacheDispatchThread(cacheQueue, networkQueue, cache, delivery);
        cacheDispatcher.start();
        for (int j = 0; j < networkDispatchers.length; j++) {
            NetworkDispatchThread networkDispatchThread = new NetworkDispatchThread(networkQueue, network, cache, delivery);
            networkDispatchers[j] = networkDispatchThread;
            networkDispatchThread.start();
        }

    }

    public final void cancel(RequestFilter requestfilter) {
        synchronized (currentRequests) {
            Iterator<Request<?>> iterator = currentRequests.iterator();
            // Matching requests are only marked cancelled; none is removed from currentRequests
            // here.
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                Request<?> request = iterator.next();
                if (requestfilter.filter(request)) {
                    request.cancel();
                }
            } while (true);
        }
    }

    public final <T> Request<T> add(Request<T> request) {
        // The request gets its queue, joins currentRequests and takes its sequence number before
        // it is placed on either queue.
        request.setRequestQueue(this);
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        request.setSequence(sequenceCounter.incrementAndGet());
        request.addMarker("add-to-queue");
        // Requests that must not be cached skip both the cache queue and the waiting map.
        if(!request.shouldCache())
        {
            networkQueue.add(request);
        } else{
            synchronized (waitingRequests)
            {
                String cacheKey = request.getCacheKey();
                if (waitingRequests.containsKey(cacheKey)) {
                    // a request with the same cache key is already in flight; park this one
                    Queue<Request<?>> stagedRequests = waitingRequests.get(cacheKey);
                    // The first request for a key stores null, so the second finds null here and
                    // starts the queue. For A, B, C with one key: A goes to the cache queue and
                    // maps to null, B creates [B], C makes it [B, C].
                    if (stagedRequests == null) {
                        stagedRequests = new LinkedList<>();
                    }
                    stagedRequests.add(request);
                    waitingRequests.put(cacheKey, stagedRequests);
                    if (VolleyLog.DEBUG) {
                        VolleyLog.v("Request for cacheKey=%s is in flight, putting on hold.", new Object[]{
                                cacheKey
                        });
                    }
                } else {
                    // null marks the key as in flight with no waiters yet.
                    waitingRequests.put(cacheKey, null);
                    cacheQueue.add(request);
                }
            }
        }
        return request;
    }
}

/*
 * Runnable that puts one Volley request onto a CacheDispatchThread's networkQueue; if the thread
 * is interrupted while put waits, the request is dropped without notice.
 */
package unnamed;

import com.android.volley.Request;

final class RequestEnqueueRunnable implements Runnable
{
    final Request request;
    final CacheDispatchThread dispatcher;

    RequestEnqueueRunnable(CacheDispatchThread cacheDispatcher, Request cacheRequest)
    {
        dispatcher = cacheDispatcher;
        request = cacheRequest;
    }

    @Override
    public final void run()
    {
        try
        {
            dispatcher.networkQueue.put(request);
        }
        catch (InterruptedException e)
        {
        }
    }
}

/*
 * Hands network results and errors to an executor built from the given Handler, wrapping each
 * request and a NetworkResult in a DeliveryTask. postResponse is postResponseWithCallback with no
 * callback. Successful responses are marked delivered and tagged before they are queued, while
 * errors are turned into a failure result and only tagged.
 */
package unnamed;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.concurrent.Executor;

public final class ExecutorDelivery implements ResponseDispatcher {

	/** Used for posting responses. */
	private final Executor executor;

	/**
	 * Creates a new response delivery interface.
	 * 
	 * @param handler
	 *            {@link Handler} to post responses on
	 */
	public ExecutorDelivery(final Handler handler) {
		executor = new HandlerExecutor(this, handler);
	}

	@Override
	public final void postResponse(final Request<?> request,
			final NetworkResult<?> response) {
		postResponseWithCallback(request, response, null);
	}

	@Override
	public final void postResponseWithCallback(final Request<?> request,
			final NetworkResult<?> response, final Runnable runnable) {
		request.markDelivered();
		request.addMarker("post-response");
		executor.execute(new DeliveryTask(this, request, response, runnable));
	}

	@Override
	public final void postError(final Request<?> request, VolleyError error) {
		request.addMarker("post-error");
		final NetworkResult<?> response = NetworkResult.failure(error);
		executor.execute(new DeliveryTask(this, request, response, null));
	}
}

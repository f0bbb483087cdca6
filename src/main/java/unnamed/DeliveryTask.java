package unnamed;

import com.android.volley.Request;

/**
 * Runs on the delivery thread: hands a result or an error to the request, then finishes it.
 */
final class DeliveryTask implements Runnable {
    final ExecutorDelivery delivery;
    final Request request;
    final NetworkResult response;
    final Runnable runnable;

    DeliveryTask(ExecutorDelivery delivery, Request request, NetworkResult response, Runnable runnable) {
        this.delivery = delivery;
        this.request = request;
        this.response = response;
        this.runnable = runnable;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        if (request.isCanceled()) {
            request.finish("canceled-at-delivery");
            return;
        }
        if (response.error == null) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        // An intermediate (cached) result is followed by the network's one.
        if (response.intermediate) {
            request.addMarker("intermediate-response");
        } else {
            request.finish("done");
        }
        if (runnable != null) {
            runnable.run();
        }
    }
}

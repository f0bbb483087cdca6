package com.elvitor.framework.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

import unnamed.NetworkResult;
import unnamed.ResponseCallback;
import unnamed.VolleyErrorListener;

/**
 * Sends the given headers and body to a full URL and delivers the answer as a String. A String or
 * byte[] body goes out as it is, any other object as JSON; no body means GET.
 */
public class PeonyRawRequest<T> extends Request<T> {

    private final HashMap<String, String> headers;
    private final Object body;
    private final ResponseCallback<T> listener;

    public PeonyRawRequest(String url, HashMap<String, String> headers, Object body,
            ResponseCallback<T> listener, VolleyErrorListener errorListener) {
        super(url, errorListener);
        this.headers = headers;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    public byte[] getBody() {
        if (body == null || body instanceof byte[]) {
            return (byte[]) body;
        }
        if (body instanceof String) {
            return ((String) body).getBytes(PeonyRequest.UTF8);
        }
        try {
            return PeonyRequest.MAPPER.writeValueAsBytes(body);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot write body " + body.getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public NetworkResult<T> parseNetworkResponse(NetworkResponse response) {
        return NetworkResult.success((T) new String(response.data, PeonyRequest.UTF8), null);
    }

    @Override
    public void deliverResponse(T response) {
        listener.onResponse(response);
    }
}

/*
 * Sends an EndpointRequest serialized as JSON and turns the JSON answer into an instance of
 * classOfT, optionally logging both sides. Headers come from the endpoint plus an optional
 * Cache-Control value. When the request should be cached, the raw answer is kept with freshness
 * times set by setCacheControl. MAPPER and UTF8 are package-visible and are also used by
 * PeonyRawRequest.
 */
package com.elvitor.framework.network;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import unnamed.CacheInfo;
import unnamed.NetworkResult;
import unnamed.ResponseCallback;
import unnamed.VolleyErrorListener;

/**
 * Posts the endpoint request as JSON with the endpoint's headers and parses the JSON answer into
 * classOfT.
 */
public class PeonyRequest<T> extends Request<T> {

    /**
     * Unknown properties in an answer are skipped instead of failing the parse, and objects with
     * no serializable properties are written as an empty JSON object instead of throwing.
     */
    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
    static final Charset UTF8 = Charset.forName("UTF-8");

    private final EndpointRequest endpoint;
    private final Class<T> classOfT;
    private final ResponseCallback<T> listener;
    private final OnRequestProcessLister processLister;
    /**
     * These stay null and zero unless setCacheControl is called; with zero durations a cached
     * entry is stale and expired as soon as it is written.
     */
    private String cacheControl;
    private long cacheDuration;
    private long staleDuration;

    public PeonyRequest(String url, EndpointRequest endpoint, Class<T> classOfT,
            ResponseCallback<T> listener, VolleyErrorListener errorListener) {
        this(url, endpoint, classOfT, listener, errorListener, null);
    }

    public PeonyRequest(String url, EndpointRequest endpoint, Class<T> classOfT,
            ResponseCallback<T> listener, VolleyErrorListener errorListener, OnRequestProcessLister processLister) {
        super(url, errorListener);
        this.endpoint = endpoint;
        this.classOfT = classOfT;
        this.listener = listener;
        this.processLister = processLister;
    }

    /**
     * Sends cacheControl as Cache-Control header; a cached answer is fresh for cacheDuration ms
     * and still served (then refreshed) for staleDuration ms more.
     */
    public void setCacheControl(String cacheControl, long cacheDuration, long staleDuration) {
        this.cacheControl = cacheControl;
        this.cacheDuration = cacheDuration;
        this.staleDuration = staleDuration;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on every call; Cache-Control is put after the endpoint's headers, so
        // it replaces any value the endpoint gave under the same key.
        Map<String, String> headers = new HashMap<>();
        if (endpoint.getHeaders() != null) {
            headers.putAll(endpoint.getHeaders());
        }
        if (cacheControl != null) {
            headers.put("Cache-Control", cacheControl);
        }
        return headers;
    }

    @Override
    public byte[] getBody() {
        try {
            // The endpoint object itself is the body, so its serializable properties are what the
            // server receives; a serialization failure surfaces as IllegalStateException.
            String json = MAPPER.writeValueAsString(endpoint);
            showJSON(endpoint.isShowJSON(), null, "Request " + getUrl(), json);
            return json.getBytes(UTF8);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot write request " + endpoint.getClass().getName(), e);
        }
    }

    @Override
    public NetworkResult<T> parseNetworkResponse(NetworkResponse response) {
        if (processLister != null) {
            // The progress listener hears the answer's byte count before parsing, whether or not
            // parsing then succeeds.
            processLister.onProcess(response.data.length);
        }
        showJSON(endpoint.isShowJSON(), null, "Response " + getUrl(), new String(response.data, UTF8));
        try {
            T result = MAPPER.readValue(response.data, classOfT);
            // A cache entry is attached only when shouldCache() is true; otherwise the result
            // carries no cache entry.
            return NetworkResult.success(result, shouldCache() ? cacheInfo(response) : null);
        } catch (Exception e) {
            return NetworkResult.failure(new ParseError(e));
        }
    }

    private CacheInfo cacheInfo(NetworkResponse response) {
        CacheInfo entry = new CacheInfo();
        entry.data = response.data;
        entry.responseHeaders = response.headers;
        entry.softTtl = System.currentTimeMillis() + cacheDuration;
        // With cacheDuration 60000 and staleDuration 300000, an answer received at time t is fresh
        // until t + 60000 and usable until t + 360000.
        entry.ttl = entry.softTtl + staleDuration;
        return entry;
    }

    @Override
    public void deliverResponse(T response) {
        listener.onResponse(response);
    }

    /**
     * Logs obj as pretty JSON (or message when obj is null) under title, when show is true.
     */
    public static void showJSON(boolean show, Object obj, String title, String message) {
        if (!show) {
            return;
        }
        try {
            NetWorkLog.d(title + ": " + (obj == null ? message
                    : MAPPER.writer().withDefaultPrettyPrinter().writeValueAsString(obj)));
        } catch (Exception e) {
            NetWorkLog.e(title + ": " + e);
        }
    }
}

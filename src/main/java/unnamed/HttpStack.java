/*
 * Sends a Volley Request over HttpURLConnection and returns a NetworkResponse. execute loops
 * around perform, which opens a connection, applies the timeout, headers and body, reads the
 * status and headers, unpacks gzip or deflate bodies and throws ServerError for any non-2xx
 * status. A socket timeout asks the request's retry policy for another attempt, and the loop ends
 * when perform returns or the policy throws. Other I/O failures become NoConnectionError. Body
 * reads borrow buffers from one pool owned by this stack.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * Runs a request over HttpURLConnection: method, headers and body out; status, headers and body
 * back. Timeouts are retried as the request's RetryPolicy allows.
 */
public class HttpStack {

    /**
     * One pool per stack instance, shared by every readAll call made through it.
     */
    private final BytePool pool = new BytePool(4096);

    public NetworkResponse execute(Request<?> request) throws VolleyError {
        // Each pass is one attempt: retry() either returns, which starts another pass, or throws a
        // VolleyError that leaves the loop.
        while (true) {
            try {
                return perform(request);
            } catch (SocketTimeoutException e) {
                request.addMarker("socket-timeout-retry");
                request.getRetryPolicy().retry(new TimeoutError());
            } catch (IOException e) {
                // Catch order matters: SocketTimeoutException is an IOException, so it must be
                // caught first. ServerError is not an IOException and so passes straight out.
                throw new NoConnectionError(e);
            }
        }
    }

    private NetworkResponse perform(Request<?> request) throws IOException, ServerError {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            // The same timeout applies to connecting and to each read, on every attempt.
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            Map<String, String> headers = request.getHeaders();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            // A request with a body is a POST, one without a GET.
            connection.setRequestMethod(body == null ? "GET" : "POST");
            if (body != null) {
                // The JSON content type is added only when the request's header map has no entry
                // under this exact key.
                if (!headers.containsKey("Content-Type")) {
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                }
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                // The body is fully written and the stream closed before the status is read.
                out.close();
            }
            int statusCode = connection.getResponseCode();
            // getResponseCode gives -1 when no valid code can be read. The IOException raised here
            // then surfaces from execute as NoConnectionError.
            if (statusCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            // A case-insensitive map lets the Content-Encoding lookup match any capitalisation the
            // server sends; only the first value of a repeated header is kept.
            Map<String, String> responseHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line comes back under a null key and is skipped, as are headers with
                // no values.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    responseHeaders.put(header.getKey(), header.getValue().get(0));
                }
            }
            // For 4xx and 5xx the body is in the error stream, which can be null; readAll turns
            // that into an empty body.
            InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // The request asks for gzip/deflate itself, so HttpURLConnection leaves the body packed.
            String encoding = responseHeaders.get("Content-Encoding");
            if (in != null && "gzip".equalsIgnoreCase(encoding)) {
                in = new GZIPInputStream(in);
            } else if (in != null && "deflate".equalsIgnoreCase(encoding)) {
                in = new InflaterInputStream(in);
            }
            // The body is read before the status check, so a 404 with a page still carries that
            // page inside the ServerError. 3xx statuses are thrown as well.
            NetworkResponse response = new NetworkResponse(statusCode, readAll(in), responseHeaders);
            if (statusCode < 200 || statusCode > 299) {
                throw new ServerError(response);
            }
            return response;
        } finally {
            // Runs whether perform returns or throws, so every attempt releases its connection.
            connection.disconnect();
        }
    }

    /**
     * Copies the stream into a byte array through a pooled buffer. A null stream gives an empty
     * array.
     */
    private byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = pool.allocate(1024);
        try {
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
        } finally {
            in.close();
            // Both the close and the buffer's return happen even when a read fails.
            pool.release(buffer);
        }
        return bytes.toByteArray();
    }
}

/*
 * Calls NetworkManager.loadData with the app's GetServerTimeRequest and checks three outcomes: a
 * parsed response delivered on the main thread, and typed PeonyError values for a refused
 * connection and for a body that is not JSON. The callbacks are delivered on the main looper.
 * await therefore polls an AtomicReference while idling that looper until a callback fills it. The
 * bad-body case points the static NetworkConfig.port at a throwaway HttpServer and restores it in
 * finally.
 */
package com.branetia.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.branetia.newhouse.model.login.GetServerTimeRequest;
import com.branetia.newhouse.model.login.GetServerTimeResponse;
import com.elvitor.framework.network.NetworkManager;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.StubServer;
import unnamed.NetworkConfig;

/** A request class of the app goes through NetworkManager to the stand-in backend and back. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = StubServer.start(NetworkConfig.port);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void parsedResponseIsDeliveredOnTheMainThread() {
        // AtomicReference because the callback sets the value and the test thread reads it.
        AtomicReference<GetServerTimeResponse> received = new AtomicReference<>();
        AtomicReference<Thread> deliveredOn = new AtomicReference<>();
        // Taken before the request, so the server time returned must be no earlier than it.
        long before = System.currentTimeMillis();
        NetworkManager.getInstance(context).loadData("user/getServerTime.rest", "time",
                new GetServerTimeRequest(context), GetServerTimeResponse.class,
                (OnReceivedDataListener<GetServerTimeResponse>) data -> {
                    deliveredOn.set(Thread.currentThread());
                    received.set(data);
                },
                (OnReceivedErrorListener) error -> { throw new AssertionError(error.getMessage()); }, null);

        await(received);
        assertEquals(1, received.get().getStatus());
        assertTrue(received.get().data >= before);
        // The data listener must have run on the main looper's thread, not a network thread.
        assertSame(Looper.getMainLooper().getThread(), deliveredOn.get());
    }

    @Test
    public void refusedConnectionAndBadBodyComeBackAsTypedErrors() throws Exception {
        // With the server stopped, nothing listens on the port, so the connection is refused; the
        // test expects error type 10.
        server.stop();
        assertEquals(10, errorOf().getErrorType());

        // Port 0 lets the system choose a free port on the loopback address.
        HttpServer bad = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bad.createContext("/", exchange -> {
            byte[] body = "not json".getBytes(StandardCharsets.UTF_8);
            // A 200 status with a correct length means only parsing can fail.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        bad.start();
        int port = NetworkConfig.port;
        // NetworkConfig.port is static, so the next loadData goes to the throwaway server.
        NetworkConfig.port = bad.getAddress().getPort();
        try {
            assertEquals(4, errorOf().getErrorType());
        } finally {
            // Restored in finally so a failed assertion does not leave later tests pointed at the
            // throwaway server.
            NetworkConfig.port = port;
            bad.stop(0);
        }
    }

    private PeonyError errorOf() {
        AtomicReference<PeonyError> error = new AtomicReference<>();
        NetworkManager.getInstance(context).loadData("user/getServerTime.rest", "time",
                new GetServerTimeRequest(context), GetServerTimeResponse.class,
                (OnReceivedDataListener<GetServerTimeResponse>) data -> { throw new AssertionError("expected an error"); },
                (OnReceivedErrorListener) error::set, null);
        await(error);
        return error.get();
    }

    static void await(AtomicReference<?> ref) {
        // A 10-second deadline. Each pass runs the main looper's queued work, then sleeps 10 ms so
        // the request thread can progress.
        long end = System.currentTimeMillis() + 10000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A null after the deadline means neither listener was called in time.
        assertNotNull("no answer in time", ref.get());
    }
}

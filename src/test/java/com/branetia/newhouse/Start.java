package com.branetia.newhouse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.StubServer;
import unnamed.NetworkConfig;

/**
 * The start command (see README): starts the stand-in backend and the app's launcher under
 * Robolectric, and prints what the first screen shows. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(NetworkConfig.port);
        try {
            android.app.Activity screen = AppDriver.open(AppDriver.start());
            System.out.println("== " + screen.getClass().getSimpleName());
            for (String text : AppDriver.texts(screen)) {
                System.out.println(text);
            }
        } finally {
            server.stop();
        }
    }
}

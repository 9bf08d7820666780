/*
 * Checks how LauncherActivity handles the remote config before it opens MainActivity. One test
 * runs it against a ConfigServer fed a one-key JSON answer, and the other against a socket that
 * accepts and drops every connection. Both wait through Idle for the launcher's next started
 * intent.
 */
package com.elneto.vnoad.vnoaqrwr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elneto.vnoad.vnoaqrwr.activity.LauncherActivity;
import com.elneto.vnoad.vnoaqrwr.ad.AdActivity;
import com.elneto.vnoad.vnoaqrwr.ad.AppConfig;

import configserver.ConfigServer;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Gives the static config known starting values. Apart from adClosed, which must stay false,
     * each value the first test expects differs from these, so only a change made by the launch
     * can pass.
     */
    @Before
    public void resetConfig() {
        AppConfig.adClosed = false;
        AppConfig.adMode = 0;
        AppConfig.showSplash = false;
        AdActivity.adInterval = 60 * 1000;
    }

    private static Intent launchAndWaitForMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Idle.until(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void launchFollowsTheServersAnswerAndOpensMain() throws Exception {
        File json = File.createTempFile("config", ".json");
        // The answer carries adMode "4" and adDelay "3" as strings. The assertions expect int 4
        // and an interval of 3 × 60 × 1000 = 180000 ms.
        Files.writeString(json.toPath(), "{\"api/queryConfigByKey\":{\"field\":\"key\",\"answers\":{\"gmoc2024\":"
                + "{\"code\":200,\"closeAd\":0,\"vacation\":2,\"obj\":{\"status\":\"1\",\"adMode\":\"4\",\"adDelay\":\"3\",\"zol\":\"\"}}}}}");
        ConfigServer server = ConfigServer.start(0, json);
        System.setProperty("apiBaseUrl", "http://127.0.0.1:" + server.port() + "/m/");
        try {
            Intent main = launchAndWaitForMain();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertFalse(AppConfig.adClosed);
            assertEquals(4, AppConfig.adMode);
            assertEquals(3 * 60 * 1000, AdActivity.adInterval);
            assertTrue(AppConfig.showSplash);
        } finally {
            server.stop();
        }
    }

    @Test
    public void launchWithNoServerTriesThreeTimesThenOpensMain() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        // Every connection is accepted, counted and closed at once. Closing this ServerSocket when
        // the try ends makes accept throw, which ends the thread's loop.
        try (ServerSocket refusing = new ServerSocket(0)) {
            Thread closer = new Thread(() -> {
                try {
                    while (true) {
                        Socket socket = refusing.accept();
                        tries.incrementAndGet();
                        socket.close();
                    }
                } catch (Exception ignored) {
                }
            });
            closer.start();
            System.setProperty("apiBaseUrl", "http://127.0.0.1:" + refusing.getLocalPort() + "/m/");
            Intent main = launchAndWaitForMain();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // The launcher must have made exactly three connections by the time the main intent is
            // started.
            assertEquals(3, tries.get());
        }
    }
}

package com.example.rescueapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.example.rescueapp.server.RescueServer;
import java.util.function.BooleanSupplier;

/** Test helper: one backend stand-in per test JVM, and a wait that lets the main looper run. */
public final class Backend {
    private static RescueServer server;

    public static synchronized RescueServer get() {
        if (server == null) {
            try {
                server = new RescueServer(0);
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("rescue.base_url", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive from the io threads). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    private Backend() {}
}

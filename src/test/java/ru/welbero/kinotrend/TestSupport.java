package ru.welbero.kinotrend;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.FilmServer;

/** Shared by the tests: the stub film server, and waiting for the app's background loads. */
public final class TestSupport {

    /** Starts the stub server (stubs.FilmServer) and points the app's settings at it. */
    public static void useStubServer() throws IOException {
        FilmServer.pointAppAt(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The limit is wall-clock time, so a condition that never holds fails the test instead of
        // hanging it.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Work posted to the main thread runs only when the looper is idled, so results handed
            // back to it are seen here.
            ShadowLooper.shadowMainLooper().idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // A short pause lets other threads get on between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    private TestSupport() {
    }
}

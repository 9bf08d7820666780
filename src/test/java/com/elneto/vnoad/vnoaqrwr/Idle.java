/*
 * Polls a condition. Each round advances Robolectric's main looper by 100 ms of simulated time and
 * sleeps 5 ms of real time, so worker threads can post back. It fails with an AssertionError after
 * 15 s of wall-clock time.
 */
package com.elneto.vnoad.vnoaqrwr;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper forward, so answers from real worker threads arrive, until a condition holds. */
public final class Idle {
    private Idle() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

/*
 * Checks that showAd(Runnable) runs its hook exactly once in each of three cases: ads closed, an
 * ad requested on first use, and a repeat call within adInterval.
 */
package com.elneto.vnoad.vnoaqrwr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elneto.vnoad.vnoaqrwr.ad.AdActivity;
import com.elneto.vnoad.vnoaqrwr.ad.AppConfig;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdStepTest {

    @Test
    public void theHookRunsOnceWithAdsClosedWithNoAdAndWithinTheInterval() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicInteger runs = new AtomicInteger();

        AppConfig.adClosed = true;
        main.showAd(runs::incrementAndGet);
        assertEquals(1, runs.get());

        AppConfig.adClosed = false;
        // The flags are static, so they are reset here to force the first-ad path.
        AdActivity.isFirstAd = true;
        main.showAd(runs::incrementAndGet);
        assertEquals("the ad is asked for first", 1, runs.get());
        // The hook runs only when the ad load fails or the ad closes, hence the wait.
        Idle.until(() -> runs.get() == 2);

        main.showAd(runs::incrementAndGet);
        assertEquals("within the interval no ad is asked for", 3, runs.get());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the looper shows that the skipped request causes no late second run.
        assertEquals(3, runs.get());
    }
}

/*
 * Checks the ad path at startup and the banner fallback by driving the real screens through
 * AppRun. One test plants a short fallbackTimer before launch to prove the app-open flow started
 * it. The other fires the stored Google banner listener's failure by hand and expects a Facebook
 * view in place of the Google one.
 */
package com.sydadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.sydadex.AdHelper.AppState;

import free.indonesian.alphabet.huruf.R;

import java.lang.reflect.Field;

import org.junit.Test;

public class AdsTest extends AppRun {

    @Test
    public void appOpenAdShowsOnTheSplashAndTheBannerFillsTheLetterTable() throws Exception {
        boolean[] closed = {false};
        // 10 ms in total with a 10 ms tick, so onFinish runs well inside startMain's 7000 ms idle.
        AppState.fallbackTimer = new CountDownTimer(10, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                closed[0] = true;
            }
        };
        MainActivity main = startMain();
        assertTrue("the app-open ad closed", closed[0]);
        ViewGroup ads = main.findViewById(R.id.linearLayout4forADS);
        assertTrue(ads.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void failedBannerLoadFallsBackToTheOtherNetwork() throws Exception {
        MainActivity main = startMain();
        // Read by reflection with get(null), so the listener must stay a static field under this
        // exact name.
        Field listener = MainActivity.class.getDeclaredField("googleBannerListener");
        listener.setAccessible(true);
        ((AdListener) listener.get(null)).onAdFailedToLoad(new LoadAdError("no fill"));
        // Lets the fallback timer posted on the main looper finish before the layout is inspected.
        idle(100);
        ViewGroup ads = main.findViewById(R.id.linearLayout4forADS);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof com.facebook.ads.AdView);
    }
}

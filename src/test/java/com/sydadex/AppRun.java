/*
 * Base for every test here. @Before puts back the static state that persists between tests in one
 * JVM, and the helpers drive screens the way a user does. Robolectric's main looper is paused, so
 * nothing posted or timed runs until idle advances the clock; click idles for 0 ms to flush the
 * work the click posts. follow builds the next screen from the intent the previous one started, so
 * screens must be followed in the order the app opens them.
 */
package com.sydadex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sydadex.AdHelper.AppState;

import free.indonesian.alphabet.huruf.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs the app in its host, Robolectric, as the app joins itself: launched from the manifest's
 * launch intent, with the host's media decoder giving every clip 200 ms.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    @Before
    public void newProcess() {
        // the static state that a new process starts with
        AppState.balance = 0;
        AppState.googleInterstitial = null;
        AppState.googleRewardedAd = null;
        AppState.fallbackTimer = null;
        AppConfig.languageName = "Indonesian";
        AppConfig.storeName = "google";
        // Every clip prepares at once and lasts 200 ms, which lets tests step from the word clip
        // to the letter clip with idle(200).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    static SplashActivity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launcher entry, so the cast fails with
        // ClassCastException if any activity other than SplashActivity becomes the launcher.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (SplashActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Each call consumes one recorded intent; if none was started, the next line throws
        // NullPointerException rather than failing the assertion.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The splash loads, then its start button opens the letter table. */
    static MainActivity startMain() throws ClassNotFoundException {
        SplashActivity splash = launch();
        // Seven loading steps finish by 7000 ms, which is when SplashTest finds the start button
        // visible.
        idle(7000);
        click(splash, R.id.button11);
        return follow(splash, MainActivity.class);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle(0);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses next, first watching the rewarded ad for coins when a press would leave none. */
    static void next(MainActivity main) {
        // Loops while the balance is at most 1, because a press with 1 coin spends it without
        // advancing. Each pass presses next to raise the offer and accepts it: from 0, the reward
        // gives 10, and the final press leaves 9.
        while (AppState.balance <= 1) {
            click(main, R.id.imageButton4);
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(0);
        }
        click(main, R.id.imageButton4);
    }
}

/*
 * Checks the splash: the version and lesson labels, the step counter that goes from 1/7 to 7/7
 * over about seven seconds, and the age checkbox that gates the start button. The counter hides
 * and the button and box appear only after the last step.
 */
package com.sydadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import free.indonesian.alphabet.huruf.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends AppRun {

    @Test
    public void launchShowsVersionLessonAndLoadingThenStart() throws Exception {
        SplashActivity splash = launch();
        assertEquals("Version : (1.0)", text(splash, R.id.VersionApplication));
        assertEquals("Lesson : (1)", text(splash, R.id.LessonNumber));
        assertEquals("( 1 / 7 )", text(splash, R.id.textViewSplash1));
        assertEquals("Loading files .", text(splash, R.id.textViewSplash2));
        // 1250 ms moves the counter one step and adds a dot, while the start button stays hidden.
        idle(1250);
        assertEquals("( 2 / 7 )", text(splash, R.id.textViewSplash1));
        assertEquals("Loading files . .", text(splash, R.id.textViewSplash2));
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.button11).getVisibility());
        idle(5750);
        assertEquals("( 7 / 7 )", text(splash, R.id.textViewSplash1));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.button11).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.checkBox555).getVisibility());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.textViewSplash1).getVisibility());
    }

    @Test
    public void startOpensMainOnlyWithTheAgeBoxChecked() throws Exception {
        SplashActivity splash = launch();
        idle(7000);
        // The first click unchecks the box, which hides the start button and shows the age toast.
        click(splash, R.id.checkBox555);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.button11).getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("over the age of 18"));
        // performClick still fires on the hidden button; it raises a second toast and starts no
        // activity.
        click(splash, R.id.button11);
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(splash).getNextStartedActivity());

        click(splash, R.id.checkBox555);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.button11).getVisibility());
        click(splash, R.id.button11);
        follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anUncheckedBoxShowsAgainWhenTheSplashIsRecreated() throws Exception {
        // Built straight from the class rather than the launch intent, so that recreate can be
        // called on the controller.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(7000);
        click(splash.get(), R.id.checkBox555);
        splash.recreate();
        idle(7000);
        // After recreation and a new load, the box is visible again even though it was left
        // unchecked.
        assertEquals(View.VISIBLE, splash.get().findViewById(R.id.checkBox555).getVisibility());
    }
}

/*
 * Prints what the splash shows once a second for seven seconds, then opens the letter table and
 * prints its first row and balance; it asserts nothing.
 */
package com.sydadex;

import free.indonesian.alphabet.huruf.R;

import org.junit.Test;

/**
 * Starts the app in its host, Robolectric, and walks the splash to the letter table, printing what
 * each screen shows: mvn -q test -Dtest=StartApp (no test name pattern matches it otherwise).
 */
public class StartApp extends AppRun {

    @Test
    public void start() throws Exception {
        SplashActivity splash = launch();
        System.out.println(text(splash, R.id.VersionApplication) + "  " + text(splash, R.id.LessonNumber));
        for (int second = 0; second < 7; second++) {
            System.out.println(text(splash, R.id.textViewSplash1) + "  " + text(splash, R.id.textViewSplash2));
            // The seventh idle ends at 7000 ms, when the start button has appeared, so the click
            // below needs no further wait.
            idle(1000);
        }
        click(splash, R.id.button11);
        MainActivity main = follow(splash, MainActivity.class);
        System.out.println(main.getClass().getSimpleName() + ": " + text(main, R.id.Text1) + "  "
                + text(main, R.id.Text22b) + "  " + text(main, R.id.Text33b) + "  " + text(main, R.id.TextBalance));
    }
}

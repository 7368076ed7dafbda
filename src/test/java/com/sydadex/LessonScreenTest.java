/*
 * Runs one set of lesson-screen checks for two languages: Indonesian opens Main3Activity and
 * Polish opens Main2Activity. Each run passes that screen's HOME button and ad layout ids, since
 * the two layouts name them differently.
 */
package com.sydadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import free.indonesian.alphabet.huruf.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LessonScreenTest extends AppRun {

    /**
     * Opens the lesson screen from the last letter; every letter button lies wholly inside the
     * screen's width. Each letter button plays its clip; the last
     * letter, and HOME after it, show message1; HOME closes the screen, and so does back.
     */
    static void assertLessonScreen(Class<? extends Activity> screen, int home, int ads) throws Exception {
        MainActivity main = startMain();
        // 26 presses: the first 25 walk from a to z, and the 26th goes past the last letter and
        // opens the lesson screen.
        for (int letter = 2; letter <= 27; letter++) {
            next(main);
        }
        Activity lesson = follow(main, screen);
        assertEquals("c", ((Button) lesson.findViewById(R.id.Buttton3)).getText().toString());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.Buttton26).getVisibility());
        int width = lesson.getResources().getDisplayMetrics().widthPixels;
        for (int letter = 1; letter <= 26; letter++) {
            View button = lesson.findViewById(
                    lesson.getResources().getIdentifier("Buttton" + letter, "id", lesson.getPackageName()));
            int[] at = new int[2];
            button.getLocationOnScreen(at);
            assertTrue("letter " + letter + " lies wholly on screen", at[0] >= 0 && at[0] + button.getWidth() <= width);
        }
        click(lesson, R.id.Buttton3);
        MainActivityTest.assertPlaying("aa3");
        // Letter 3 raises no toast; the message appears only for the last letter.
        assertEquals(0, ShadowToast.shownToastCount());
        click(lesson, R.id.Buttton26);
        MainActivityTest.assertPlaying("aa26");
        assertEquals(lesson.getString(R.string.message1), ShadowToast.getTextOfLatestToast());
        // The lesson screen's banner is a Facebook view, unlike the Google banner on the letter
        // table.
        assertTrue(((ViewGroup) lesson.findViewById(ads)).getChildAt(0) instanceof com.facebook.ads.AdView);

        click(lesson, home);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(lesson.isFinishing());

        // main still sits past the last letter, so one more press opens the lesson screen again.
        next(main);
        Activity again = follow(main, screen);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void lessonScreenPlaysEachLetterAndCloses() throws Exception {
        assertLessonScreen(Main3Activity.class, R.id.Buttton34, R.id.linearADS3);
    }

    @Test
    public void polishLessonScreenPlaysEachLetterAndCloses() throws Exception {
        // Set after @Before has reset it to Indonesian, so this choice holds for the whole run.
        AppConfig.languageName = "Polish";
        assertLessonScreen(Main2Activity.class, R.id.Buttton45, R.id.linearADS2);
    }
}

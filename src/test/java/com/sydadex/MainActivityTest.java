/*
 * Drives the letter table through AppRun and checks what each control does: the row shown, the
 * coin spent by next, the rewarded-ad offer when coins run out, the two-clip sound sequence, the
 * interstitial before the lesson screen, the balance floor, and the word list chosen by the device
 * locale. Row contents are compared as literal strings, so the expected values include the leading
 * U+FEFF characters the first row's texts begin with.
 */
package com.sydadex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sydadex.AdHelper.AppState;
import com.sydadex.SplashActivity.SoundHolder;

import free.indonesian.alphabet.huruf.R;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MainActivityTest extends AppRun {

    static void assertRow(MainActivity main, String letter, String name, String word, String english, String ipa, int picture) {
        assertEquals(letter, text(main, R.id.Text1));
        assertEquals(name, text(main, R.id.Text11b));
        assertEquals(word, text(main, R.id.Text22b));
        assertEquals(english, text(main, R.id.Text33b));
        assertEquals(ipa, text(main, R.id.Text44b));
        ImageView picture1 = main.findViewById(R.id.imageView1);
        // The picture is matched by the resource id its drawable was created from, so the screen
        // must set it from a resource.
        assertEquals(picture, shadowOf(picture1.getDrawable()).getCreatedFromResId());
    }

    static void assertPlaying(String clip) {
        // The message shows the actual URI on failure; the check passes only on a "/raw/<clip>"
        // suffix and a player in STARTED state.
        assertTrue(MainActivity.audioUri, MainActivity.audioUri.endsWith("/raw/" + clip));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(SoundHolder.player).getState());
    }

    @Test
    public void letterTableShowsTheFirstLetter() throws Exception {
        MainActivity main = startMain();
        assertRow(main, "\ufeffa A", "\ufeffa", "\ufeffayam", "chicken", "\ufeff/a/", R.drawable.b1);
        assertEquals("Letter name : ", text(main, R.id.Text11a));
        // A fresh balance is 0, as @Before leaves it.
        assertEquals("Your balance = 0 coin", text(main, R.id.TextBalance));
    }

    @Test
    public void nextCostsACoinWhileBackAndResetCostNone() throws Exception {
        MainActivity main = startMain();
        // From 0, next takes the reward to 10 and then spends one, leaving 9.
        next(main);
        assertEquals("Your balance = 9 coin", text(main, R.id.TextBalance));
        assertRow(main, "b B", "b\u00e9", "bebek", "duck", "/be/", R.drawable.b2);
        assertPlaying("aa2");
        idle(200);
        // After the 200 ms word clip "aa2", the letter clip "a2" starts.
        assertPlaying("a2");

        next(main);
        // Back and reset move the row without spending a coin, so after two next presses the
        // balance ends at 10 - 2 = 8.
        click(main, R.id.imageButton1);
        assertRow(main, "b B", "b\u00e9", "bebek", "duck", "/be/", R.drawable.b2);
        assertPlaying("aa2");
        click(main, R.id.imageButton2);
        assertRow(main, "\ufeffa A", "\ufeffa", "\ufeffayam", "chicken", "\ufeff/a/", R.drawable.b1);
        // back stops at the first letter and plays it again
        click(main, R.id.imageButton1);
        assertEquals("\ufeffa A", text(main, R.id.Text1));
        assertPlaying("aa1");
        assertEquals("Your balance = 8 coin", text(main, R.id.TextBalance));
    }

    @Test
    public void withoutCoinsNextOffersTheRewardedAd() throws Exception {
        MainActivity main = startMain();
        click(main, R.id.imageButton4);
        AlertDialog offer = dialog();
        assertEquals("Your balance is gone !!!",
                ((TextView) offer.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Declining closes the offer and leaves the row on the first letter.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(offer.isShowing());
        assertEquals("\ufeffa A", text(main, R.id.Text1));

        click(main, R.id.imageButton4);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("Your balance = 10 coin", text(main, R.id.TextBalance));
        // The reward also leaves a rewarded ad kept in AppState for the next offer.
        assertNotNull(AppState.googleRewardedAd);
    }

    @Test
    public void soundButtonPlaysTheWordThenTheLetterOnce() throws Exception {
        MainActivity main = startMain();
        click(main, R.id.imageButton3);
        assertPlaying("aa1");
        idle(200);
        assertPlaying("a1");
        idle(300);
        // 500 ms in total covers both 200 ms clips; the completed state shows the sequence does
        // not restart.
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(SoundHolder.player).getState());
    }

    @Test
    public void lastLetterShowsTheInterstitialThenTheLessonScreen() throws Exception {
        MainActivity main = startMain();
        // 25 presses reach z, the 26th letter, without leaving the table.
        for (int letter = 2; letter <= 26; letter++) {
            next(main);
        }
        assertRow(main, "z Z", "zet", "zebra", "zebra", "/zet/", R.drawable.b26);
        // An interstitial is already loaded and kept before the press past z.
        assertNotNull(AppState.googleInterstitial);
        next(main);
        // shown and closed, then the lesson screen
        assertNull(AppState.googleInterstitial);
        follow(main, Main3Activity.class);
        // with no interstitial loaded the lesson screen opens at once
        next(main);
        follow(main, Main3Activity.class);
    }

    @Test
    public void balanceNeverGoesBelowZero() throws Exception {
        startMain();
        // Negative results clamp at 0; 10 followed by -1 gives 9.
        MainActivity.updateBalance(-1);
        assertEquals(0, (int) AppState.balance);
        MainActivity.updateBalance(0);
        assertEquals(0, (int) AppState.balance);
        MainActivity.updateBalance(10);
        MainActivity.updateBalance(-1);
        assertEquals(9, (int) AppState.balance);
    }

    @Test
    public void nextWithTheLastCoinDoesNotAdvance() throws Exception {
        MainActivity main = startMain();
        next(main);
        // next leaves 9 coins on b. Eight plain presses spend 8 and reach j, the tenth letter,
        // with 1 coin; the next press spends that coin without advancing and raises the offer.
        for (int letter = 3; letter <= 10; letter++) {
            click(main, R.id.imageButton4);
        }
        assertEquals("j J", text(main, R.id.Text1));
        click(main, R.id.imageButton4);
        assertEquals(0, (int) AppState.balance);
        assertEquals("j J", text(main, R.id.Text1));
        assertTrue(dialog().isShowing());
    }

    @Test
    public void wordListFollowsTheDeviceLanguage() throws Exception {
        Locale device = Locale.getDefault();
        try {
            // The "id" locale selects the EnglishWordsOriginal array and French selects
            // EnglishWords. The finally block restores the JVM-wide default so later tests keep
            // the device locale.
            Locale.setDefault(new Locale("id"));
            MainActivity main = startMain();
            assertEquals("id", MainActivity.getLanguageCode());
            assertArrayEquals(main.getResources().getStringArray(R.array.EnglishWordsOriginal), main.englishWords);

            Locale.setDefault(Locale.FRENCH);
            main = startMain();
            assertArrayEquals(main.getResources().getStringArray(R.array.EnglishWords), main.englishWords);
        } finally {
            Locale.setDefault(device);
        }
    }
}

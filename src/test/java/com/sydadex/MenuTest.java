/*
 * Checks the toolbar menu on the letter table: store links for rating and the other apps, the
 * share text, exit, the store chosen by AppConfig.storeName, and the download items hidden for
 * some languages.
 */
package com.sydadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.sydadex.SplashActivity.SoundHolder;

import free.indonesian.alphabet.huruf.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends AppRun {

    static Intent started() {
        // AdHelper starts store and share intents from the application context, so they are
        // recorded on the application's shadow, not on the activity's.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpens(MainActivity main, int item, String link) {
        shadowOf(main).clickMenuItem(item);
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());
    }

    static Menu menu(MainActivity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void menuOpensStorePagesSharesAndExits() throws Exception {
        MainActivity main = startMain();
        assertTrue(menu(main).findItem(R.id.action_download_second).isVisible());
        assertOpens(main, R.id.action_rate, "market://details?id=free.indonesian.alphabet.huruf");
        assertOpens(main, R.id.action_download_second, "market://details?id=learning.indonesian.language");
        assertOpens(main, R.id.action_download_third, "market://details?id=indonesian.animals.names.with.sounds");
        assertOpens(main, R.id.action_download_fifth, "market://details?id=indonesian.courses.offline");

        shadowOf(main).clickMenuItem(R.id.action_share_appli);
        // The started intent is the chooser; the ACTION_SEND intent it wraps travels in
        // EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(main.getString(R.string.txt7) + "\nmarket://details?id=free.indonesian.alphabet.huruf",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(main).clickMenuItem(R.id.action_exit);
        // Exit releases the media player, leaving SoundHolder.player null, and finishes the
        // screen.
        assertNull(SoundHolder.player);
        assertTrue(main.isFinishing());
    }

    @Test
    public void storeNameChoosesTheStore() throws Exception {
        MainActivity main = startMain();
        // The store is read when the item is clicked, so changing it after startup takes effect at
        // once; with "none", rate starts nothing.
        AppConfig.storeName = "samsung";
        assertOpens(main, R.id.action_rate, "samsungapps://ProductDetail/free.indonesian.alphabet.huruf");
        AppConfig.storeName = "none";
        shadowOf(main).clickMenuItem(R.id.action_rate);
        assertNull(started());
    }

    @Test
    public void downloadItemsHideForListedLanguages() throws Exception {
        // Set before startMain so the menu is built for Thai; rate stays visible while the three
        // download items hide.
        AppConfig.languageName = "Thai";
        Menu menu = menu(startMain());
        assertFalse(menu.findItem(R.id.action_download_second).isVisible());
        assertFalse(menu.findItem(R.id.action_download_third).isVisible());
        assertFalse(menu.findItem(R.id.action_download_fifth).isVisible());
        assertTrue(menu.findItem(R.id.action_rate).isVisible());
    }
}

/*
 * Runs an alphabet lesson screen that steps through letters numbered from 1 up to letterCount. For
 * each letter it fills a table with the letter pair, name, example word, English word and IPA,
 * shows a picture, and plays a word clip followed by a letter clip through the shared SoundHolder
 * player. Each forward step is charged against a coin balance held in shared static state; when
 * the balance reaches zero, a dialog offers a Google rewarded ad worth 10 coins. Past the last
 * letter it shows an interstitial or opens the next lesson activity. It also loads a Google banner
 * with a Facebook banner as the timer-driven fallback. onCreate must run first, because it binds
 * the views, the balance text, the package name and the English word array that every click
 * handler and sound call reads.
 */
package com.sydadex;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sydadex.SplashActivity.SoundHolder;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Locale;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import free.indonesian.alphabet.huruf.R;

import static com.sydadex.AdHelper.*;
import static com.sydadex.AdHelper.AppState.*;
import static com.sydadex.AppConfig.*;
import static com.sydadex.SplashActivity.SoundHolder.*;

public class MainActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    /**
     * Details of the letter on screen, kept static and rewritten together by showLetter and by
     * onCreate for the first letter.
     */
    static String audioUri, currentLetter, currentExampleWord, currentLetterName, currentEnglishWord, currentIpa;
    /**
     * Static so the static updateBalance, which is also reached from the reward listener, can
     * redraw it; it is bound in onCreate before the first updateBalance call.
     */
    static TextView balanceText;
    /**
     * Kept so the reward listener in showNoBalanceDialog can reload the next rewarded ad with the
     * same callback that onCreate built.
     */
    private static RewardedAdLoadCallback rewardedAdCallback;
    private static InterstitialAd interstitialAd;
    /**
     * The banner views are static and are replaced on every loadBannerAd call for their network;
     * onDestroy destroys them and clears them.
     */
    private static AdView fbBannerView;
    private static AdListener googleBannerListener;
    static com.facebook.ads.AdListener fbBannerListener;
    private LinearLayout adLayout;
    static com.google.android.gms.ads.AdView googleBannerAd;
    private com.google.android.gms.ads.interstitial.InterstitialAd nativeAd;
    private InterstitialAdListener interstitialListener;
    /**
     * Guard for the sound chain: false means the next playback completion should still play the
     * letter clip, and true means the chain is done.
     */
    Boolean letterSoundStarted = false;
    /**
     * Read with a 1-based letter index minus one, so it needs at least letterCount entries.
     */
    String[] englishWords;
    String logTag = "TAG= ";
    TextView letterText;
    TextView firstLabel, firstValue;
    TextView secondLabel, secondValue;
    TextView thirdLabel, thirdValue;
    TextView fourthLabel, fourthValue;
    ImageView letterImage;

    /**
     * Maps the course language name to the code that onCreate compares, as a Locale reports it, with
     * Locale.getLanguage(), so a legacy form such as "in" for "id" matches too. Unlisted languages
     * return null. String.valueOf keeps a null language from throwing.
     */
    public static String getLanguageCode() {
        // Every comparison runs even after a match, but the names are distinct, so at most one of
        // them sets output.
        String output = null;
        if (String.valueOf(language).equals("Danish")) {
            output = "da";
        }
        if (String.valueOf(language).equals("Finnish")) {
            output = "fi";
        }
        if (String.valueOf(language).equals("Swedish")) {
            output = "sv";
        }
        if (String.valueOf(language).equals("Norwegian")) {
            output = "nb";
        }
        if (String.valueOf(language).equals("Ukrainian")) {
            output = "uk";
        }
        if (String.valueOf(language).equals("Polish")) {
            output = "pl";
        }
        if (String.valueOf(language).equals("Dutch")) {
            output = "nl";
        }
        if (String.valueOf(language).equals("German")) {
            output = "de";
        }
        if (String.valueOf(language).equals("French")) {
            output = "fr";
        }
        if (String.valueOf(language).equals("Portuguese")) {
            output = "pt";
        }
        if (String.valueOf(language).equals("Spanish")) {
            output = "es";
        }
        if (String.valueOf(language).equals("Italian")) {
            output = "it";
        }
        if (String.valueOf(language).equals("Bulgarian")) {
            output = "bg";
        }
        if (String.valueOf(language).equals("Turkish")) {
            output = "tr";
        }
        if (String.valueOf(language).equals("Russian")) {
            output = "ru";
        }
        if (String.valueOf(language).equals("Japanese")) {
            output = "ja";
        }
        if (String.valueOf(language).equals("Korean")) {
            output = "ko";
        }
        if (String.valueOf(language).equals("Malay")) {
            output = "ms";
        }
        if (String.valueOf(language).equals("Indonesian")) {
            output = "id";
        }
        if (String.valueOf(language).equals("Filipino")) {
            output = "fil";
        }
        if (String.valueOf(language).equals("Arabic")) {
            output = "ar";
        }
        if (String.valueOf(language).equals("Serbian")) {
            output = "sr";
        }
        if (String.valueOf(language).equals("Romanian")) {
            output = "ro";
        }
        //null = no language code for this language
        return output;

    }

    /**
     * Starts an asynchronous AdMob rewarded load for adUnitThird; the result arrives only through
     * the given callback.
     */
    public static void loadRewardedAd(Activity ad_activity, RewardedAdLoadCallback adAdmobCallback) {
        // Cleared before the request, so the flag reads false until the callback reports a fresh
        // load.
        rewardLoaded = false;
        // Use an activity context to get the rewarded video instance.
        AdRequest ad_request = new AdRequest.Builder().build();
        RewardedAd.load(ad_activity, adUnitThird,
                ad_request, adAdmobCallback);
    }

    /**
     * Both intents use the application context, but the start goes through currentActivity, an
     * activity context, so no new-task flag is needed. Polish courses go to Main2Activity and
     * every other language goes to Main3Activity.
     */
    public static void openLessonActivity() {

        Intent lesson3Intent = new Intent(appContext, Main3Activity.class);
        Intent lesson2Intent = new Intent(appContext, Main2Activity.class);

        if (String.valueOf(language).equals("Polish")) {

            currentActivity.startActivity(lesson2Intent);

        } else {

            currentActivity.startActivity(lesson3Intent);

        }


    }

    /**
     * Builds a fresh view only for the network named, "google" or "fb"; any other name builds none
     * and still calls showBanner with whatever views the static fields hold.
     */
    public static void loadBannerAd(String bannerNetwork, LinearLayout linearLayout, Activity ad_act) {

        if (bannerNetwork.equals("google")) {
            googleBannerAd = new com.google.android.gms.ads.AdView(ad_act);
            googleBannerAd.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        }

        if (bannerNetwork.equals("fb")) {
            fbBannerView = new com.facebook.ads.AdView(ad_act, placementSecond, com.facebook.ads.AdSize.BANNER_HEIGHT_90);
        }

        // Both networks' views and listeners are passed each time, so the one not built by this
        // call is either the view from an earlier call or null.
        AdHelper.showBanner(adUnitFirst, bannerNetwork, linearLayout, googleBannerAd, googleBannerListener, fbBannerView, fbBannerListener, null, null);

    }

    /**
     * Example trace: a balance of 3 with -1 becomes 2; a balance of 0 with -1 stays 0, because a
     * negative value is applied only while the balance is positive; +10 always adds; 0 changes
     * nothing and only redraws the text.
     */
    public static void updateBalance(Integer updateValue) {
        //Change things here when i update balance
        if (updateValue < 0) {

            if (balance > 0) {
                balance = balance + updateValue;
            }

        }
        if (updateValue > 0) {
            balance = balance + updateValue;
        }
        if (updateValue == 0) {
            balance = balance;
        }
        // Needs balanceText bound by onCreate; calling this before then dereferences a null field.
        balanceText.setText("Your balance = " + balance + " coin");
    }

    /**
     * Builds and shows the out-of-coins dialog. The positive button plays the rewarded ad if one
     * is loaded; the dialog is cancelable, so back or an outside tap also dismisses it.
     */
    public static void showNoBalanceDialog(Activity activity, String msg) {


        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Your balance is gone !!!").setMessage(msg).setCancelable(true).setPositiveButton("[ VIEW AD TO RECEIVE 10 COINS ]",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // googleRewardedAd stays null until a rewarded load succeeds; in that case
                        // the tap only logs, in debug mode, and no coins are granted.
                        if (googleRewardedAd != null) {
                            googleRewardedAd.show(currentActivity, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(RewardItem item) {

                                    // The coins are granted only from the earned-reward callback,
                                    // and a new rewarded ad is requested right after, because a
                                    // shown rewarded ad cannot be shown again.
                                    updateBalance(10);
                                    loadRewardedAd(currentActivity, rewardedAdCallback);

                                    if (debugMode) {
                                        Log.d("TAG1 = ", "google rewarded ad : The user earned the reward.");
                                    }
                                }
                            });
                        } else {

                            if (debugMode) {
                                Log.d("TAG1 = ", "google rewarded ad : The rewarded ad wasn't ready yet.");
                            }
                        }
                    }
                }).setNegativeButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    @Override
    public void onBackPressed() {
        // Stops the shared player and finishes before the default back handling;
        // releaseMediaPlayer's null check makes the later call in onDestroy do nothing.
        pauseAds();
        releaseMediaPlayer();
        closeActivity();

        super.onBackPressed();
    }

    //Languages for which the download items of the menu are hidden
    public boolean shouldHideDownloads() {
        // True for the same six languages that onCreateOptionsMenu checks inline before hiding the
        // second, third and fifth download items.
        return String.valueOf(language).equals("Chinese") || String.valueOf(language).equals("Croatian") || String.valueOf(language).equals("Thai") || String.valueOf(language).equals("Estonian") || String.valueOf(language).equals("Hungarian") || String.valueOf(language).equals("Czech");
    }

    //Define the method
    public void showLetter(int currentCount) {

        // Loads the data for the 1-based index from LetterData and the English word from
        // englishWords at index minus one, sets the picture, starts the word clip and then fills
        // the table. Example: index 5 reads englishWords[4] and drawable b5.
        currentLetter = LetterData.letterPair(currentCount);
        currentExampleWord = LetterData.exampleWord(currentCount);
        currentLetterName = LetterData.letterName(currentCount);
        //Warning 1
        currentEnglishWord = englishWords[currentCount - 1];
        currentIpa = LetterData.ipaOf(currentCount);
        // Only indexes 1 to 26 have a picture, so any other index leaves the previous image in
        // place.
        if (currentCount == 1) {
            letterImage.setImageResource(R.drawable.b1);
        }
        if (currentCount == 2) {
            letterImage.setImageResource(R.drawable.b2);
        }
        if (currentCount == 3) {
            letterImage.setImageResource(R.drawable.b3);
        }
        if (currentCount == 4) {
            letterImage.setImageResource(R.drawable.b4);
        }
        if (currentCount == 5) {
            letterImage.setImageResource(R.drawable.b5);
        }
        if (currentCount == 6) {
            letterImage.setImageResource(R.drawable.b6);
        }
        if (currentCount == 7) {
            letterImage.setImageResource(R.drawable.b7);
        }
        if (currentCount == 8) {
            letterImage.setImageResource(R.drawable.b8);
        }
        if (currentCount == 9) {
            letterImage.setImageResource(R.drawable.b9);
        }
        if (currentCount == 10) {
            letterImage.setImageResource(R.drawable.b10);
        }
        if (currentCount == 11) {
            letterImage.setImageResource(R.drawable.b11);
        }
        if (currentCount == 12) {
            letterImage.setImageResource(R.drawable.b12);
        }
        if (currentCount == 13) {
            letterImage.setImageResource(R.drawable.b13);
        }
        if (currentCount == 14) {
            letterImage.setImageResource(R.drawable.b14);
        }
        if (currentCount == 15) {
            letterImage.setImageResource(R.drawable.b15);
        }
        if (currentCount == 16) {
            letterImage.setImageResource(R.drawable.b16);
        }
        if (currentCount == 17) {
            letterImage.setImageResource(R.drawable.b17);
        }
        if (currentCount == 18) {
            letterImage.setImageResource(R.drawable.b18);
        }
        if (currentCount == 19) {
            letterImage.setImageResource(R.drawable.b19);
        }
        if (currentCount == 20) {
            letterImage.setImageResource(R.drawable.b20);
        }
        if (currentCount == 21) {
            letterImage.setImageResource(R.drawable.b21);
        }
        if (currentCount == 22) {
            letterImage.setImageResource(R.drawable.b22);
        }
        if (currentCount == 23) {
            letterImage.setImageResource(R.drawable.b23);
        }
        if (currentCount == 24) {
            letterImage.setImageResource(R.drawable.b24);
        }
        if (currentCount == 25) {
            letterImage.setImageResource(R.drawable.b25);
        }
        if (currentCount == 26) {

            letterImage.setImageResource(R.drawable.b26);
        }

        //Here i turn letterSoundStarted to false and play the first word as soon as possible
        letterSoundStarted = false;
        // The sound starts before the text changes, so the audio begins as early as possible; its
        // completion then triggers the letter clip through onCompletion.
        playWordSound(currentCount);

        letterText.setText(currentLetter);
        firstValue.setText(currentLetterName);
        secondValue.setText(currentExampleWord);
        thirdValue.setText(currentEnglishWord);
        fourthValue.setText(currentIpa);
    }

    public void playLetterSound(int aLetterIndex) {
        // Builds an android.resource URI for the raw resource "a" followed by the index, for
        // example "a7" for index 7; packageName must already be set by onCreate.
        audioUri = "android.resource://" + packageName + "/raw/" + "a" + String.valueOf(aLetterIndex);
        // MediaPlayer accepts setDataSource only in its idle state, so reset is needed when the
        // player has played an earlier clip.
        SoundHolder.player.reset();
        try {
            // Failures here and in prepare are swallowed, so a missing clip gives no error to the
            // user; start then runs on whatever state the player is in.
            SoundHolder.player.setDataSource(appContext, Uri.parse(audioUri));
        } catch (Exception e1) {
        }
        try {
            // prepare is synchronous and blocks until the clip is ready, so the empty onPrepared
            // callback is not needed to begin playback.
            SoundHolder.player.prepare();
        } catch (Exception e1) {
        }

        if (SoundHolder.player.isPlaying()) {
            SoundHolder.player.stop();
        }
        SoundHolder.player.start();
    }

    public void playWordSound(int aLetterIndex) {
        // Same steps as playLetterSound, but for the word clip "aa" followed by the index, for
        // example "aa7" for index 7.
        audioUri = "android.resource://" + packageName + "/raw/" + "aa" + String.valueOf(aLetterIndex);
        SoundHolder.player.reset();
        try {
            SoundHolder.player.setDataSource(appContext, Uri.parse(audioUri));
        } catch (Exception e1) {
        }
        try {
            SoundHolder.player.prepare();
        } catch (Exception e1) {
        }

        if (SoundHolder.player.isPlaying()) {
            SoundHolder.player.stop();
        }
        SoundHolder.player.start();
    }

    public void releaseMediaPlayer() {
        // Frees the shared player's native resources and nulls the shared reference, so every
        // later play call needs a new player in SoundHolder.player.
        if (SoundHolder.player != null) {
            SoundHolder.player.release();
            SoundHolder.player = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Ads, banners, rewarded loading, the store URIs, views, language detection, the first
        // table row and the click handlers are set up in that order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Publishes this activity as currentActivity, which the static helpers and the click
        // handlers use to start activities and show dialogs.
        currentActivity = this;
        mainActive = true;
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (adsEnabled) {
            //for facebook interstitialAd
            interstitialAd = new InterstitialAd(appContext, placementThird);
            // The three loaded flags are cleared before the combined "google+fb" interstitial
            // request, so earlier results do not count for this screen.
            interstitialListener = createInterstitialListener(debugMode);
            googleAdsLoaded = false;
            facebookAdsLoaded = false;
            fallbackAdsLoaded = false;
            loadInterstitial(adUnitSecond, appContext, "google+fb", googleInterstitial, nativeAd, interstitialAd, interstitialListener, null);
        }
        //For google we will use timer
        fbTimer = new CountDownTimer(100, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The timer runs for 100 ms and then loads the Facebook banner into the same
                // layout; it is handed to the Google banner listener, which is what the fallback
                // relies on.
                loadBannerAd("fb", adLayout, currentActivity);
            }
        };


        // Both listeners must exist before loadBannerAd, because it passes them into showBanner
        // when it runs.
        googleBannerListener = createGoogleBannerListener(debugMode, fbTimer);
        fbBannerListener = createFbBannerListener(debugMode, null);
        // Bound before the first loadBannerAd, which places the banner into it; when ads are
        // disabled the layout is hidden instead.
        adLayout = findViewById(R.id.linearLayout4forADS);
        adLayout.setVisibility(View.VISIBLE);
        if (adsEnabled) {
            loadBannerAd("google", adLayout, currentActivity);

        } else {
            adLayout.setVisibility(View.GONE);
        }

        // preloadRewardedAd is called only when no rewarded ad is held yet; the AdMob load below
        // runs every time.
        if (googleRewardedAd == null) {
            preloadRewardedAd();
        }

        // The callback is stored in the static field so that, after a reward, the ad is reloaded
        // with this same callback.
        rewardedAdCallback = createRewardedListener(debugMode, null, null);
        loadRewardedAd(currentActivity, rewardedAdCallback);


        // Both listeners go on the shared player, so its completions reach onCompletion here and
        // drive the word-then-letter chain.
        if (player != null) {
            player.setOnCompletionListener(this);
        }
        if (player != null) {
            player.setOnPreparedListener(this);
        }
        //Set title
        String bigTitle = getResources().getString(R.string.BigTitle);
        setTitle(bigTitle);
        //Get the default pack name
        packageName = appContext.getPackageName();


        // Uses packageName, set just above, so the rating link points at this app's own store
        // page.
        rateUri = Uri.parse("market://details?id=" + packageName);
        //For the android store
        secondAppUri = Uri.parse("market://details?id=" + languagePackage);
        // These market URIs are plain store detail links built from the package names in the
        // configuration.
        thirdAppUri = Uri.parse("market://details?id=" + animalsPackage);
        fourthAppUri = Uri.parse("market://details?id=" + phrasebookPackage);
        fifthAppUri = Uri.parse("market://details?id=" + coursePackage);
        // The label and value views are paired by position: first is the letter name, second the
        // example word, third the English word and fourth the IPA.
        letterText = findViewById(R.id.Text1);
        firstLabel = findViewById(R.id.Text11a);
        firstValue = findViewById(R.id.Text11b);
        secondLabel = findViewById(R.id.Text22a);
        secondValue = findViewById(R.id.Text22b);
        thirdLabel = findViewById(R.id.Text33a);
        thirdValue = findViewById(R.id.Text33b);
        fourthLabel = findViewById(R.id.Text44a);
        fourthValue = findViewById(R.id.Text44b);

        letterImage = findViewById(R.id.imageView1);
        balanceText = findViewById(R.id.TextBalance);
        ImageButton letterDown = findViewById(R.id.imageButton1);
        ImageButton letterReset = findViewById(R.id.imageButton2);
        ImageButton soundButton = findViewById(R.id.imageButton3);
        ImageButton letterUp = findViewById(R.id.imageButton4);
        // Copied into language, which the lesson routing, menu hiding and getLanguageCode all
        // read.
        language = languageName;
        //Detect the language
        getResources().getConfiguration();
        // Holds the device's default language code, such as "de" for a German device.
        currentText = Locale.getDefault().getLanguage();
        // String.valueOf turns a null code into "null", which matches no device language, so
        // unmapped courses use EnglishWordsOriginal only on English devices. Example: an
        // Indonesian course on a German device uses EnglishWords.
        if (new Locale(String.valueOf(getLanguageCode())).getLanguage().equals(currentText) || String.valueOf(currentText).equals("en")) {
            englishWords = getResources().getStringArray(R.array.EnglishWordsOriginal);
        } else {
            englishWords = getResources().getStringArray(R.array.EnglishWords);
        }
        //First table content
        currentLetterIndex = 1;
        // The first row is filled directly instead of through showLetter, so no sound plays and
        // the picture stays as the layout sets it until the first click.
        currentLetter = LetterData.letterPair(currentLetterIndex);
        currentExampleWord = LetterData.exampleWord(currentLetterIndex);
        currentLetterName = LetterData.letterName(currentLetterIndex);
        //Warning
        currentEnglishWord = englishWords[0];
        currentIpa = LetterData.ipaOf(currentLetterIndex);

        //Set in this order
        firstLabel.setText(getResources().getString(R.string.txt9) + " : ");
        secondLabel.setText(getResources().getString(R.string.txt10) + " : ");
        thirdLabel.setText(getResources().getString(R.string.txt11) + " : ");
        fourthLabel.setText(getResources().getString(R.string.txt12) + " : ");
        firstValue.setText(currentLetterName);
        secondValue.setText(currentExampleWord);
        thirdValue.setText(currentEnglishWord);
        fourthValue.setText(currentIpa);
        letterText.setText(currentLetter);
        // Adding zero changes nothing and only draws the current balance into balanceText.
        updateBalance(0);
        // The text names the same button label the dialog shows, so the label must change in both
        // places together.
        balanceMessage = getResources().getString(R.string.txt75) + lineBreak
                + getResources().getString(R.string.txt76) + lineBreak
                + getResources().getString(R.string.txt77) + lineBreak
                + getResources().getString(R.string.txt78) + " [ VIEW AD TO RECEIVE 10 COINS ] " + getResources().getString(R.string.txt79);


        letterUp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The coin is taken before the balance check. Trace: a balance of 2 becomes 1 and
                // the letter advances; a balance of 1 becomes 0, the letter stays and the dialog
                // opens; a balance of 0 stays 0 and the dialog opens.
                updateBalance(-1);
                if (balance > 0) {
                    // Moving past the last letter needs the index to be exactly letterCount; the
                    // interstitial branch also needs ads enabled and both interstitial objects
                    // built.
                    if (currentLetterIndex < letterCount) {

                        currentLetterIndex += 1;
                        showLetter(currentLetterIndex);


                    } else if (currentLetterIndex == letterCount && adsEnabled && interstitialAd != null && googleInterstitial != null) {

                        if ((String.valueOf(language).equals("Polish"))) {

                            showGoogleInterstitial("google", googleInterstitial, interstitialAd, currentActivity, polishInterstitialId, false, null);

                        } else {

                            showGoogleInterstitial("google", googleInterstitial, interstitialAd, currentActivity, interstitialId, false, null);

                        }


                    } else {

                        // Reached at the last letter when the interstitial conditions fail, for
                        // example with ads disabled.
                        openLessonActivity();

                    }

                }

                if (balance == 0) {
                    showNoBalanceDialog(currentActivity, balanceMessage);
                }
            }
        });

        letterDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index never drops below 1; at 1 the same letter is shown and its sound
                // replays.
                if (currentLetterIndex > 1) {
                    currentLetterIndex -= 1;
                }
                showLetter(currentLetterIndex);
            }
        });

        letterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back to the first letter is free, and so is going back one letter; only
                // forward steps cost coins.
                currentLetterIndex = 1;
                showLetter(currentLetterIndex);
            }
        });

        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Here i turn letterSoundStarted to false and play the first word as soon as possible
                letterSoundStarted = false;
                // Replays the current letter's word clip and then its letter clip through the same
                // completion chain that showLetter starts.
                playWordSound(currentLetterIndex);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        if (storeName.equals("samsung")) {
        }
        // findItem returns null when the inflated menu lacks the item, so each hide is skipped for
        // items the menu does not define.
        if (menu.findItem(R.id.action_download_second) != null) {
            if (String.valueOf(language).equals("Chinese") || String.valueOf(language).equals("Croatian") || String.valueOf(language).equals("Thai") || String.valueOf(language).equals("Estonian") || String.valueOf(language).equals("Hungarian") || String.valueOf(language).equals("Czech")) {
                MenuItem secondItem1 = menu.findItem(R.id.action_download_second);

                secondItem1.setVisible(false);
            }
        }
        if (menu.findItem(R.id.action_download_third) != null) {
            if (String.valueOf(language).equals("Chinese") || String.valueOf(language).equals("Croatian") || String.valueOf(language).equals("Thai") || String.valueOf(language).equals("Estonian") || String.valueOf(language).equals("Hungarian") || String.valueOf(language).equals("Czech")) {
                MenuItem thirdItem1 = menu.findItem(R.id.action_download_third);

                thirdItem1.setVisible(false);
            }
        }
        if (menu.findItem(R.id.action_download_fifth) != null) {
            if (String.valueOf(language).equals("Chinese") || String.valueOf(language).equals("Croatian") || String.valueOf(language).equals("Thai") || String.valueOf(language).equals("Estonian") || String.valueOf(language).equals("Hungarian") || String.valueOf(language).equals("Czech")) {
                MenuItem fifthItem1 = menu.findItem(R.id.action_download_fifth);

                fifthItem1.setVisible(false);
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {

        // The player is released here too, because onDestroy can run without a back press; the
        // null check makes a second release do nothing.
        pauseAds();
        releaseMediaPlayer();
        // The banner views and their listeners are static, so they are destroyed and cleared here,
        // with the fallback timer cancelled, so that none keeps this activity or fills it later.
        if (googleBannerAd != null) googleBannerAd.destroy();
        if (fbBannerView != null) fbBannerView.destroy();
        googleBannerAd = null;
        fbBannerView = null;
        googleBannerListener = null;
        fbBannerListener = null;
        fbTimer.cancel();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only "samsung" and "google" open a store, so any other storeName makes the rate and
        // download items do nothing.
        if (storeName.equals("samsung")) {
            if (id == R.id.action_rate) {

                openSamsungStore(appContext, packageName);
            }

            if (id == R.id.action_download_second) {
                openSamsungStore(appContext, languagePackage);

            }
            if (id == R.id.action_download_third) {
                openSamsungStore(appContext, animalsPackage);

            }
            if (id == R.id.action_download_fifth) {
                openSamsungStore(appContext, coursePackage);

            }
        }
        if (storeName.equals("google")) {
            if (id == R.id.action_rate) {
                openGoogleStore(appContext, packageName);
            }
            if (id == R.id.action_download_second) {
                openGoogleStore(appContext, languagePackage);

            }
            if (id == R.id.action_download_third) {
                openGoogleStore(appContext, animalsPackage);

            }
            if (id == R.id.action_download_fifth) {
                openGoogleStore(appContext, coursePackage);

            }
        }

        // Exit releases the shared player before finishing, the same steps as a back press minus
        // pauseAds.
        if (id == R.id.action_exit) {
            releaseMediaPlayer();
            closeActivity();
        }

        if (id == R.id.action_share_appli) {
            // Shares this app's package with the text from txt7 as the message.
            shareApp(appContext, packageName, getResources().getString(R.string.txt7));
        }

        // The default handling runs for every item, including those handled above.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onPause() {
        pauseAds();

        super.onPause();
    }

    @Override
    protected void onStop() {

        pauseAds();

        super.onStop();
    }

    protected void pauseAds() {
        if (adsEnabled) {
        }
    }

    public void closeActivity() {
        //Call it when you want to close the activity
        finish();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Word and letter sounds are chained: showLetter and the sound button clear
        // letterSoundStarted and play the word clip, so its completion lands here and plays the
        // letter clip once.
        // That second completion sees letterSoundStarted true and stops the chain.
        if (!letterSoundStarted) {
            letterSoundStarted = true;
            // Uses currentLetterIndex at completion time, so the letter clip follows whichever
            // letter is current when the word clip ends.
            playLetterSound(currentLetterIndex);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
    }
}

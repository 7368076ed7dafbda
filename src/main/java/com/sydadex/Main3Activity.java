/*
 * Shows a grid of letter buttons and plays a recorded sound for the one tapped, with an ad banner
 * above them. onCreate gives button N its text and this activity as click listener only when
 * AppConfig.letterCount is at least N. onClick finds the letter number by matching the button text
 * against LetterData.lowercaseLetter, plays raw resource aa<number> through the shared player in
 * SplashActivity.SoundHolder, and shows a toast when that number is the last one. With ads
 * enabled, a facebook banner is requested through loadBanner and AdHelper, and a 100 ms
 * CountDownTimer handed to both banner listeners loads a google banner when it finishes. The
 * banner views, listeners and timer sit in static or AdHelper state, which onDestroy tears down.
 */
package com.sydadex;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import free.indonesian.alphabet.huruf.R;

import com.google.android.gms.ads.AdListener;

/**
 * One click handler serves every button; it tells buttons apart by their text, not their view id.
 */
public class Main3Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * button1 to button33 each show one letter, button N showing LetterData.lowercaseLetter(N);
     * button34 is made invisible in onCreate but still gets the click listener.
     */
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    Button button6;
    Button button7;
    Button button8;
    Button button9;
    Button button10;
    Button button11;
    Button button12;
    Button button13;
    Button button14;
    Button button15;
    Button button16;
    Button button17;
    Button button18;
    Button button19;
    Button button20;
    Button button21;
    Button button22;
    Button button23;
    Button button24;
    Button button25;
    Button button26;
    Button button27;
    Button button28;
    Button button29;
    Button button30;
    Button button31;
    Button button32;
    Button button33;
    Button button34;
    /**
     * Number of the letter last played. It starts at 0 and keeps its value across clicks, so a
     * click whose text matches no letter still sees the previous number in onClick's last-letter
     * check.
     */
    int index;
    int pageIndex;
    /**
     * Text of the button most recently tapped, set at the start of onClick.
     */
    String clickedLabel;
    /**
     * Container from R.id.linearADS3 that receives both banners; the timer's onFinish reads this
     * field when it fires, not when the timer is built.
     */
    private LinearLayout adLayout;
    /**
     * The banner views and listeners are static, so each call replaces what an earlier instance or
     * call left; onDestroy destroys and clears them.
     */
    private static AdView fbBannerView;
    private static com.facebook.ads.AdListener fbBannerListener;
    private static AdListener googleListener;
     static com.google.android.gms.ads.AdView googleBannerAd;

    /**
     * Builds a banner view for adSource ("google" or "fb") and hands it to AdHelper.showBanner. The
     * views and listeners are static, so they are shared by every instance of this activity.
     */
    public static void loadBanner(final String adSource, LinearLayout layout, final Activity context) {
        // A null adSource throws from equals. Any string other than "google" or "fb" builds no
        // view and passes whatever static views are already held, which may be null.
        if (adSource.equals("google")) {
            googleBannerAd =new com.google.android.gms.ads.AdView(context);
            googleBannerAd.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        }
        if (adSource.equals("fb")) {
            // The facebook view uses placement AppConfig.placementThird and a 250 dp rectangle
            // height, matching the google medium rectangle above.
            fbBannerView = new AdView(context, AppConfig.placementThird, AdSize.RECTANGLE_HEIGHT_250);

        }
        // Both views and both listeners are always passed; for example, when the timer calls this
        // with "google", fbBannerView still holds the view built by the earlier "fb" call.
        AdHelper.showBanner(AppConfig.adUnitFirst, adSource, layout, googleBannerAd, googleListener, fbBannerView, fbBannerListener,null,null);
    }

 public void playLetterAudio(int i) {
        // letter sounds are raw resources named aa<number>
        MainActivity.audioUri = "android.resource://" + AdHelper.AppState.packageName + "/raw/aa" + String.valueOf(i);
                 // The player is shared, so reset first drops whatever source was loaded or
                 // playing before a new one is set.
                 SplashActivity.SoundHolder.player.reset();
                try {
                    // A failure here is caught and dropped, and the method still goes on to
                    // prepare and start.
                    SplashActivity.SoundHolder.player.setDataSource(AdHelper.AppState.appContext, Uri.parse(MainActivity.audioUri));
                } catch (Exception e) {
                }
                try {
                    // prepare loads the resource synchronously on the calling thread; failures are
                    // dropped as above.
                    SplashActivity.SoundHolder.player.prepare();
                } catch (Exception e) {
                }
                // Stops the player if it is still playing, then starts the newly prepared sound.
                if (SplashActivity.SoundHolder.player.isPlaying()) SplashActivity.SoundHolder.player.stop();
                SplashActivity.SoundHolder.player.start();
    }

          @Override
          public void onClick (View v){
              // The cast holds for every listener set in onCreate, since only Buttons are
              // registered.
              clickedLabel = ((Button) v).getText().toString();

              // The loop checks 0 through letterCount inclusive and does not break. If two numbers
              // give the same text, each plays in turn and index ends at the larger. For example,
              // tapping button 4 sets index to 4 and plays aa4.
              for (Integer i = 0; i <= AppConfig.letterCount; i++) {
                  if (clickedLabel.equals(LetterData.lowercaseLetter(i)))
                      playLetterAudio(index = i);
              }

              // finish only schedules the close, so the rest of this method still runs for a HOME
              // tap.
              if (clickedLabel.equals("HOME")) {
                  finishActivity();
              }
              // the last letter has been reached
              if (index == AppConfig.letterCount) {
                  // With letterCount 26, tapping button 26 sets index to 26 and shows the toast.
                  // Because index persists, a HOME tap after that shows the toast again as the
                  // activity closes.
                  showMessage();
              }
          }

    @Override
    protected void onCreate (Bundle savedInstance){
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_main3);

            // The timer's onFinish reads this shared reference when it fires, so the banner goes
            // to whichever activity last registered itself here.
            AdHelper.AppState.activity = this;
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }

            pageIndex = 0;

            // The timer runs 100 ms and its 50 ms ticks do nothing. It is not started in this
            // class; it is handed to both banner listeners below.
            AdHelper.AppState.adTimer = new CountDownTimer(100, 50) {
                @Override
                public void onTick(long millisUntilFinished) {

                }
                @Override
                public void onFinish() {
                    // Loads the google banner into this activity's adLayout, which has been
                    // assigned by the time the timer can fire.
                    loadBanner("google", adLayout, AdHelper.AppState.activity);
                }
            };
        // Both listeners are built from the timer, so the timer must exist before these two calls.
        googleListener = AdHelper.createGoogleBannerListener(AdHelper.AppState.debugMode, AdHelper.AppState.adTimer);
        fbBannerListener = AdHelper.createFbBannerListener(AdHelper.AppState.debugMode, AdHelper.AppState.adTimer);
            // Must be assigned before loadBanner("fb") below, which receives the layout as an
            // argument.
            adLayout = findViewById(R.id.linearADS3);
            // The layout is shown only when a facebook banner is requested. The google load
            // happens only through the timer, which gets to the listeners via the fb load, so with
            // ads off neither banner is loaded here.
            adLayout.setVisibility(View.VISIBLE);
            if (AdHelper.AppState.adsEnabled) {
                loadBanner("fb", adLayout, AdHelper.AppState.activity);
            } else adLayout.setVisibility(View.GONE);

            button1 = findViewById(R.id.Buttton1);
            button2 = findViewById(R.id.Buttton2);
            button3 = findViewById(R.id.Buttton3);
            button4 = findViewById(R.id.Buttton4);
            button5 = findViewById(R.id.Buttton5);
            button6 = findViewById(R.id.Buttton6);
            button7 = findViewById(R.id.Buttton7);
            button8 = findViewById(R.id.Buttton8);
            button9 = findViewById(R.id.Buttton9);
            button10 = findViewById(R.id.Buttton10);
            button11 = findViewById(R.id.Buttton11);
            button12 = findViewById(R.id.Buttton12);
            button13 = findViewById(R.id.Buttton13);
            button14 = findViewById(R.id.Buttton14);
            button15 = findViewById(R.id.Buttton15);
            button16 = findViewById(R.id.Buttton16);
            button17 = findViewById(R.id.Buttton17);
            button18 = findViewById(R.id.Buttton18);
            button19 = findViewById(R.id.Buttton19);
            button20 = findViewById(R.id.Buttton20);
            button21 = findViewById(R.id.Buttton21);
            button22 = findViewById(R.id.Buttton22);
            button23 = findViewById(R.id.Buttton23);
            button24 = findViewById(R.id.Buttton24);
            button25 = findViewById(R.id.Buttton25);
            button26 = findViewById(R.id.Buttton26);
            button27 = findViewById(R.id.Buttton27);
            button28 = findViewById(R.id.Buttton28);
            button29 = findViewById(R.id.Buttton29);
            button30 = findViewById(R.id.Buttton30);
            button31 = findViewById(R.id.Buttton31);
            button32 = findViewById(R.id.Buttton32);
            button33 = findViewById(R.id.Buttton33);
            button34 = findViewById(R.id.Buttton34);


            // button1 gets no setVisibility call and keeps the visibility set in the layout. Each
            // block N runs only when letterCount is at least N; with letterCount 26, buttons 1 to
            // 26 get text and a listener, while 27 to 33 keep their layout state and get no
            // listener.
            if (AppConfig.letterCount >= 1) {
                button1.setText(LetterData.lowercaseLetter(1));
                // findViewById returns the same view already held in button1; the other blocks
                // register their buttons the same way.
                findViewById(R.id.Buttton1).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 2) {
                button2.setVisibility(View.VISIBLE);
                button2.setText(LetterData.lowercaseLetter(2));
                findViewById(R.id.Buttton2).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 3) {
                button3.setVisibility(View.VISIBLE);
                button3.setText(LetterData.lowercaseLetter(3));
                findViewById(R.id.Buttton3).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 4) {
                button4.setVisibility(View.VISIBLE);
                button4.setText(LetterData.lowercaseLetter(4));
                findViewById(R.id.Buttton4).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 5) {
                button5.setVisibility(View.VISIBLE);
                button5.setText(LetterData.lowercaseLetter(5));
                findViewById(R.id.Buttton5).setOnClickListener(this);
            }

            if (AppConfig.letterCount >= 6) {
                button6.setVisibility(View.VISIBLE);
                button6.setText(LetterData.lowercaseLetter(6));
                findViewById(R.id.Buttton6).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 7) {
                button7.setVisibility(View.VISIBLE);
                button7.setText(LetterData.lowercaseLetter(7));
                findViewById(R.id.Buttton7).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 8) {
                button8.setVisibility(View.VISIBLE);
                button8.setText(LetterData.lowercaseLetter(8));
                findViewById(R.id.Buttton8).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 9) {
                button9.setVisibility(View.VISIBLE);
                button9.setText(LetterData.lowercaseLetter(9));
                findViewById(R.id.Buttton9).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 10) {
                button10.setVisibility(View.VISIBLE);
                button10.setText(LetterData.lowercaseLetter(10));
                findViewById(R.id.Buttton10).setOnClickListener(this);
            }

            if (AppConfig.letterCount >= 11) {
                button11.setVisibility(View.VISIBLE);
                button11.setText(LetterData.lowercaseLetter(11));
                findViewById(R.id.Buttton11).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 12) {
                button12.setVisibility(View.VISIBLE);
                button12.setText(LetterData.lowercaseLetter(12));
                findViewById(R.id.Buttton12).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 13) {
                button13.setVisibility(View.VISIBLE);
                button13.setText(LetterData.lowercaseLetter(13));
                findViewById(R.id.Buttton13).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 14) {
                button14.setVisibility(View.VISIBLE);
                button14.setText(LetterData.lowercaseLetter(14));
                findViewById(R.id.Buttton14).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 15) {
                button15.setVisibility(View.VISIBLE);
                button15.setText(LetterData.lowercaseLetter(15));
                findViewById(R.id.Buttton15).setOnClickListener(this);
            }

            if (AppConfig.letterCount >= 16) {
                button16.setVisibility(View.VISIBLE);
                button16.setText(LetterData.lowercaseLetter(16));
                findViewById(R.id.Buttton16).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 17) {
                button17.setVisibility(View.VISIBLE);
                button17.setText(LetterData.lowercaseLetter(17));
                findViewById(R.id.Buttton17).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 18) {
                button18.setVisibility(View.VISIBLE);
                button18.setText(LetterData.lowercaseLetter(18));
                findViewById(R.id.Buttton18).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 19) {
                button19.setVisibility(View.VISIBLE);
                button19.setText(LetterData.lowercaseLetter(19));
                findViewById(R.id.Buttton19).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 20) {
                button20.setVisibility(View.VISIBLE);
                button20.setText(LetterData.lowercaseLetter(20));
                findViewById(R.id.Buttton20).setOnClickListener(this);
            }

            if (AppConfig.letterCount >= 21) {
                button21.setVisibility(View.VISIBLE);
                button21.setText(LetterData.lowercaseLetter(21));
                findViewById(R.id.Buttton21).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 22) {
                button22.setVisibility(View.VISIBLE);
                button22.setText(LetterData.lowercaseLetter(22));
                findViewById(R.id.Buttton22).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 23) {
                button23.setVisibility(View.VISIBLE);
                button23.setText(LetterData.lowercaseLetter(23));
                findViewById(R.id.Buttton23).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 24) {
                button24.setVisibility(View.VISIBLE);
                button24.setText(LetterData.lowercaseLetter(24));
                findViewById(R.id.Buttton24).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 25) {
                button25.setVisibility(View.VISIBLE);
                button25.setText(LetterData.lowercaseLetter(25));
                findViewById(R.id.Buttton25).setOnClickListener(this);
            }


            if (AppConfig.letterCount >= 26) {
                button26.setVisibility(View.VISIBLE);
                button26.setText(LetterData.lowercaseLetter(26));
                findViewById(R.id.Buttton26).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 27) {
                button27.setVisibility(View.VISIBLE);
                button27.setText(LetterData.lowercaseLetter(27));
                findViewById(R.id.Buttton27).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 28) {
                button28.setVisibility(View.VISIBLE);
                button28.setText(LetterData.lowercaseLetter(28));
                findViewById(R.id.Buttton28).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 29) {
                button29.setVisibility(View.VISIBLE);
                button29.setText(LetterData.lowercaseLetter(29));
                findViewById(R.id.Buttton29).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 30) {
                button30.setVisibility(View.VISIBLE);
                button30.setText(LetterData.lowercaseLetter(30));
                findViewById(R.id.Buttton30).setOnClickListener(this);
            }

            if (AppConfig.letterCount >= 31) {
                button31.setVisibility(View.VISIBLE);
                button31.setText(LetterData.lowercaseLetter(31));
                findViewById(R.id.Buttton31).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 32) {
                button32.setVisibility(View.VISIBLE);
                button32.setText(LetterData.lowercaseLetter(32));
                findViewById(R.id.Buttton32).setOnClickListener(this);
            }
            if (AppConfig.letterCount >= 33) {
                button33.setVisibility(View.VISIBLE);
                button33.setText(LetterData.lowercaseLetter(33));
                findViewById(R.id.Buttton33).setOnClickListener(this);
            }

            // button34 gets no letter text. It is hidden regardless of letterCount, yet its
            // listener is still set.
            button34.setVisibility(View.INVISIBLE);
            findViewById(R.id.Buttton34).setOnClickListener(this);
        }

    /**
     * Leaving through Home or the recents screen closes the activity, so reopening it runs
     * onCreate again and rebuilds the banners.
     */
    @Override
    protected void onUserLeaveHint() {
        leaveActivity();
        super.onUserLeaveHint();
    }

    /**
     * Closes the activity; called from onUserLeaveHint.
     */
    public void leaveActivity() {
        finish();
    }

    /**
     * Closes the activity; called from onClick for the HOME button.
     */
    public void finishActivity() {

        finish();
    }

    /**
     * Shows string R.string.message1 as a long toast using the application context kept in
     * AdHelper.AppState.
     */
    public void showMessage() {
        Toast.makeText(AdHelper.AppState.appContext, getResources().getString(R.string.message1), Toast.LENGTH_LONG).show();
    }

    /**
     * Back closes the activity directly with finish.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        // The banner views and their listeners are static, so they are destroyed and cleared here,
        // with the fallback timer cancelled, so that none keeps this activity or fills it later.
        if (googleBannerAd != null) googleBannerAd.destroy();
        if (fbBannerView != null) fbBannerView.destroy();
        googleBannerAd = null;
        fbBannerView = null;
        googleListener = null;
        fbBannerListener = null;
        // adTimer is the shared AdHelper field, so this cancels the timer built by the most recent
        // onCreate of any instance.
        AdHelper.AppState.adTimer.cancel();
        }

    }

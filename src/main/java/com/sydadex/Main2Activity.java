/*
 * Shows a fixed set of 45 letter buttons, plays a bundled sound for the tapped letter and shows a
 * banner ad in a container below them. onCreate labels and wires buttons 1 through
 * AppConfig.letterCount (at most 44). When ads are enabled it then asks AdHelper for the
 * com.facebook.ads banner, and builds a short CountDownTimer whose finish loads the Google banner;
 * both banner listeners receive that timer. onClick maps a button's text back to a letter index,
 * which playLetterSound turns into a raw resource URI for the player shared through
 * SplashActivity.SoundHolder. Ad views and listeners sit in static fields shared by showAd,
 * onCreate and onDestroy, and back, HOME and leaving the app each finish the activity.
 */
package com.sydadex;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import free.indonesian.alphabet.huruf.R;

import com.google.android.gms.ads.AdListener;

/**
 * Implementing OnClickListener lets one onClick serve every registered letter button as well as
 * button 45.
 */
public class Main2Activity extends Activity implements View.OnClickListener{

    /**
     * Static so the static showAd can create them and onDestroy can release them. Whichever view
     * showAd last created for each network stays here and is passed on every later showBanner
     * call, even when only the other network was requested.
     */
    private static AdView fbAdView;
    static com.google.android.gms.ads.AdView googleAdView;

    /**
     * Built in onCreate before the first showAd, since showAd passes these fields exactly as they
     * stand; onDestroy sets them back to null.
     */
    private static AdListener googleAdListener;
    private static com.facebook.ads.AdListener fbAdListener;

    private LinearLayout adContainer;

    /**
     * Holds MainActivity's simple name, not this class's.
     */
    private final String tag = MainActivity.class.getSimpleName();

    /**
     * Field n holds the view with id R.id.Butttonn, and onCreate gives buttons 1 to letterCount
     * their letter text.
     */
    Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14;
    Button letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21, letterButton22, letterButton23, letterButton24, letterButton25, letterButton26, letterButton27, letterButton28, letterButton29, letterButton30;
    Button letterButton31, letterButton32, letterButton33, letterButton34, letterButton35, letterButton36, letterButton37, letterButton38, letterButton39, letterButton40, letterButton41, letterButton42, letterButton43, letterButton44, letterButton45;

    int counter;

    /**
     * Text of the most recently clicked button, compared with each letter and with HOME.
     */
    String clickedText;

    /**
     * Index of the letter last matched in onClick; a click that matches no letter, such as HOME,
     * leaves the previous value in place.
     */
    int selectedIndex;

    /**
     * Creates a fresh banner view only for the network named: "google" gets a medium rectangle,
     * and "fb" gets AppConfig.placementThird at AdSize.RECTANGLE_HEIGHT_250. Both networks'
     * current views and listeners then go to AdHelper.showBanner with AppConfig.adUnitFirst. Any
     * other identifier creates no view and passes the existing fields, and a null identifier
     * throws NullPointerException at the first equals.
     */
    public static void showAd(String adIdentifier, LinearLayout adPlaceHolder, Activity activity){

        if(adIdentifier.equals("google") ){
            googleAdView = new com.google.android.gms.ads.AdView(activity);
            googleAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        }

        if(adIdentifier.equals("fb")){
            fbAdView = new AdView(activity, AppConfig.placementThird, AdSize.RECTANGLE_HEIGHT_250);
        }

        // The last two arguments are always passed as null from here.
        AdHelper.showBanner(AppConfig.adUnitFirst, adIdentifier,
                adPlaceHolder,googleAdView,googleAdListener, fbAdView,fbAdListener,
                null,null);
    }

    // Plays the raw sound resource "aa<index>" for the given letter.
    public void playLetterSound(int keyIndex){

        MainActivity.audioUri = "android.resource://" + AdHelper.AppState.packageName+ "/raw/aa" + String.valueOf(keyIndex);

        // The same player object is reused for every tap, so it is reset before a new data source
        // is set on it.
        SplashActivity.SoundHolder.player.reset();

        // Exceptions from setDataSource and from prepare are caught and dropped, so a missing
        // aa<index> resource raises nothing here, and start is still reached afterwards.
        try {
            SplashActivity.SoundHolder.player.setDataSource(AdHelper.AppState.appContext, Uri.parse(MainActivity.audioUri));
        } catch (Exception e) {}

        try {
            SplashActivity.SoundHolder.player.prepare();
        } catch (Exception e) {}

        // Stops any playback the player still reports before starting the newly prepared clip.
        if(SplashActivity.SoundHolder.player.isPlaying()){
            SplashActivity.SoundHolder.player.stop();
        }
        SplashActivity.SoundHolder.player.start();


    }

    @Override
    public void onClick(View v)
    {
        // Every view given this listener is a Button, so the cast holds; the match is made on the
        // visible text, not on the view id.
        clickedText = ((Button)v).getText().toString();

        // Checks indexes 0 through letterCount inclusive. Each match updates selectedIndex and
        // plays that index's sound, so letters with the same text would each be played, and
        // selectedIndex would end on the highest match.
        for (Integer i=0; i<=AppConfig.letterCount; i++) {
            if (clickedText.equals(LetterData.lowercaseLetter(i))) {

                selectedIndex = i;
                playLetterSound(selectedIndex);
            }
        }

        // HOME only finishes the activity; it matches no letter, so selectedIndex keeps the value
        // from the previous click.
        if (clickedText.equals("HOME")){
            goHome();
        }

        // This check runs after every click, HOME included, using whatever selectedIndex holds.
        // Example: with letterCount 26, tapping the button labeled lowercaseLetter(26) sets
        // selectedIndex to 26 and shows message1.
        if (selectedIndex == AppConfig.letterCount){
            showMessage();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);

        // Set first so the ad code and the timer see this activity; onFinish reads the field when
        // it fires, not when the timer is built.
        AdHelper.AppState.currentActivity = Main2Activity.this;

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        counter = 0;

        // A 100 ms timer that ticks every 50 ms, with ticks that do nothing; when it finishes it
        // loads the Google banner. This class builds it but never starts it: it goes to both
        // listeners below and is cancelled in onDestroy.
        AdHelper.AppState.adTimer = new CountDownTimer(100, 50) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // adContainer is read when the timer finishes, so its assignment further down in
                // onCreate is already in place by then.
                showAd("google",adContainer, AdHelper.AppState.currentActivity);
            }
        };

        // Must run before showAd below, which hands these static fields to AdHelper.showBanner as
        // they are. Both listeners get the same timer and the debugMode flag.
        googleAdListener = AdHelper.createGoogleBannerListener(AdHelper.AppState.debugMode, AdHelper.AppState.adTimer);
        fbAdListener = AdHelper.createFbBannerListener(AdHelper.AppState.debugMode,AdHelper.AppState.adTimer);

        adContainer = findViewById(R.id.linearADS2);

        // Made visible first, then set to GONE when ads are disabled, so the layout's own
        // visibility is overridden either way.
        adContainer.setVisibility(View.VISIBLE);

        if(AdHelper.AppState.adsEnabled){
            // Only the Facebook banner is requested directly here; the Google banner is loaded
            // only from the timer's onFinish.
            showAd("fb",adContainer, AdHelper.AppState.currentActivity);
        }
        else{
            adContainer.setVisibility(View.GONE);
        }




        // All 45 buttons are looked up whatever letterCount is, so every id from Buttton1 to
        // Buttton45 must exist in activity_main2.
        letterButton1  = findViewById(R.id.Buttton1);
        letterButton2  = findViewById(R.id.Buttton2);
        letterButton3 = findViewById(R.id.Buttton3);
        letterButton4  = findViewById(R.id.Buttton4);
        letterButton5 = findViewById(R.id.Buttton5);
        letterButton6 = findViewById(R.id.Buttton6);
        letterButton7 = findViewById(R.id.Buttton7);
        letterButton8 = findViewById(R.id.Buttton8);
        letterButton9 = findViewById(R.id.Buttton9);
        letterButton10 = findViewById(R.id.Buttton10);
        letterButton11  = findViewById(R.id.Buttton11);
        letterButton12 = findViewById(R.id.Buttton12);
        letterButton13  = findViewById(R.id.Buttton13);
        letterButton14  = findViewById(R.id.Buttton14);
        letterButton15  = findViewById(R.id.Buttton15);
        letterButton16  = findViewById(R.id.Buttton16);
        letterButton17  = findViewById(R.id.Buttton17);
        letterButton18  = findViewById(R.id.Buttton18);
        letterButton19  = findViewById(R.id.Buttton19);
        letterButton20  = findViewById(R.id.Buttton20);

        letterButton21  = findViewById(R.id.Buttton21);
        letterButton22= findViewById(R.id.Buttton22);
        letterButton23  = findViewById(R.id.Buttton23);
        letterButton24  = findViewById(R.id.Buttton24);
        letterButton25  = findViewById(R.id.Buttton25);
        letterButton26  = findViewById(R.id.Buttton26);
        letterButton27  = findViewById(R.id.Buttton27);
        letterButton28  = findViewById(R.id.Buttton28);
        letterButton29  = findViewById(R.id.Buttton29);
        letterButton30  = findViewById(R.id.Buttton30);

        letterButton31  = findViewById(R.id.Buttton31);
        letterButton32= findViewById(R.id.Buttton32);
        letterButton33  = findViewById(R.id.Buttton33);
        letterButton34  = findViewById(R.id.Buttton34);
        letterButton35  = findViewById(R.id.Buttton35);
        letterButton36  = findViewById(R.id.Buttton36);
        letterButton37  = findViewById(R.id.Buttton37);
        letterButton38  = findViewById(R.id.Buttton38);
        letterButton39  = findViewById(R.id.Buttton39);
        letterButton40  = findViewById(R.id.Buttton40);

        letterButton41 = findViewById(R.id.Buttton41);
        letterButton42  = findViewById(R.id.Buttton42);
        letterButton43 = findViewById(R.id.Buttton43);
        letterButton44  = findViewById(R.id.Buttton44);
        letterButton45  = findViewById(R.id.Buttton45);

        // Block n runs only when letterCount is at least n. With letterCount 26, buttons 1 to 26
        // get text and this listener, while 27 to 44 keep their layout state and get no listener.
        // Button 1 gets no visibility call, unlike buttons 2 to 44.
        if (AppConfig.letterCount >=1) {
            letterButton1.setText(LetterData.lowercaseLetter(1));
            findViewById(R.id.Buttton1).setOnClickListener(this);
        }
        if (AppConfig.letterCount >=2) {
            letterButton2.setVisibility(View.VISIBLE);
            letterButton2.setText(LetterData.lowercaseLetter(2));
            findViewById(R.id.Buttton2).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=3) {
            letterButton3.setVisibility(View.VISIBLE);
            letterButton3.setText(LetterData.lowercaseLetter(3));
            findViewById(R.id.Buttton3).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=4) {
            letterButton4.setVisibility(View.VISIBLE);
            letterButton4.setText(LetterData.lowercaseLetter(4));
            findViewById(R.id.Buttton4).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=5) {
            letterButton5.setVisibility(View.VISIBLE);
            letterButton5.setText(LetterData.lowercaseLetter(5));
            findViewById(R.id.Buttton5).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=6) {
            letterButton6.setVisibility(View.VISIBLE);
            letterButton6.setText(LetterData.lowercaseLetter(6));
            findViewById(R.id.Buttton6).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=7) {
            letterButton7.setVisibility(View.VISIBLE);
            letterButton7.setText(LetterData.lowercaseLetter(7));
            findViewById(R.id.Buttton7).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=8) {
            letterButton8.setVisibility(View.VISIBLE);
            letterButton8.setText(LetterData.lowercaseLetter(8));
            findViewById(R.id.Buttton8).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=9) {
            letterButton9.setVisibility(View.VISIBLE);
            letterButton9.setText(LetterData.lowercaseLetter(9));
            findViewById(R.id.Buttton9).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=10) {
            letterButton10.setVisibility(View.VISIBLE);
            letterButton10.setText(LetterData.lowercaseLetter(10));
            findViewById(R.id.Buttton10).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=11) {
            letterButton11.setVisibility(View.VISIBLE);
            letterButton11.setText(LetterData.lowercaseLetter(11));
            findViewById(R.id.Buttton11).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=12) {
            letterButton12.setVisibility(View.VISIBLE);
            letterButton12.setText(LetterData.lowercaseLetter(12));
            findViewById(R.id.Buttton12).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=13) {
            letterButton13.setVisibility(View.VISIBLE);
            letterButton13.setText(LetterData.lowercaseLetter(13));
            findViewById(R.id.Buttton13).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=14) {
            letterButton14.setVisibility(View.VISIBLE);
            letterButton14.setText(LetterData.lowercaseLetter(14));
            findViewById(R.id.Buttton14).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=15) {
            letterButton15.setVisibility(View.VISIBLE);
            letterButton15.setText(LetterData.lowercaseLetter(15));
            findViewById(R.id.Buttton15).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=16) {
            letterButton16.setVisibility(View.VISIBLE);
            letterButton16.setText(LetterData.lowercaseLetter(16));
            findViewById(R.id.Buttton16).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=17) {
            letterButton17.setVisibility(View.VISIBLE);
            letterButton17.setText(LetterData.lowercaseLetter(17));
            findViewById(R.id.Buttton17).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=18) {
            letterButton18.setVisibility(View.VISIBLE);
            letterButton18.setText(LetterData.lowercaseLetter(18));
            findViewById(R.id.Buttton18).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=19) {
            letterButton19.setVisibility(View.VISIBLE);
            letterButton19.setText(LetterData.lowercaseLetter(19));
            findViewById(R.id.Buttton19).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=20) {
            letterButton20.setVisibility(View.VISIBLE);
            letterButton20.setText(LetterData.lowercaseLetter(20));
            findViewById(R.id.Buttton20).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=21) {
            letterButton21.setVisibility(View.VISIBLE);
            letterButton21.setText(LetterData.lowercaseLetter(21));
            findViewById(R.id.Buttton21).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=22) {
            letterButton22.setVisibility(View.VISIBLE);
            letterButton22.setText(LetterData.lowercaseLetter(22));
            findViewById(R.id.Buttton22).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=23) {
            letterButton23.setVisibility(View.VISIBLE);
            letterButton23.setText(LetterData.lowercaseLetter(23));
            findViewById(R.id.Buttton23).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=24) {
            letterButton24.setVisibility(View.VISIBLE);
            letterButton24.setText(LetterData.lowercaseLetter(24));
            findViewById(R.id.Buttton24).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=25) {
            letterButton25.setVisibility(View.VISIBLE);
            letterButton25.setText(LetterData.lowercaseLetter(25));
            findViewById(R.id.Buttton25).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=26) {
            letterButton26.setVisibility(View.VISIBLE);
            letterButton26.setText(LetterData.lowercaseLetter(26));
            findViewById(R.id.Buttton26).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=27) {
            letterButton27.setVisibility(View.VISIBLE);
            letterButton27.setText(LetterData.lowercaseLetter(27));
            findViewById(R.id.Buttton27).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=28) {
            letterButton28.setVisibility(View.VISIBLE);
            letterButton28.setText(LetterData.lowercaseLetter(28));
            findViewById(R.id.Buttton28).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=29) {
            letterButton29.setVisibility(View.VISIBLE);
            letterButton29.setText(LetterData.lowercaseLetter(29));
            findViewById(R.id.Buttton29).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=30) {
            letterButton30.setVisibility(View.VISIBLE);
            letterButton30.setText(LetterData.lowercaseLetter(30));
            findViewById(R.id.Buttton30).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=31) {
            letterButton31.setVisibility(View.VISIBLE);
            letterButton31.setText(LetterData.lowercaseLetter(31));
            findViewById(R.id.Buttton31).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=32) {
            letterButton32.setVisibility(View.VISIBLE);
            letterButton32.setText(LetterData.lowercaseLetter(32));
            findViewById(R.id.Buttton32).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=33) {
            letterButton33.setVisibility(View.VISIBLE);
            letterButton33.setText(LetterData.lowercaseLetter(33));
            findViewById(R.id.Buttton33).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=34) {
            letterButton34.setVisibility(View.VISIBLE);
            letterButton34.setText(LetterData.lowercaseLetter(34));
            findViewById(R.id.Buttton34).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=35) {
            letterButton35.setVisibility(View.VISIBLE);
            letterButton35.setText(LetterData.lowercaseLetter(35));
            findViewById(R.id.Buttton35).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=36) {
            letterButton36.setVisibility(View.VISIBLE);
            letterButton36.setText(LetterData.lowercaseLetter(36));
            findViewById(R.id.Buttton36).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=37) {
            letterButton37.setVisibility(View.VISIBLE);
            letterButton37.setText(LetterData.lowercaseLetter(37));
            findViewById(R.id.Buttton37).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=38) {
            letterButton38.setVisibility(View.VISIBLE);
            letterButton38.setText(LetterData.lowercaseLetter(38));
            findViewById(R.id.Buttton38).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=39) {
            letterButton39.setVisibility(View.VISIBLE);
            letterButton39.setText(LetterData.lowercaseLetter(39));
            findViewById(R.id.Buttton39).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=40) {
            letterButton40.setVisibility(View.VISIBLE);
            letterButton40.setText(LetterData.lowercaseLetter(40));
            findViewById(R.id.Buttton40).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=41) {
            letterButton41.setVisibility(View.VISIBLE);
            letterButton41.setText(LetterData.lowercaseLetter(41));
            findViewById(R.id.Buttton41).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=42) {
            letterButton42.setVisibility(View.VISIBLE);
            letterButton42.setText(LetterData.lowercaseLetter(42));
            findViewById(R.id.Buttton42).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=43) {
            letterButton43.setVisibility(View.VISIBLE);
            letterButton43.setText(LetterData.lowercaseLetter(43));
            findViewById(R.id.Buttton43).setOnClickListener(this);
        }

        if (AppConfig.letterCount >=44) {
            letterButton44.setVisibility(View.VISIBLE);
            letterButton44.setText(LetterData.lowercaseLetter(44));
            findViewById(R.id.Buttton44).setOnClickListener(this);
        }

        // Button 45 is never labeled. INVISIBLE hides it but keeps its space in the layout, and
        // its listener is set regardless of letterCount.
        letterButton45.setVisibility(View.INVISIBLE);
        findViewById(R.id.Buttton45).setOnClickListener(this);


    }

    /**
     * Called when the user leaves through a navigation action such as Home. This finishes the
     * activity instead of leaving it in the back stack.
     */
    @Override
    protected void onUserLeaveHint() {

        closeActivity();

        super.onUserLeaveHint();
    }

    /**
     * Same effect as goHome and onBackPressed: each one only calls finish.
     */
    public void closeActivity(){

        finish();
    }

    public void goHome(){

        finish();
    }

    /**
     * Uses the application context held in AdHelper.AppState instead of this activity, with the
     * text from R.string.message1.
     */
    public void showMessage(){

        Toast.makeText(AdHelper.AppState.appContext,getResources().getString(R.string.message1),Toast.LENGTH_LONG).show();

    }

    /**
     * Finishes directly without calling super, so back always closes this screen.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner views and their listeners are static, so they are destroyed and cleared here,
        // with the fallback timer cancelled, so that none keeps this activity or fills it later.
        if (googleAdView != null) googleAdView.destroy();
        if (fbAdView != null) fbAdView.destroy();
        googleAdView = null;
        fbAdView = null;
        googleAdListener = null;
        fbAdListener = null;
        // adTimer is a shared AppState field that each onCreate replaces, so this cancels
        // whichever timer was stored there last.
        AdHelper.AppState.adTimer.cancel();
    }

}

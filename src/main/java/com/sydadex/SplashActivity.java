/*
 * Runs the launch screen. onCreate fills AppState with defaults, the application context and
 * intents for three screens, starts ad SDK setup and an app-open ad request, then runs a 7-second
 * CountDownTimer whose ticks animate the loading labels through updateLoadingText. When that timer
 * ends, the age checkbox appears; the checkbox listener shows or hides the start button, and the
 * button opens MainActivity only while the box is checked. If ads are off, a 2-second timer opens
 * MainActivity directly instead.
 */
package com.sydadex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.sydadex.AdHelper.AppState;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import free.indonesian.alphabet.huruf.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashActivity extends AppCompatActivity implements
        Application.ActivityLifecycleCallbacks,
        LifecycleObserver {

    /**
     * Static holder, reachable from any class, for a MediaPlayer and a text value. onCreate puts a
     * new player here on each launch, and the no-ads timer stores each count label in currentText
     * before showing it.
     */
    public abstract static class SoundHolder {
        public static MediaPlayer player;
        public static String currentText;
    }

    // UI elements
    CheckBox agreeCheckBox;
    Button startButton;
    private ProgressBar progressBar;
    TextView versionLabel;
    /**
     * These labels are static so that the static updateLoadingText can write to them; onCreate
     * assigns them before either timer starts.
     */
    static TextView appTitle;
    static TextView lessonNumber;
    static TextView loadingLabel;
    static TextView loadingStatus;

    // internal helpers
    private AppOpenAd.AppOpenAdLoadCallback adListener;
    private com.google.android.gms.ads.FullScreenContentCallback adConfig;
    private Activity currentActivity;
    private AdLoader adLoader;
    private AppOpenAd appOpenAd = null;

    static InterstitialAd interstitialAd;
    /**
     * Boxed counters that onCreate zeroes before either timer starts. The timer callbacks
     * increment them, which would throw NullPointerException if they were still null.
     */
    static Integer tickCount;
    static Integer progressCount;

    // cycles the dots of the loading text; every fourth tick advances the counter
    public static void updateLoadingText(int tick) {
        // Example: tick 1 gives step 1, which shows "( 1 / 7 )" and one dot; ticks 2 and 3 add
        // dots; tick 4 gives step 0 and no dots; tick 5 shows "( 2 / 7 )". At 250 ms per tick, the
        // count rises about once a second.
        int step = tick % 4;
        if (step == 1) {
            progressCount++;
            loadingLabel.setText("( " + progressCount + " / 7 )");
        }
        if (step == 0) loadingStatus.setText("Loading files");
        if (step == 1) loadingStatus.setText("Loading files .");
        if (step == 2) loadingStatus.setText("Loading files . .");
        if (step == 3) loadingStatus.setText("Loading files . . .");
    }

    protected void destroyAd() {
        // Releases the interstitial only when ads are on and one is set; back press, onStop and
        // onDestroy all call this.
        if (AppState.adsEnabled) {
            if (interstitialAd != null)
                interstitialAd.destroy();
        }
    }

    public void exitApp() {
        finish();
        System.exit(0);
    }

    public void openMain() {
        Intent intent = new Intent(AppState.appContext, MainActivity.class);
        startActivity(intent);
        // finish() takes the splash off the back stack, so Back from MainActivity does not return
        // to it.
        finish();
    }

    public void showAgeWarning() {
        Context context = AppState.appContext;
        Toast.makeText(context,
                "This application is only for students over the age of 18 ,As written in the description of the App,Please uninstall the application if you are under 18 or check the box if you are above 18",
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        destroyAd();
        exitApp();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // initialize context as early as possible
        AppState.appContext = getApplicationContext();

        versionLabel = findViewById(R.id.VersionApplication);
        lessonNumber = findViewById(R.id.LessonNumber);
        versionLabel.setText(getResources().getString(R.string.txt6) + " : (" + AdHelper.getVersionName(AppState.appContext) + ")");
        lessonNumber.setText(getResources().getString(R.string.txt5) + " : (" + 1 + ")");

        loadingLabel = findViewById(R.id.textViewSplash1);
        loadingStatus = findViewById(R.id.textViewSplash2);
        appTitle = findViewById(R.id.AppTitle);

        startButton = findViewById(R.id.button11);
        agreeCheckBox = findViewById(R.id.checkBox555);
        progressBar = findViewById(R.id.progressBar2);
        // Both controls stay hidden until the 7 s timer finishes.
        startButton.setVisibility(View.INVISIBLE);
        agreeCheckBox.setVisibility(View.INVISIBLE);

        // default configuration
        AppState.adsEnabled = true;
        AppState.testMode = false;
        AppState.lessonTotal = 25;
        AppState.adShowing = false;
        AppState.activity = this;

        AppState.mainIntent = new Intent(AppState.appContext, MainActivity.class);
        AppState.main2Intent = new Intent(AppState.appContext, Main2Activity.class);
        AppState.main3Intent = new Intent(AppState.appContext, Main3Activity.class);

        progressCount = 0;
        tickCount = 0;

        AppState.launchMode = 1;
        SoundHolder.player = new MediaPlayer();

        // initialize ads
        if (AppState.adsEnabled) {
            // Activity.registerActivityLifecycleCallbacks exists only from API 29, hence the
            // check. Once registered, onActivityStarted stores this activity in currentActivity.
            if (Build.VERSION.SDK_INT >= 29) {
                registerActivityLifecycleCallbacks(this);
            }
            new Thread(this::initAds).start();
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

            adLoader = new AdLoader();
            // Makes one app-open ad request; AdLoader's guard decides whether a request is
            // actually sent.
            adLoader.loadAd(AppState.appContext);

            // Stored in AppState but not started here. When it finishes it reads
            // AppState.interstitialReady, so that Boolean must be non-null by then.
            AppState.loadingTimer = new CountDownTimer(160L, 80L) {
                @Override
                public void onTick(long millis) {
                }

                @Override
                public void onFinish() {
                    AppState.interstitialReady.booleanValue();
                }
            };
            AudienceNetworkAds.initialize(AppState.appContext);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Portrait is requested first, but the three ready flags are cleared only if the
            // configuration already reports portrait; otherwise they keep their earlier AppState
            // values.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                AppState.bannerReady = false;
                AppState.interstitialReady = false;
                AppState.nativeReady = false;
            }
            // At 7000 ms with 250 ms per tick, this gives about 28 onTick calls. Each call
            // advances tickCount and, while it is below 32, the loading text.
            new CountDownTimer(7000L, 250L) {
                @Override
                public void onFinish() {
                    startButton.setEnabled(true);
                    // The start button is enabled either way, but the views switch only when the
                    // box is checked. Otherwise the warning toast is shown with the box, so that it
                    // can be checked.
                    if (agreeCheckBox.isChecked()) {
                        startButton.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.INVISIBLE);
                        loadingLabel.setVisibility(View.INVISIBLE);
                        loadingStatus.setVisibility(View.INVISIBLE);
                        agreeCheckBox.setVisibility(View.VISIBLE);
                    } else {
                        showAgeWarning();
                        agreeCheckBox.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onTick(long millis) {
                    tickCount++;
                    if (tickCount < 32) updateLoadingText(tickCount);
                }
            }.start();
        } else {
            // With ads off there is no checkbox step. Each tick writes "( n / 2 )", such as "( 1 /
            // 2 )" on the first, and onFinish opens MainActivity by itself.
            new CountDownTimer(2000L, 1000L) {
                @Override
                public void onTick(long millis) {
                    tickCount++;
                    if (tickCount < 10) {
                        SoundHolder.currentText = "( " + tickCount.toString() + " / 2 )";
                        loadingLabel.setText(SoundHolder.currentText);
                    }
                }

                @Override
                public void onFinish() {
                    openMain();
                }
            }.start();
        }

        // In the ad branch this click is what opens MainActivity. It goes on only while the box is
        // checked and otherwise repeats the warning.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!agreeCheckBox.isChecked()) {
                    showAgeWarning();
                } else {
                    openMain();
                }
            }
        });

        agreeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before its click listener runs, so isChecked is the new
                // state: checking shows the start button, and unchecking hides it and warns again.
                if (((CompoundButton) v).isChecked()) {
                    startButton.setVisibility(View.VISIBLE);
                } else {
                    startButton.setVisibility(View.INVISIBLE);
                    showAgeWarning();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        destroyAd();
        // Removes the process lifecycle observer that the ad branch of onCreate added.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Stopping also releases the interstitial, so it is freed as soon as the splash leaves the
        // screen, for example after openMain.
        destroyAd();
        super.onStop();
    }

    private void initAds() {
        MobileAds.initialize(this, SplashActivity::onInitComplete);
    }

    private static void onInitComplete(InitializationStatus status) {
        // no-op
    }

    /**
     * Builds the app-open ad callbacks, stores them in the activity's adConfig and adListener
     * fields, and sends a request when its guard allows.
     */
    private class AdLoader {
        private boolean loading = false;
        private boolean loaded = false;
        private long lastRequestTime = 0L;

        private void loadAd(Context ctx) {
            // The config and listener are rebuilt on every call, even when the guard below skips
            // the request; AppState.fallbackTimer fills both timer arguments.
            adConfig = AdHelper.createConfig(
                    AppState.testMode,
                    AppState.fallbackTimer,
                    AppState.fallbackTimer);

            adListener = AdHelper.createListener(
                    AppState.testMode,
                    adConfig,
                    AppState.activity);

            if (!loading && !isAdReady()) {
                loading = true;
                AdRequest request = new AdRequest.Builder().build();
                if (AppState.testMode) {
                    AppOpenAd.load(ctx, "ca-app-pub-3940256099942544/9257395921",
                            request, 1, adListener);
                } else {
                    AppOpenAd.load(ctx, AppConfig.adUnitFourth,
                            request, 1, adListener);
                }
                // With retry disabled, loading is reset at once, so a later call may request
                // again. With retry enabled it stays true, and nothing in AdLoader clears it, so
                // later calls skip the request.
                if (!AppState.retryEnabled) {
                    loading = false;
                }
            }
        }

        /**
         * Ready means appOpenAd is non-null, which blocks a new request.
         */
        private boolean isAdReady() {
            return appOpenAd != null;
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle s) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle s) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        // This is the only lifecycle callback with a body. onCreate registers these callbacks only
        // on API 29 and later.
        currentActivity = a;
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

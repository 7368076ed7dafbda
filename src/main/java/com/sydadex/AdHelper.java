/*
 * Loads and shows banner, interstitial, rewarded and app-open ads from Google Mobile Ads and the
 * Facebook Audience Network, and opens store pages and the share chooser. The factory methods
 * return listeners that callers pass back into the load calls. A failure never loads the other
 * network itself; it starts a CountDownTimer the caller supplies, and that timer's onFinish does
 * the fallback. Loaded Google interstitial and rewarded ads are kept in AppState fields for
 * MainActivity to read later, and a dismissed interstitial hands control to
 * MainActivity.openLessonActivity. Store and share intents all start from the application context
 * with FLAG_ACTIVITY_NEW_TASK.
 */
package com.sydadex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Ad, store and share helpers shared by every screen, and AppState, the state the screens share.
 * Arguments marked unused are accepted and not used.
 */
public abstract class AdHelper {

    /**
     * Every debug log below uses this tag, and logs only when the factory method was given debug
     * as true.
     */
    private static final String TAG = "TAG1 = ";

    /**
     * Shared state. SplashActivity and MainActivity set it; a field that nothing sets keeps its
     * default.
     */
    public abstract static class AppState {
        public static Context appContext;
        public static Activity activity;
        public static Activity currentActivity;
        public static Intent mainIntent, main2Intent, main3Intent;
        public static boolean adsEnabled, testMode, debugMode, retryEnabled, adShowing, mainActive;
        public static boolean bannerReady, nativeReady, rewardLoaded;
        public static boolean googleAdsLoaded, facebookAdsLoaded, fallbackAdsLoaded;
        /**
         * Boxed, so its default is null rather than false, unlike the primitive flags beside it;
         * unboxing it before anything sets it throws NullPointerException.
         */
        public static Boolean interstitialReady;
        public static int lessonTotal, launchMode, currentLetterIndex;
        /**
         * Boxed coin count that starts at 0, so the first unboxing finds a value; the tests reset
         * it to 0 before each run.
         */
        public static Integer balance = 0;
        public static String language, packageName, balanceMessage, interstitialId, polishInterstitialId;
        public static String lineBreak = "\n";
        public static Uri rateUri, secondAppUri, thirdAppUri, fourthAppUri, fifthAppUri;
        public static CountDownTimer loadingTimer, fallbackTimer, fbTimer, adTimer;
        // the loaded google interstitial, null until one loads and again once it has closed
        public static InterstitialAd googleInterstitial;
        public static RewardedAd googleRewardedAd;
    }

    /**
     * Reads the running package's own PackageInfo; the NameNotFoundException branch returns an
     * empty string instead of throwing, so callers can concatenate the result directly.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Puts the view of the named network ("google" or "fb") into the layout, in place of what it
     * held, and loads it with its listener.
     */
    public static void showBanner(String adUnit, String network, LinearLayout layout,
                                  AdView googleView, AdListener googleListener,
                                  com.facebook.ads.AdView fbView, com.facebook.ads.AdListener fbListener,
                                  Object unusedFirst, Object unusedSecond) {
        // This is an exact match, so only "google" or "fb" loads anything: "none", or a string
        // naming both, leaves the layout untouched. A null network throws NullPointerException.
        // loadInterstitial below uses contains instead.
        if (network.equals("google")) {
            googleView.setAdUnitId(adUnit);
            googleView.setAdListener(googleListener);
            // Clearing first keeps the layout at one banner, so a fallback replaces the failed
            // view rather than stacking beside it; AdsTest expects exactly one child. It also
            // detaches a view being re-added to the same layout.
            layout.removeAllViews();
            layout.addView(googleView);
            googleView.loadAd(new AdRequest.Builder().build());
        }
        if (network.equals("fb")) {
            fbView.setAdListener(fbListener);
            layout.removeAllViews();
            layout.addView(fbView);
            // adUnit is not used on this branch.
            fbView.loadAd();
        }
    }

    /**
     * A failed load starts the fallback timer, when there is one; its onFinish loads the banner
     * of the other network.
     */
    public static AdListener createGoogleBannerListener(final boolean debug, final CountDownTimer fallback) {
        // Only load failure is handled; a successful load and every other event keep the
        // AdListener defaults.
        return new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (debug) {
                    Log.d(TAG, "google banner : " + error.getMessage());
                }
                // The fallback starts through the timer, so the other network loads only after the
                // timer runs out on the main looper. A null timer means a failure just logs.
                if (fallback != null) {
                    fallback.start();
                }
            }
        };
    }

    /**
     * Same contract as the Google banner listener. onAdLoaded is empty only because the interface
     * requires it.
     */
    public static com.facebook.ads.AdListener createFbBannerListener(final boolean debug, final CountDownTimer fallback) {
        return new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError error) {
                if (debug) {
                    Log.d(TAG, "facebook banner : " + error.getErrorMessage());
                }
                if (fallback != null) {
                    fallback.start();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
        };
    }

    /**
     * Only logs errors; neither callback records that a Facebook interstitial is ready or starts a
     * timer.
     */
    public static InterstitialAdListener createInterstitialListener(final boolean debug) {
        return new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError error) {
                if (debug) {
                    Log.d(TAG, "facebook interstitial : " + error.getErrorMessage());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
        };
    }

    /**
     * Loads the networks that the network string names. The loaded google interstitial is kept in
     * AppState.googleInterstitial; once it closes, the lesson screen opens.
     */
    public static void loadInterstitial(String adUnit, Context context, String network,
                                        InterstitialAd unusedGoogleAd, InterstitialAd unusedNativeAd,
                                        com.facebook.ads.InterstitialAd fbAd, InterstitialAdListener fbListener,
                                        Object unused) {
        // contains rather than equals, so a string naming both networks loads both, and an empty
        // string loads neither.
        if (network.contains("fb")) {
            fbAd.setAdListener(fbListener);
            fbAd.loadAd();
        }
        if (network.contains("google")) {
            // The load is asynchronous and no failure callback is overridden, so a failed load
            // leaves AppState.googleInterstitial as it was.
            InterstitialAd.load(context, adUnit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    // The dismissal callback is attached before the ad is published in AppState,
                    // so any show of the stored ad already has it.
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Cleared before the lesson screen opens, so an ad that has already
                            // been shown is never kept for a second show; MainActivityTest checks
                            // for null after the last letter.
                            AppState.googleInterstitial = null;
                            MainActivity.openLessonActivity();
                        }
                    });
                    // Set only on success, and it replaces any earlier ad that was loaded but
                    // never shown.
                    AppState.googleInterstitial = ad;
                }
            });
        }
    }

    public static void showGoogleInterstitial(String network, InterstitialAd googleAd,
                                              com.facebook.ads.InterstitialAd unusedFbAd, Activity activity,
                                              String unusedAdUnit, boolean unusedFlag, Object unused) {
        // Every argument except googleAd and activity is ignored. A null googleAd throws
        // NullPointerException, so callers must check AppState.googleInterstitial first.
        googleAd.show(activity);
    }

    /**
     * Only onAdLoaded is overridden, so a failed load leaves rewardLoaded and googleRewardedAd
     * unchanged.
     */
    public static RewardedAdLoadCallback createRewardedListener(final boolean debug, Object unusedFirst, Object unusedSecond) {
        return new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // The ad is stored before the flag is raised, so code that sees rewardLoaded true
                // finds the ad in place.
                AppState.googleRewardedAd = ad;
                AppState.rewardLoaded = true;
                if (debug) {
                    Log.d(TAG, "google rewarded ad : loaded");
                }
            }
        };
    }

    public static void preloadRewardedAd() {
        // AppState.currentActivity and debugMode are read at call time, so a screen must set
        // currentActivity before calling this.
        MainActivity.loadRewardedAd(AppState.currentActivity, createRewardedListener(AppState.debugMode, null, null));
    }

    /**
     * The app-open ad's full-screen callback: closing starts the first timer, a failed show the
     * second, each when there is one.
     */
    public static FullScreenContentCallback createConfig(boolean unusedTestMode, final CountDownTimer onClosed,
                                                         final CountDownTimer onFailed) {
        // Only dismissal and failure to show are overridden; impression and click events do
        // nothing.
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (onClosed != null) {
                    onClosed.start();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                if (onFailed != null) {
                    onFailed.start();
                }
            }
        };
    }

    /**
     * Shows the app-open ad on the activity as soon as it loads.
     */
    public static AppOpenAd.AppOpenAdLoadCallback createListener(boolean unusedTestMode,
                                                                 final FullScreenContentCallback config,
                                                                 final Activity activity) {
        // The ad is shown on the activity given when this callback was built, not on whichever
        // screen is in front when the load finishes.
        return new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setFullScreenContentCallback(config);
                ad.show(activity);
            }
        };
    }

    public static void openGoogleStore(Context context, String pkg) {
        openStore(context, "market://details?id=" + pkg);
    }

    public static void openSamsungStore(Context context, String pkg) {
        openStore(context, "samsungapps://ProductDetail/" + pkg);
    }

    private static void openStore(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The intent starts from the application context rather than an Activity, which Android
        // allows only with FLAG_ACTIVITY_NEW_TASK. If no installed app handles the scheme,
        // startActivity throws ActivityNotFoundException, and nothing here catches it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(intent);
    }

    /**
     * Sends the text and the app's store link through the share chooser.
     */
    public static void shareApp(Context context, String pkg, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text + "\n" + "market://details?id=" + pkg);
        // A null title leaves the chooser with the system's default title.
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(chooser);
    }
}

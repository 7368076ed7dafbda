/*
 * Stand-in for the Meta Audience Network SDK, which is not served: only the members this app
 * calls, no network. A load reports loaded to its listener.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        final InterstitialAdListener listener = adListener;
        // The listener always hears loaded and never onError, unlike the real SDK, which may fail
        // to load.
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    public void destroy() {
        adListener = null;
    }
}

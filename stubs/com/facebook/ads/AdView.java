/*
 * Stand-in for the Meta Audience Network SDK, which is not served: only the members this app
 * calls, no network. A banner is a plain blue-grey box of its size; a
 * load reports loaded to its listener.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private final AdSize adSize;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
        setBackgroundColor(Color.rgb(0x90, 0xA4, 0xAE));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        final AdListener listener = adListener;
        // The listener is always told the ad loaded, on the main thread, and never gets onError,
        // unlike the real SDK, which fetches over the network first.
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    public void destroy() {
        adListener = null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = (int) (adSize.height * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(height, heightSpec));
    }
}

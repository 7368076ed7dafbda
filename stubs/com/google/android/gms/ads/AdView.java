/*
 * Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls,
 * no network. A banner is a plain grey box of its size; a load
 * succeeds with nothing to report.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private AdSize adSize = AdSize.BANNER;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Does nothing and never calls a listener, unlike the real AdView, which fetches an ad and
     * reports to its AdListener.
     */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * density), widthSpec),
                resolveSize((int) (adSize.height * density), heightSpec));
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls,
 * no network.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls,
 * no network. Loads here always succeed.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }
}

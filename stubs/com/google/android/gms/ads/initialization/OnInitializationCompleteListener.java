/*
 * Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls,
 * no network.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

/*
 * Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls,
 * no network. Setup needs nothing here, so initialize only reports that it is complete.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Reports completion at once, before initialize returns; the real SDK reports later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}

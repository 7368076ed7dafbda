/*
 * Stand-in for the Meta Audience Network SDK, which is not served: only the members this app
 * calls, no network. Setup needs nothing here.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Empty here; the real SDK sets itself up.
     */
    public static void initialize(Context context) {
    }
}

/*
 * Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls,
 * no network.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}

/*
 * Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls,
 * no network.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}

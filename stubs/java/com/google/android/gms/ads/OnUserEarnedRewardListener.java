// Stand-in for AdMob's OnUserEarnedRewardListener (see MobileAds); the reward item is left out.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(Object rewardItem);
}

package com.google.android.gms.ads.rewarded;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** Test-only: the stand-in never grants a reward by itself, so a test earns one here. */
public class RewardGrant {

    /** Runs showAd, lets the main thread run until the rewarded ad is shown, then earns its reward. */
    public static void earnReward(Runnable showAd) {
        RewardedAd.rewardListener = null;
        showAd.run();
        while (RewardedAd.rewardListener == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        RewardedAd.rewardListener.onUserEarnedReward(new RewardItem() {
        });
    }
}

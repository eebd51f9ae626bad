/*
 * Loads and shows AdMob ads for one Activity: banners into a supplied AdView, interstitials either
 * preloaded for later or shown as soon as they load, and rewarded ads that unlock a category. Each
 * load is asynchronous, and its callback either stores the loaded ad in a field or shows it at
 * once. The rewarded flow works with DataBaseHelper: earning the reward writes 50 to the
 * category's reward column, and dismissing the ad reads that value back to decide whether to start
 * the given Intent before the Activity finishes.
 */
package com.solvodor;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.TalbeVo.DataBaseHelper;
import com.prinevan.deshbhaktishayarihindi.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Arrays;
import java.util.List;

public class AddMob {

    /**
     * Used to load and show every ad and to read string resources, and in the rewarded flow to
     * start the next screen and finish.
     */
    Activity mContext;
    int  AnswerReward = 0;
    private RewardedAd rewardedVideoAd;
    /**
     * Filled by LoadFullScreenAdd for showOnBack to show later; it stays null until a load
     * succeeds and goes back to null when one fails.
     */
    private InterstitialAd backAd;
    /**
     * Set only by the two-argument constructor, and bannerAdd loads into it.
     */
    AdView mAdView;

    InterstitialAd mInterstitialAd;

    private String android_id;
    String dId;

    /**
     * Initializes the Mobile Ads SDK but leaves mAdView null, so an instance built this way suits
     * the interstitial and rewarded methods only.
     */
    public AddMob(Activity ctx) {
        this.mContext = ctx;
        MobileAds.initialize(ctx, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    public AddMob(Activity ctx, AdView addv) {
        this.mContext = ctx;
        this.mAdView = addv;

        // Registers this device id as a test device before initialization, so ad requests from
        // that device get test ads.
        List<String> testDeviceIds = Arrays.asList("7488A4EDB4814D7897D21E4D0846579B");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
    }

    /**
     * Starts the load and returns at once, so it has to run early enough for backAd to be filled
     * by the time showOnBack is called.
     */
    public void LoadFullScreenAdd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(mContext, mContext.getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The backAd reference will be null until
                        // an ad is loaded.
                        backAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        backAd = null;
                    }
                });

    }

    /**
     * Shows the preloaded interstitial only when a load has finished; otherwise the call just logs
     * and nothing appears.
     */
    public void showOnBack() {
        if (backAd != null) {
            backAd.show(
                    mContext);

        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    public void bannerAdd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Loads a fresh interstitial and shows it from inside the load callback, so it appears as soon
     * as it arrives without any preloading.
     */
    public void showFullAdd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(mContext, mContext.getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");

                        mInterstitialAd.show(mContext);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Loads a rewarded ad for category cat_id and shows it as soon as it loads, with i as the
     * screen to open once the category is unlocked. When loading fails, only a toast appears and
     * the current Activity stays open.
     */
    public void showRewardAdd(String cat_id, Intent i) {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(mContext, mContext.getString(R.string.ad_unit_id),
                adRequest, new RewardedAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                        Log.d("ContentValues", adError.getMessage());

                        Toast.makeText(mContext, "on Rewarded Video Ad Failed To Load Try Again", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        rewardedVideoAd = rewardedAd;
                        if (rewardedVideoAd != null) {

                            // Unlock the category once the user has earned the reward
                            rewardedVideoAd.show(mContext,  rewardItem -> {

                                // The reward listener opens its own helper, stores 50 for cat_id
                                // and closes it, and close() also closes the database that
                                // open_database opened.
                                DataBaseHelper myDbHelper = new DataBaseHelper(mContext, mContext.getString(R.string.app_db));

                                myDbHelper.open_database();
                                myDbHelper.updateReward(cat_id);

                                myDbHelper.close();
                            });

                            rewardedVideoAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {

                                    super.onAdFailedToShowFullScreenContent(adError);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {

                                    super.onAdShowedFullScreenContent();
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {

                                    // Code to be executed when the user has done with the ad.
                                    super.onAdDismissedFullScreenContent();

                                    // The stored reward is read back rather than remembered in
                                    // memory: a value of 50 means the category is unlocked, so i
                                    // is started, and any other value skips it.
                                    DataBaseHelper myDbHelper = new DataBaseHelper(mContext, mContext.getString(R.string.app_db));

                                    myDbHelper.open_database();

                                    int reward = myDbHelper.getCatagoryReward(cat_id);

                                    myDbHelper.close();

                                    if (reward == 50) {
                                        mContext.startActivity(i);
                                    }

                                    // Runs whatever the reward was, so after dismissal the user
                                    // either lands on i or simply leaves the current Activity.
                                    mContext.finish();

                                }
                            });

                            Log.d("ContentValues", "The rewarded testingggggg.");

                        } else {
                            Log.d("ContentValues", "The rewarded ad wasn't ready yet.");
                        }

                    }
                });
    }


}

/*
 * Wraps AdMob banner, interstitial and rewarded video ads, plus store-link, privacy, share and
 * toast helpers, behind the game's Ads interface. The constructor reads the ad unit ids from
 * string resources and initialises the SDK. It then loads the banner, builds and loads the
 * interstitial, and builds and loads the rewarded video, in that order, because each load uses the
 * object just created. Both full-screen ads reload themselves after they are closed. Calls that
 * touch views or show ads are posted with runOnUiThread, so the game can call them from its own
 * thread.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.nortavo.snakesandladder.snakegame.sapsidi.Screen.Ads;

public class MyAdMobAds implements Ads {
    private Activity activityObj;
    private RelativeLayout layout;

    private String app_banner_id,app_interstitial_id,app_reward_id,app_test_device;
    private AdView adViewBottom;
    private InterstitialAd interstitialAdObj;
    private RewardedVideoAd rewardedVideoAdObj;
    /**
     * Set true by the load callback and false by the close callback. While it is true,
     * loadRewardedVideoAd skips loading, and isRewardVideoLoaded reports this value.
     */
    boolean islodedReward = false;
    /**
     * Set true when a reward is granted, and reset on each successful or failed load. It is read
     * only in the close callback.
     */
    boolean isfullwatch;

    /**
     * The layout must contain R.id.adViewBottom, because the constructor loads the banner at once.
     * The rewarded video is created and loaded here too, so showRewardVideo always has one.
     */
    public MyAdMobAds(Activity activityObj, RelativeLayout layout){
        this.activityObj =activityObj;
        this.layout =layout;

        this.app_banner_id= activityObj.getString(R.string.app_banner_id);
        this.app_interstitial_id= activityObj.getString(R.string.app_interstitial_id);
        this.app_reward_id= activityObj.getString(R.string.app_reward_id);
        this.app_test_device=activityObj.getString(R.string.app_test_device_id);

        // The SDK is initialised before any ad object below is created or loaded.
        MobileAds.initialize(activityObj,activityObj.getString(R.string.admob_app_id));   //initialise sdk


        loadBanner();
        // This must come before loadIntersitial, which calls loadAd on interstitialAdObj; the
        // field is null until here.
        createInterstitial();
        loadIntersitial();
        createRewardVideo();

    }

    /*====================== Banner Ads ================================*/
    public void loadBanner() {
        //banner ads
        adViewBottom = this.layout.findViewById(R.id.adViewBottom);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The same test device id is added to every ad request built in this class.
        adRequestBuilder.addTestDevice(app_test_device);

        AdRequest adRequest = adRequestBuilder.build();
        adViewBottom.loadAd(adRequest);
        // Draws the banner above the layout's other children so the game view does not cover it.
        adViewBottom.bringToFront();

        adViewBottom.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
            @Override
            public void onAdFailedToLoad(int i) {

            }
            @Override
            public void onAdClosed() {

            }
        });

        showHideBanner(true);
    }
    /**
     * true makes the banner VISIBLE and false makes it INVISIBLE, so the banner keeps its space in
     * the layout either way. The change is posted to the UI thread because views may only be
     * changed there.
     */
    public void showHideBanner(final boolean isBottom) {
        activityObj.runOnUiThread(new Runnable() {
            public void run() {
                if (isBottom) {
                    adViewBottom.setVisibility(View.VISIBLE);
                } else {
                    adViewBottom.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
/*===================== Interstitial Ad =======================*/

    public void createInterstitial() {
        interstitialAdObj = new InterstitialAd(activityObj);
        interstitialAdObj.setAdUnitId(app_interstitial_id);
        interstitialAdObj.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial cannot be shown again, so a new one is requested as soon as
                // it closes.
                loadIntersitial();
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    public void loadIntersitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(app_test_device)
                .build();

        interstitialAdObj.loadAd(adRequest);
    }

    public void showInterstitial() {
        activityObj.runOnUiThread(new Runnable() {
            public void run() {
                // If no ad is ready, nothing is shown and another load starts, so a later call may
                // find one.
                if (interstitialAdObj.isLoaded()) {

                    interstitialAdObj.show();


                } else {
                   loadIntersitial();
                }

            }
        });

    }

    public boolean isInterstitialLoaded() {
        return interstitialAdObj.isLoaded();
    }

    /*=================== Reward Video Ad =============================*/

    private void createRewardVideo(){
        MobileAds.initialize(activityObj, app_reward_id);
        // One rewarded video object serves the whole activity; its listener is set once here.
        rewardedVideoAdObj = MobileAds.getRewardedVideoAdInstance(activityObj);
        rewardedVideoAdObj.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Resetting isfullwatch makes sure a reward from the previous video does not count
                // for this one.
                islodedReward=true;
                isfullwatch =false;
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
             if(isfullwatch){
             }
             // The flag is cleared first; otherwise the guard in loadRewardedVideoAd would skip
             // the reload.
             islodedReward = false;
             loadRewardedVideoAd();
            }
            @Override
            public void onRewarded(RewardItem rewardItem) {
                isfullwatch = true;
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                isfullwatch =false;
            }
            @Override
            public void onRewardedVideoCompleted() {
            }
        });

        // First load; islodedReward is still false here, so the request goes through.
        loadRewardedVideoAd();

    }

    private void loadRewardedVideoAd()
    {
        // Skips the request while an ad is already loaded, so a ready ad is not replaced before it
        // is shown.
        if(!islodedReward)
        {
            activityObj.runOnUiThread(new Runnable() {
                public void run() {
                    rewardedVideoAdObj.loadAd(app_reward_id,
                            new AdRequest.Builder().addTestDevice(app_test_device).build());

                }
            });

        }
    }

    public boolean isRewardVideoLoaded(){
        return islodedReward;
    }
    public void showRewardVideo() {
        activityObj.runOnUiThread(new Runnable() {
            public void run() {
                // Calls show without checking isRewardVideoLoaded. Callers should check that
                // first.
                rewardedVideoAdObj.show();

            }
        });

    }


    /*========================= Rate, Privacy, Share ============================================*/
    public String getRateIt() {
        // Builds the app's store page link from its package name.
        return "https://play.google.com/store/apps/details?id=" + activityObj.getPackageName();
    }

    public String getPrivacy() {
        return activityObj.getString(R.string.privacy_url);
    }

    public void shareIt() {
        activityObj.runOnUiThread(new Runnable() {
            public void run() {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the game name, a colon, then the store link; the chooser
                // title is the game name.
                share.putExtra(Intent.EXTRA_TEXT, Snakes.gameName + ": " + getRateIt());
                activityObj.startActivity(Intent.createChooser(share, Snakes.gameName));
            }
        });
    }

    /*========================= Toast Message ============================================*/
    public void showToast(final String text) {
        activityObj.runOnUiThread(new Runnable() {
            public void run() {
                // The toast is short and uses the activity as its context.
                Toast messsge = Toast.makeText(activityObj, text, Toast.LENGTH_SHORT);
                messsge.show();
            }
        });
    }

}

// Stand-in for the AdMob SDK, which no registry here serves: no ad network is reached.
package com.google.android.gms.ads;

/**
 * Receives the life-cycle of a banner or interstitial; every callback does nothing by default.
 */
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}

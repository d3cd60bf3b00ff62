// Stand-in for the AdMob SDK, which no registry here serves: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. It behaves as a network that always has an ad: a load marks it loaded, and a
 * show uses it up and reports it closed, as when the player closes it.
 */
public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;
    private int shownCount;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        // Closes at once; AdMob waits for the player.
        loaded = false;
        shownCount++;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    public int getShownCount() {
        return shownCount;
    }
}

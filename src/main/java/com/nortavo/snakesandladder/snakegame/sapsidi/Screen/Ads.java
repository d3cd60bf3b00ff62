/*
 * Declares platform hooks for banner and interstitial ads, rate and privacy links, and sharing.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.Screen;

public interface Ads {

    void showHideBanner(boolean flag);
    void loadIntersitial();
    void showInterstitial();

    public String getRateIt();
    public String getPrivacy();
    public void shareIt();
}

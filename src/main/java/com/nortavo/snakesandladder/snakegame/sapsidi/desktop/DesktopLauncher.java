/*
 * Opens the game in a desktop window at half the game's size with audio turned off, and acts as
 * the game's Ads itself. Ad calls only write to the libGDX log. The rate address is built from the
 * package of Snakes, and sharing puts the game's name with that address on the clipboard.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.nortavo.snakesandladder.snakegame.sapsidi.Snakes;
import com.nortavo.snakesandladder.snakegame.sapsidi.Screen.Ads;

/**
 * The desktop start. There is no ad network on a desktop, so the ad calls only log a line.
 */
public class DesktopLauncher implements Ads {

    public static void main(String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle(Snakes.gameName);
        // Each side is halved with integer division, so an odd size drops its half.
        config.setWindowedMode(Snakes.width / 2, Snakes.height / 2);
        config.disableAudio(true);
        new Lwjgl3Application(new Snakes(new DesktopLauncher()), config);
    }

    @Override
    public void showHideBanner(boolean flag) {
        Gdx.app.log("Ads", "no banner on desktop: " + (flag ? "show" : "hide"));
    }

    @Override
    public void loadIntersitial() {
        Gdx.app.log("Ads", "no interstitial on desktop: load");
    }

    @Override
    public void showInterstitial() {
        Gdx.app.log("Ads", "no interstitial on desktop: show");
    }

    @Override
    public String getRateIt() {
        // The store id is the package of the Snakes class, so moving that class changes the
        // address.
        return "https://play.google.com/store/apps/details?id=" + Snakes.class.getPackage().getName();
    }

    @Override
    public String getPrivacy() {
        return "https://example.com/privacy";
    }

    @Override
    public void shareIt() {
        // The clipboard gets the game name, a colon and a space, then the rate address.
        Gdx.app.getClipboard().setContents(Snakes.gameName + ": " + getRateIt());
    }
}

/*
 * Builds the Android screen from the main layout and creates the ad helper on that layout. It then
 * adds libGDX's game view into the same layout, rather than letting the view replace the content.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * The Android start: the game view sits above the AdMob banner, and MyAdMobAds is the game's Ads.
 */
public class AndroidLauncher extends AndroidApplication {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_main, null);
        setContentView(layout);

        // The helper exists before the game, so it can be handed to the Snakes constructor.
        MyAdMobAds ads = new MyAdMobAds(this, layout);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ABOVE, R.id.adViewBottom);
        // initializeForView returns the view instead of installing it, so the view can sit inside
        // the layout, and the ABOVE rule keeps it off the bottom ad view.
        layout.addView(initializeForView(new Snakes(ads), config), params);
    }
}

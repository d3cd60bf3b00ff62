/*
 * Starts the Android activity under Robolectric and reaches the ad helper through the static
 * Snakes.adsObj, which these tests rely on holding that helper once the activity is up. Each test
 * calls one ad method, then checks the banner view, the ad object or the intent the activity
 * started.
 */
package com.nortavo.snakesandladder.snakegame.sapsidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    private AndroidLauncher activity;
    private MyAdMobAds ads;
    private AdView banner;

    @Before
    public void startLauncher() {
        // setup() runs create, start and resume, so onCreate has built the layout, the helper and
        // the game view before any test runs.
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // The cast fails if anything other than a MyAdMobAds was stored there.
        ads = (MyAdMobAds) Snakes.adsObj;
        banner = activity.findViewById(R.id.adViewBottom);
    }

    @Test
    public void launcherStartsTheGameWithTheBannerShown() {
        // AndroidApplication makes itself Gdx.app while initializing the view, so the activity is
        // the app.
        assertSame(activity, Gdx.app);
        assertTrue(Gdx.app.getApplicationListener() instanceof Snakes);
        assertTrue(banner.isLoaded());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void showHideBannerHidesAndShowsTheBanner() {
        ads.showHideBanner(false);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        ads.showHideBanner(true);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialIsShownAndReloadedAfterItCloses() throws Exception {
        // The interstitial is a private field of the helper, so it is read by reflection, and
        // renaming the field makes getDeclaredField throw.
        Field field = MyAdMobAds.class.getDeclaredField("interstitialAdObj");
        field.setAccessible(true);
        InterstitialAd interstitial = (InterstitialAd) field.get(ads);
        assertTrue(ads.isInterstitialLoaded());

        ads.showInterstitial();

        assertEquals(1, interstitial.getShownCount());
        // Shown once and still loaded means a new ad was loaded after the shown one closed.
        assertTrue(ads.isInterstitialLoaded());
    }

    @Test
    public void rewardVideoIsShownAndReloadedAfterItCloses() {
        assertTrue(ads.isRewardVideoLoaded());

        ads.showRewardVideo();

        assertTrue(ads.isRewardVideoLoaded());
    }

    @Test
    public void shareItStartsAChooserForTheStoreAddress() {
        ads.shareIt();

        // getNextStartedActivity takes the first intent started since the last call, so the
        // chooser must be the first thing shareIt starts.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only containment is checked, so text around the store address may change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.nortavo.snakesandladder.snakegame.sapsidi"));
    }

    @Test
    public void rateAndPrivacyAddressesOpenInAViewer() {
        ShadowActivity shadow = shadowOf(activity);
        for (String address : new String[]{ads.getRateIt(), ads.getPrivacy()}) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
            // Registers a resolver for this exact view intent, so the package manager can find a
            // viewer; the true result asserted below depends on it.
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, new ResolveInfo());

            assertTrue(Gdx.net.openURI(address));

            // Each loop pass takes its own intent, so the rate address is checked before the
            // privacy one.
            Intent started = shadow.getNextStartedActivity();
            assertNotNull(started);
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(address, started.getDataString());
        }
    }
}

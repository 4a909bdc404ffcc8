/*
 * Checks under Robolectric that the adView container on the picker and artworks screens holds the
 * banner of the network named in AdConfig, and that a backup banner is added when the backup is
 * enabled. AdConfig is static state shared across tests, so each test assigns the fields it
 * depends on before opening a screen, and each screen must read them when it is created.
 */
package com.garnolio.AZappcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.utils.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static RelativeLayout adContainerOf(Class<? extends Activity> screen) {
        return Screens.show(screen).findViewById(R.id.adView);
    }

    @Test
    public void eachNetworkShowsItsBannerOnBothScreens() {
        AdConfig.backupAdEnabled = "0";
        String[] networks = {"ADMOB", "MOPUB", "FACEBOOK", "APPLOVIN", "STARTAPP"};
        Class<?>[] banners = {com.google.android.gms.ads.AdView.class, com.mopub.mobileads.MoPubView.class,
                com.facebook.ads.AdView.class, com.applovin.mediation.ads.MaxAdView.class,
                com.startapp.sdk.ads.banner.Banner.class};
        // Every network is checked on both screens, ten screens in all, each opened afresh so that
        // it reads the newly assigned adNetwork.
        for (Class<? extends Activity> screen : java.util.List.of(SelectDrawingActivity.class, MyArtworksActivity.class)) {
            for (int i = 0; i < networks.length; i++) {
                AdConfig.adNetwork = networks[i];
                RelativeLayout adContainer = adContainerOf(screen);
                // The network name is the assertion message, so a failure names the network that
                // broke.
                assertEquals(networks[i], 1, adContainer.getChildCount());
                assertEquals(banners[i], adContainer.getChildAt(0).getClass());
            }
        }
    }

    @Test
    public void failedAdmobLoadFallsBackToTheBackupNetwork() {
        AdConfig.adNetwork = "ADMOB";
        AdConfig.backupAdEnabled = "1";
        AdConfig.backupAdNetwork = "APPLOVIN";
        RelativeLayout artworksAds = adContainerOf(MyArtworksActivity.class);
        // Index 1 holds the backup banner, placed after the primary one.
        assertEquals(2, artworksAds.getChildCount());
        assertTrue(artworksAds.getChildAt(1) instanceof com.applovin.mediation.ads.MaxAdView);

        AdConfig.backupAdNetwork = "MOPUB";
        // Cleared first, so the assertNotNull below shows this screen created a backup
        // interstitial rather than one left by an earlier test.
        SelectDrawingActivity.moPubInterstitial = null;
        SelectDrawingActivity picker = Screens.show(SelectDrawingActivity.class);
        RelativeLayout pickerAds = picker.findViewById(R.id.adView);
        assertTrue(pickerAds.getChildAt(1) instanceof com.mopub.mobileads.MoPubView);
        assertNotNull(SelectDrawingActivity.moPubInterstitial);

        GridView drawings = picker.findViewById(R.id.rv_drawing);
        // A tap on a template must still open the sketch screen with the backup interstitial in
        // place.
        Screens.item(drawings, 0).performClick();
        assertEquals(SketchActivity.class.getName(), Screens.nextStarted(picker));
    }
}

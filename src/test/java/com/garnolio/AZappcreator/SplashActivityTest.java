/*
 * Runs the splash screen against a local HTTP server that answers every path with the JSON in
 * reply, and checks that the fetched settings land in AdConfig's static fields and pick the ad
 * network later screens build. Setup seeds those fields, so a change proves the reply was applied.
 * Timing rests on Robolectric's paused main looper: idleFor moves the clock to drive the
 * ten-second hand-off to HomeActivity, while the fetch is awaited with real sleeps between idles.
 */
package com.garnolio.AZappcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.sun.net.httpserver.HttpServer;
import com.utils.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private HttpServer server;
    /**
     * Each test sets this before the splash starts; the handler reads it per request.
     */
    private String reply;

    @Before
    public void serveSettings() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // adNetwork starts as ADMOB, so a reply naming another network shows it was applied.
        // backupAdEnabled starts at 0, so the missing-key test can see it stay unchanged.
        AdConfig.onlineConfigUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/ads";
        AdConfig.loadOnlineConfig = "1";
        AdConfig.adNetwork = "ADMOB";
        AdConfig.backupAdEnabled = "0";
    }

    @After
    public void stopServer() {
        server.stop(0);
        AdConfig.onlineConfigUrl = "";
    }

    /** Runs the splash until its settings fetch has been answered, before its ten seconds end. */
    private SplashActivity startSplashAndFetch(String previousNetwork) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls at most 200 times 50 ms, about ten real seconds, and stops once adNetwork differs
        // from previousNetwork. idle runs only tasks already due and leaves the clock alone, so
        // the ten-second hand-off never fires meanwhile. A reply naming previousNetwork waits the
        // full time.
        for (int i = 0; i < 200 && AdConfig.adNetwork.equals(previousNetwork); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    @Test
    public void splashShowsFullScreenThenOpensHomeAfterTenSeconds() {
        reply = "{\"Ads\":[]}";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(1, splash.baseView.getChildCount());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // At 9900 ms nothing may have started; the next 100 ms reach exactly 10000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void servedSettingsReachTheScreens() throws Exception {
        // Distinct values per key prove which key feeds which field; FACEBOOK differs from ADMOB,
        // ending the wait.
        reply = "{\"Ads\":[{\"status_app\":\"1\",\"link_redirect\":\"\",\"admob_interid\":\"ai\","
                + "\"admob_bannerid\":\"ab\",\"select_ads\":\"FACEBOOK\",\"select_backup_ads\":\"APPLOVIN\","
                + "\"backup_mode\":\"1\",\"startappid\":\"s\",\"interval_intertitial\":3,\"fan_inter\":\"fi\","
                + "\"fan_banner\":\"fb\",\"mopub_banner\":\"mb\",\"mopub_inter\":\"mi\","
                + "\"applovin_banner\":\"lb\",\"applovin_inter\":\"li\"}]}";
        startSplashAndFetch("ADMOB");

        assertEquals("FACEBOOK", AdConfig.adNetwork);
        assertEquals("APPLOVIN", AdConfig.backupAdNetwork);
        assertEquals("1", AdConfig.backupAdEnabled);
        assertEquals("ai", AdConfig.admobInterstitialId);
        assertEquals("fb", AdConfig.facebookBannerId);
        assertEquals("mi", AdConfig.mopubInterstitialId);
        assertEquals("li", AdConfig.applovinInterstitialId);
        assertEquals(3, AdConfig.intervalInterstitial);

        // Built after the fetch, this screen's banner slot must hold Facebook's AdView as its
        // first child.
        MyArtworksActivity artworks = Robolectric.buildActivity(MyArtworksActivity.class).setup().get();
        RelativeLayout adContainer = artworks.findViewById(R.id.adView);
        assertTrue(adContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void replyWithMissingKeyLeavesTheFieldsAfterItAsTheyWere() throws Exception {
        // select_backup_ads is left out between select_ads and backup_mode: adNetwork, read before
        // the gap, becomes MOPUB, while backupAdEnabled keeps its seeded 0 despite backup_mode 1.
        reply = "{\"Ads\":[{\"status_app\":\"1\",\"link_redirect\":\"\",\"admob_interid\":\"ai\","
                + "\"admob_bannerid\":\"ab\",\"select_ads\":\"MOPUB\",\"backup_mode\":\"1\"}]}";
        startSplashAndFetch("ADMOB");

        assertEquals("MOPUB", AdConfig.adNetwork);
        assertEquals("0", AdConfig.backupAdEnabled);
    }

    @Implements(MoPub.class)
    public static class ShadowMoPub {
        static int initializations;

        @Implementation
        protected static void initializeSdk(Context context, SdkConfiguration configuration,
                                            SdkInitializationListener listener) {
            initializations++;
        }
    }

    @Test
    @Config(shadows = ShadowMoPub.class)
    public void networkChosenByTheServedSettingsIsInitialized() throws Exception {
        ShadowMoPub.initializations = 0;
        reply = "{\"Ads\":[{\"status_app\":\"1\",\"link_redirect\":\"\",\"admob_interid\":\"ai\","
                + "\"admob_bannerid\":\"ab\",\"select_ads\":\"MOPUB\"}]}";
        startSplashAndFetch("ADMOB");

        assertEquals(1, ShadowMoPub.initializations);
    }
}

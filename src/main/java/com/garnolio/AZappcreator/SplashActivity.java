/*
 * Shows the splash layout, then prepares ad networks and opens the home screen after a delay. When
 * the device is online and AdConfig.loadOnlineConfig is "1", a Volley GET loads JSON whose values
 * overwrite static AdConfig fields, and both its success and its error path then call
 * initAdNetworks. Otherwise initAdNetworks runs at once with AdConfig's current values.
 * initAdNetworks starts MoPub when the primary network, or the enabled backup network, is "MOPUB".
 * The ten-second redirect to HomeActivity is posted separately and does not wait for the fetch.
 */
package com.garnolio.AZappcreator;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.ads.AdSettings;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.FacebookBanner;
import com.utils.AdConfig;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppBaseActivity {
    /**
     * Handler and Runnable are kept as fields so onDestroy can remove exactly the Runnable that
     * onCreate posted.
     */
    private final Handler redirectHandler = new Handler();
    private final Runnable homeRedirect = new HomeRedirectTask();

    /**
     * Checks if the device has any active internet connection.
     *
     * @return true if device is connected to the internet.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }

    /**
     * The callback is empty, so nothing here waits for or reacts to MoPub finishing its setup.
     */
    private SdkInitializationListener createInitializationListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {

            }
        };
    }

    private void loadAds() {
        String url = AdConfig.onlineConfigUrl;
        // Volley delivers this listener on the main thread, so writing AdConfig and initializing
        // the SDKs here happens on the UI thread.
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("Ads");
                    // Every entry writes the same AdConfig fields, so with several entries the
                    // last one wins. A missing key throws and ends the loop midway: if "fan_inter"
                    // is absent, the fields up to intervalInterstitial take the new values and the
                    // rest keep their old ones.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        AdConfig.statusApp = obj.getString("status_app");
                        AdConfig.linkRedirect = obj.getString("link_redirect");
                        AdConfig.admobInterstitialId = obj.getString("admob_interid");
                        AdConfig.admobBannerId = obj.getString("admob_bannerid");
                        AdConfig.adNetwork = obj.getString("select_ads");
                        AdConfig.backupAdNetwork = obj.getString("select_backup_ads");
                        AdConfig.backupAdEnabled = obj.getString("backup_mode");
                        AdConfig.startAppId = obj.getString("startappid");
                        AdConfig.intervalInterstitial = obj.getInt("interval_intertitial");
                        AdConfig.facebookInterstitialId = obj.getString("fan_inter");
                        AdConfig.facebookBannerId = obj.getString("fan_banner");
                        AdConfig.mopubBannerId = obj.getString("mopub_banner");
                        AdConfig.mopubInterstitialId = obj.getString("mopub_inter");
                        AdConfig.applovinBannerId = obj.getString("applovin_banner");
                        AdConfig.applovinInterstitialId = obj.getString("applovin_inter");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after a parse failure too, so the ad networks start with whatever mix of
                // old and fetched values AdConfig then holds.
                initAdNetworks();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request still starts the ad networks, using AdConfig's current values.
                initAdNetworks();
            }
        });


        // A new request queue is created on each call.
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.apply(this);

        //==================================== FAN Ads Mode ====================================\\
        AdSettings.setTestMode(AdConfig.fanTestMode); // Testing Mode (Set False for Production or Live App)

        // The splash layout is added inside baseView from AppBaseActivity rather than set as the
        // whole content view.
        LayoutInflater.from(this).inflate(R.layout.activity_splash, baseView);

        // Fetch the remote ad configuration only when online mode is enabled. The fetch needs a
        // connection and the flag set to exactly "1"; its answer, or its failure, then starts the
        // ad networks, so they read the fetched settings.
        if (isNetworkAvailable() && AdConfig.loadOnlineConfig.equals("1")) {
            loadAds();
        } else {
            initAdNetworks();
        }

        // 10000 ms is ten seconds, counted from onCreate whether or not the config fetch has
        // finished.
        redirectHandler.postDelayed(homeRedirect, 10000L);

    }

    @Override
    protected void onDestroy() {
        // A splash left before its ten seconds opens no home screen.
        redirectHandler.removeCallbacks(homeRedirect);
        super.onDestroy();
    }

    private void initAdNetworks() {
        // equals is called on the AdConfig value itself, so adNetwork and backupAdNetwork must be
        // non-null here. The match is exact and case-sensitive.
        if (AdConfig.adNetwork.equals("MOPUB")) {

            Map<String, String> facebookConfig = new HashMap<String, String>();
            facebookConfig.put("native_banner", "true");

            // The SDK is initialized with the MoPub banner unit id, and Facebook banners are
            // configured as a mediated network with native_banner set to "true".
            final SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(AdConfig.mopubBannerId);
            final SdkConfiguration sdkConfiguration = configBuilder
                    .withMediatedNetworkConfiguration(FacebookBanner.class.getName(), facebookConfig)
                    .withLogLevel(MoPubLog.LogLevel.INFO)
                    .build();


            MoPub.initializeSdk(this, sdkConfiguration, createInitializationListener());
        }

        // When both primary and backup are "MOPUB" and backup mode is "1", initializeSdk is called
        // twice with the same configuration.
        if (AdConfig.backupAdEnabled.equals("1")) {
            if (AdConfig.backupAdNetwork.equals("MOPUB")) {

                Map<String, String> facebookConfig = new HashMap<String, String>();
                facebookConfig.put("native_banner", "true");

                final SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(AdConfig.mopubBannerId);
                final SdkConfiguration sdkConfiguration = configBuilder
                        .withMediatedNetworkConfiguration(FacebookBanner.class.getName(), facebookConfig)
                        .withLogLevel(MoPubLog.LogLevel.INFO)
                        .build();


                MoPub.initializeSdk(this, sdkConfiguration, createInitializationListener());
            }
        }
    }

    class HomeRedirectTask implements Runnable {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            // finish removes the splash from the back stack, so Back from HomeActivity does not
            // return to it.
            finish();
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }
}

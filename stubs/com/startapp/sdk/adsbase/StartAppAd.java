/*
 * Stand-in for StartApp's interstitial: there is no ad to show.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}

/*
 * Stand-in for AdMob's AdSize: getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width)
 * is the adaptive banner size for a width in dp.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /**
     * Width is ignored; AdMob sizes the banner from it.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}

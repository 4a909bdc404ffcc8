/*
 * Stand-in for AppLovin MAX's banner: an empty layout,
 * which takes no room, that gets no ad.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void loadAd() {
    }
}

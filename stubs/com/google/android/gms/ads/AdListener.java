/*
 * Stand-in for AdMob's banner listener, with the callbacks the screens override.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void q() {
    }

    public void g() {
    }

    public void r() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClicked() {
    }
}

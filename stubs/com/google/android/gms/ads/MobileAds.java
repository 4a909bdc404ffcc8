/*
 * Stand-in for AdMob's entry point: initialising reports completion with no adapters.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before returning; AdMob calls back later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}

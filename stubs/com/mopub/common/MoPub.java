/*
 * Stand-in for the MoPub SDK's entry point: initialising reports completion at once.
 */
package com.mopub.common;

import android.content.Context;

public class MoPub {
    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     SdkInitializationListener listener) {
        // Calls back at once, not asynchronously as MoPub does.
        listener.onInitializationFinished();
    }
}

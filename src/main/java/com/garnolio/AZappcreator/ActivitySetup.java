/*
 * Makes the given activity's window full screen by passing FLAG_FULLSCREEN as both value and mask,
 * so no other window flag is changed.
 */
package com.garnolio.AZappcreator;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window set-up for the splash. It runs after the content view is set, so it uses the window's
 * flags rather than requestWindowFeature.
 */
public class ActivitySetup {
    public static void apply(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

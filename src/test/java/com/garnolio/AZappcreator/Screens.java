/*
 * Helpers for Robolectric screen tests: show creates, starts, resumes and makes an activity
 * visible, then drains the main looper so work it posted has run; item and nextStarted read
 * results back from a shown screen.
 */
package com.garnolio.AZappcreator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.robolectric.Robolectric;

/** Shared steps of the screen tests. */
final class Screens {
    /** Starts the screen, lays it out and runs what it posted. */
    static <T extends Activity> T show(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static <T extends Activity> T show(Class<T> screen) {
        return show(screen, null);
    }

    /** The item view that a tap on the grid's i-th shown item reaches. */
    static View item(GridView grid, int i) {
        // Each grid cell wraps its item view as first child; i counts only cells now laid out, so
        // an item off screen gives a null cell and a NullPointerException.
        return ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call without a new start
     * gets null and throws here.
     */
    static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}

/*
 * Gives every screen an empty FrameLayout as its content view, created in onCreate; baseView stays
 * null until super.onCreate has run, so subclasses call it first.
 */
package com.garnolio.AZappcreator;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Common base of every screen: the content view is baseView, and each screen inflates its own
 * layout into it after super.onCreate.
 */
public class AppBaseActivity extends Activity {
    protected ViewGroup baseView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseView = new FrameLayout(this);
        setContentView(baseView);
    }
}

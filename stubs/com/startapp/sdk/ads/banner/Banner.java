/*
 * Stand-in for StartApp's banner: an empty layout,
 * which takes no room, that gets no ad.
 */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}

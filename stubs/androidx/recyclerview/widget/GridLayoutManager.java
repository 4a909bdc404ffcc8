/*
 * Stand-in for AndroidX GridLayoutManager: it only carries the column count that RecyclerView
 * (the stand-in beside it) lays its items out in.
 */
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Only stores the count; AndroidX's does the layout.
 */
public class GridLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}

/*
 * Resolves the private artworks folder under the app's files directory, creating it when needed,
 * and converts density-independent pixels to screen pixels.
 */
package com.utils;

import android.content.Context;

import java.io.File;

public class Utils {
    /**
     * The app's own folder of saved artworks, made on first use so it can be listed at once.
     */
    public static File getArtworksDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "artworks");
        directory.mkdirs();
        return directory;
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel; at density 1.5, 10 dp gives 15 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

/*
 * Loads a template from assets into a mutable bitmap, shows it, and recolours regions of it on
 * touch: FillTouchListener maps each touch-down into bitmap coordinates and calls floodFill with
 * the colour last chosen in onColorClicked. floodFill edits the same bitmap the ImageView shows,
 * so invalidating the view is enough to redraw it, and onSaveClicked writes that bitmap out as
 * PNG. The first swatch is chosen during onCreate, so a colour is set before any tap can arrive.
 */
package com.garnolio.AZappcreator;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Colours the template named by the "imagepath" extra: a tap fills the touched area of one colour
 * with the chosen swatch's colour, and save writes the picture into the artworks folder.
 */
public class SketchActivity extends AppBaseActivity {
    private ImageView sketchImage;
    private Bitmap bitmap;
    private View selectedSwatch;
    private int selectedColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this).inflate(R.layout.activity_sketch, baseView);

        // If the asset cannot be opened the screen finishes at once and the rest of onCreate is
        // skipped, leaving sketchImage unset.
        try (InputStream in = getAssets().open("drawings/" + getIntent().getStringExtra("imagepath"))) {
            // The decoded template is immutable, so the fills work on a copy.
            bitmap = BitmapFactory.decodeStream(in).copy(Bitmap.Config.ARGB_8888, true);
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }

        sketchImage = findViewById(R.id.sketchImage);
        sketchImage.setImageBitmap(bitmap);
        sketchImage.setOnTouchListener(new FillTouchListener());

        onColorClicked(findViewById(R.id.swatchFirst));
    }

    public void onBackClicked(View v) {
        finish();
    }

    /**
     * A swatch's colour is its background. The chosen swatch is shown opaque, the others faded.
     */
    public void onColorClicked(View swatch) {
        if (selectedSwatch != null) {
            selectedSwatch.setAlpha(0.4f);
        }
        swatch.setAlpha(1f);
        selectedSwatch = swatch;
        // The cast requires every swatch's background to be a plain colour; any other drawable
        // throws ClassCastException.
        selectedColor = ((ColorDrawable) swatch.getBackground()).getColor();
    }

    public void onSaveClicked(View v) {
        // The millisecond timestamp in the name makes repeated saves add new files rather than
        // overwrite one.
        File file = new File(Utils.getArtworksDirectory(this), "artwork_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the colour at (x, y), and at every pixel of that colour joined to it, with color.
     */
    void floodFill(int x, int y, int color) {
        int width = bitmap.getWidth();
        // Works on an int array of every pixel, where pixel (x, y) sits at y * width + x; for
        // width 240, (3, 2) is index 483.
        int[] pixels = new int[width * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmap.getHeight());

        int start = y * width + x;
        int target = pixels[start];
        // Filling with the colour already there would never end, because every recoloured pixel
        // would still equal target and be queued again.
        if (target == color) {
            return;
        }
        ArrayDeque<Integer> queue = new ArrayDeque<Integer>();
        // Pixels are recoloured when queued, not when taken out, so each one enters the queue at
        // most once.
        pixels[start] = color;
        queue.add(start);
        while (!queue.isEmpty()) {
            int p = queue.poll();
            int column = p % width;
            // Left and right are blocked at row edges so a fill cannot wrap from the end of one
            // row to the start of the next; for width 240, p = 239 is column 239 and gets no right
            // neighbour. Up and down may fall outside the array and are dropped by the range
            // check.
            int[] neighbours = {column > 0 ? p - 1 : -1, column < width - 1 ? p + 1 : -1, p - width, p + width};
            for (int n : neighbours) {
                if (n >= 0 && n < pixels.length && pixels[n] == target) {
                    pixels[n] = color;
                    queue.add(n);
                }
            }
        }
        // Writes the whole array back in one call, then asks the view to redraw the changed
        // bitmap.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, bitmap.getHeight());
        sketchImage.invalidate();
    }

    /**
     * Returns true for every event so the view keeps receiving the gesture, but only ACTION_DOWN
     * fills, so dragging a finger does not fill again.
     */
    class FillTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Maps the touch from view to bitmap coordinates through the image's scaling.
                Matrix inverse = new Matrix();
                // The image matrix maps bitmap to view coordinates, so its inverse maps the touch
                // back; with a scale of 2 and no offset, a touch at (100, 60) lands on pixel (50,
                // 30).
                sketchImage.getImageMatrix().invert(inverse);
                float[] point = {event.getX(), event.getY()};
                inverse.mapPoints(point);
                int x = (int) point[0];
                int y = (int) point[1];
                // Touches on the empty margins around the picture map outside the bitmap and are
                // ignored.
                if (x >= 0 && y >= 0 && x < bitmap.getWidth() && y < bitmap.getHeight()) {
                    floodFill(x, y, selectedColor);
                }
            }
            return true;
        }
    }
}

/*
 * Checks the drawing picker and the colouring screen under Robolectric. The first test expects
 * four templates in assets/drawings laid out three per row, waits for the image loader to fill
 * every cell, and follows a tap to the intent for the sketch screen. The second opens square.png
 * directly, taps its centre with two colours in turn and checks which pixels changed, then saves
 * and expects the artworks screen to list one file.
 */
package com.garnolio.AZappcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.AdConfig;
import com.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
    @Test
    public void pickerShowsEachTemplateInThreeColumnsAndATapOpensIt() throws Exception {
        // A known network is assigned because AdConfig keeps whatever an earlier test set.
        AdConfig.adNetwork = "STARTAPP";
        SelectDrawingActivity picker = Screens.show(SelectDrawingActivity.class);
        GridView grid = picker.findViewById(R.id.rv_drawing);
        String[] templates = picker.getAssets().list("drawings");
        assertEquals(4, templates.length);
        assertEquals(templates.length, grid.getChildCount());
        // Cells 0 and 2 share a top, so there are three columns, and cell 3 starting lower shows
        // the fourth template wraps to a second row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(0).getTop());
        // The title must use a typeface other than the default.
        assertNotSame(Typeface.DEFAULT, ((TextView) picker.findViewById(R.id.tvTitle)).getTypeface());

        // The image loader decodes on its own threads and hands the pictures to the main thread.
        ImageView last = (ImageView) Screens.item(grid, 3);
        // Polls up to 200 times at 50 ms, about ten seconds, running main-thread work each time
        // until the last cell has its picture.
        for (int i = 0; i < 200 && last.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < templates.length; i++) {
            assertNotNull(((ImageView) Screens.item(grid, i)).getDrawable());
        }

        Screens.item(grid, 1).performClick();
        Intent sketch = shadowOf(picker).getNextStartedActivity();
        assertEquals(SketchActivity.class.getName(), sketch.getComponent().getClassName());
        // The extra carries the template's file name as the assets list it, the same name
        // SketchActivity opens under drawings/.
        assertEquals(templates[1], sketch.getStringExtra("imagepath"));

        picker.findViewById(R.id.btnBack).performClick();
        assertTrue(picker.isFinishing());
    }

    /**
     * Sends only a down event, the one action FillTouchListener acts on, at the view's centre; the
     * listener maps it through the image matrix.
     */
    private static void tapCentre(ImageView image) {
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                image.getWidth() / 2f, image.getHeight() / 2f, 0));
    }

    @Test
    public void aTapFillsTheTouchedShapeAndSaveAddsAnArtwork() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SketchActivity.class)
                .putExtra("imagepath", "square.png");
        SketchActivity sketch = Screens.show(SketchActivity.class, intent);
        ImageView image = sketch.findViewById(R.id.sketchImage);
        Bitmap picture = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int red = sketch.getColor(R.color.swatch_red);
        int blue = sketch.getColor(R.color.swatch_blue);

        tapCentre(image);
        // The centre (120, 120) and (40, 199) turn red while (39, 199) stays white, so the fill
        // reached the shape's edge at x 40 and stopped there.
        assertEquals(red, picture.getPixel(120, 120));
        assertEquals(red, picture.getPixel(40, 199));
        assertEquals(Color.WHITE, picture.getPixel(39, 199));

        ((ViewGroup) sketch.findViewById(R.id.swatchFirst).getParent()).getChildAt(3).performClick();
        // The second tap lands on the now-red centre, so the whole red region turns blue, up to x
        // 199 and no further.
        tapCentre(image);
        assertEquals(blue, picture.getPixel(199, 40));
        assertEquals(Color.WHITE, picture.getPixel(200, 40));

        sketch.findViewById(R.id.btnSave).performClick();
        // Assumes the artworks folder is empty when the test starts, so the one file is this save.
        assertEquals(1, Utils.getArtworksDirectory(sketch).list().length);
        GridView artworks = Screens.show(MyArtworksActivity.class).findViewById(R.id.recyclerView);
        assertEquals(1, artworks.getChildCount());

        sketch.findViewById(R.id.btnBack).performClick();
        assertTrue(sketch.isFinishing());
    }
}

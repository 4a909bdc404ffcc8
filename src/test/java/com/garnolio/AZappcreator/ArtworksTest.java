/*
 * Checks the My Artworks screen under Robolectric: the artworks folder is filled with solid-colour
 * pictures, the grid's layout and padding are measured, one artwork is deleted, and the remaining
 * cells are matched to their files by the colour of their first pixel. Each file name's first
 * character is its index into the colour list, so names read back from the folder tell which
 * colour a cell should show, whatever order the folder lists them in.
 */
package com.garnolio.AZappcreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArtworksTest {
    /**
     * Reads the top-left pixel of cell i's picture; each test picture is a single colour, so that
     * pixel identifies the file.
     */
    private static int colourOf(GridView grid, int i) {
        ImageView image = Screens.item(grid, i).findViewById(R.id.imgArtwork);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void artworksShowInTwoSpacedColumnsAndDeleteRemovesOnlyThatOne() throws Exception {
        File folder = Utils.getArtworksDirectory(RuntimeEnvironment.getApplication());
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < colours.length; i++) {
            Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(new File(folder, i + ".png"))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Taken before the screen opens; the test expects the cells to follow this listing order,
        // so names.get(1) is the file behind the cell deleted below.
        List<String> names = new ArrayList<>(Arrays.asList(folder.list()));

        MyArtworksActivity artworks = Screens.show(MyArtworksActivity.class);
        GridView grid = artworks.findViewById(R.id.recyclerView);
        assertEquals(3, grid.getChildCount());
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(2).getTop() > grid.getChildAt(0).getTop());

        int spacing = Utils.dpToPx(artworks, 10);
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        View third = grid.getChildAt(2);
        // For two columns with edges, the first cell gets spacing on the left, top and bottom and
        // spacing / 2 on the right; at density 1, 10 dp gives 10, 10, 5 and 10.
        assertEquals(List.of(spacing, spacing, spacing / 2, spacing),
                List.of(first.getPaddingLeft(), first.getPaddingTop(), first.getPaddingRight(), first.getPaddingBottom()));
        // The second cell is the right column, so the halves swap: spacing / 2 on the left and
        // spacing on the right.
        assertEquals(List.of(spacing / 2, spacing), List.of(second.getPaddingLeft(), second.getPaddingRight()));
        // The third cell starts the second row, so it gets no top padding.
        assertEquals(0, third.getPaddingTop());

        Screens.item(grid, 1).findViewById(R.id.btnDelete).performClick();
        // Runs the queued main-thread work so the removal reaches the grid before its children are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(folder, names.get(1)).exists());
        assertEquals(2, grid.getChildCount());
        // Cells 0 and 1 now hold the first and third files; for names listed as 0.png, 1.png,
        // 2.png they show red and blue.
        assertEquals(colours[Integer.parseInt(names.get(0).substring(0, 1))], colourOf(grid, 0));
        assertEquals(colours[Integer.parseInt(names.get(2).substring(0, 1))], colourOf(grid, 1));

        artworks.findViewById(R.id.btnBack).performClick();
        assertTrue(artworks.isFinishing());
    }

    @Test
    public void anEmptyFolderOpensAnEmptyGrid() {
        GridView grid = Screens.show(MyArtworksActivity.class).findViewById(R.id.recyclerView);
        // Relies on the artworks folder holding no files when this test starts.
        assertEquals(0, grid.getCount());
    }
}

/*
 * Builds one CategoryItem per entry of CategoryData's parallel arrays and shows them in a
 * two-column grid through CategoryAdapter. The shared itemClickListener starts
 * SelectDrawingActivity from whichever view was tapped and passes no extra, so every category
 * opens the same picker.
 */
package com.garnolio.AZappcreator;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolio.AZappcreator.d.CategoryAdapter;
import com.garnolio.AZappcreator.d.CategoryData;
import com.garnolio.AZappcreator.d.CategoryItem;

import java.util.ArrayList;

/**
 * Lists the categories of CategoryData. A tap on one opens the drawing picker.
 */
public class CategoriAsset extends MusicActivity {
    /**
     * Static and shared, so it keeps no activity; the context comes from the clicked view each
     * time.
     */
    public static View.OnClickListener itemClickListener = new CategoryClickListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(this).inflate(R.layout.activity_categories, baseView);

        ArrayList<CategoryItem> items = new ArrayList<CategoryItem>();
        // The four arrays are read at the same index, so none may be shorter than names or the
        // loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < CategoryData.names.length; i++) {
            items.add(new CategoryItem(CategoryData.names[i], CategoryData.iconKeys[i],
                    CategoryData.indexes[i], CategoryData.iconResIds[i]));
        }

        RecyclerView categoryList = findViewById(R.id.rv_categories);
        categoryList.setLayoutManager(new GridLayoutManager(this, 2));
        categoryList.setAdapter(new CategoryAdapter(items));
    }

    static class CategoryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            v.getContext().startActivity(new Intent(v.getContext(), SelectDrawingActivity.class));
        }
    }
}

/*
 * Shows CategoryItem objects as RecyclerView cards. onCreateViewHolder inflates cards_layout and
 * attaches the shared CategoriAsset.itemClickListener to each card. The view holder looks up its
 * text and image views once per card, and onBindViewHolder copies the item's name, version and
 * image resource into them for each position.
 */
package com.garnolio.AZappcreator.d;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnolio.AZappcreator.CategoriAsset;
import com.garnolio.AZappcreator.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * Holds the caller's list by reference, so later changes to it show up here once the adapter
     * is notified.
     */
    private ArrayList<CategoryItem> items;

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView versionText;
        ImageView imageView;


        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.textViewName);
            versionText = itemView.findViewById(R.id.textViewVersion);
            imageView = itemView.findViewById(R.id.imageView);

        }
    }

    public CategoryAdapter(ArrayList<CategoryItem> items ) {
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder viewHolder, int i) {

        // items.get(i) is read three times, so i must stay within the list's current size.
        viewHolder.nameText.setText(items.get(i).getName());
        viewHolder.versionText.setText(items.get(i).getVersion());
        viewHolder.imageView.setImageResource(items.get(i).getImageRes());
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cards_layout, viewGroup, false);

        // Every card shares one listener, which receives only the clicked view and no adapter
        // position.
        view.setOnClickListener(CategoriAsset.itemClickListener);

        return new CategoryViewHolder(view);
    }
}

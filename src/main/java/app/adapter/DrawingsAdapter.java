/*
 * Binds an array of template file names to grid cells, each showing its picture from the assets
 * drawings folder through the ImageLoader singleton and reporting a tap on the whole cell, by
 * position, to the registered listener. The loader must already be initialised when the first bind
 * runs, since getInstance is used here with no set-up.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnolio.AZappcreator.R;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows each drawing template of assets/drawings by its file name, through the image loader that
 * SelectDrawingActivity sets up.
 */
public class DrawingsAdapter extends RecyclerView.Adapter<DrawingsAdapter.DrawingViewHolder> {
    private final String[] fileNames;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class DrawingViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public DrawingViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgDrawing);
        }
    }

    public DrawingsAdapter(String[] fileNames) {
        this.fileNames = fileNames;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return fileNames.length;
    }

    @Override
    public DrawingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_drawing, viewGroup, false);
        return new DrawingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DrawingViewHolder viewHolder, final int position) {
        ImageLoader.getInstance().displayImage("assets://drawings/" + fileNames[position], viewHolder.imageView);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setOnItemClickListener is called are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }
}

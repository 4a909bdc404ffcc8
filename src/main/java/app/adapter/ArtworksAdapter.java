/*
 * Binds a list of file names to grid cells: each cell decodes the named image from the artworks
 * folder and reports a tap on its delete button, by position, to the registered listener.
 * onCreateViewHolder resolves the folder and every bind reuses it, so a bind always depends on at
 * least one earlier create. The constructor keeps the caller's list itself, so the owner can
 * remove a name and notify the adapter to drop that cell.
 */
package app.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnolio.AZappcreator.R;
import com.utils.Utils;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows each saved artwork, read by name from the artworks folder, with a delete button.
 */
public class ArtworksAdapter extends RecyclerView.Adapter<ArtworksAdapter.ArtworkViewHolder> {
    private final ArrayList<String> fileNames;
    private OnDeleteListener onDeleteListener;
    /**
     * Null until the first onCreateViewHolder, which must run before any onBindViewHolder builds a
     * File from it.
     */
    private File folder;

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public static class ArtworkViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View deleteButton;

        public ArtworkViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgArtwork);
            deleteButton = itemView.findViewById(R.id.btnDelete);
        }
    }

    public ArtworksAdapter(ArrayList<String> fileNames) {
        this.fileNames = fileNames;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public int getItemCount() {
        return fileNames.size();
    }

    @Override
    public ArtworkViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Found once here rather than on every bind, which would also remake the folder each time.
        folder = Utils.getArtworksDirectory(viewGroup.getContext());
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_artwork, viewGroup, false);
        return new ArtworkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ArtworkViewHolder viewHolder, final int position) {
        File file = new File(folder, fileNames.get(position));
        // BitmapFactory.decodeFile returns null for a missing or unreadable file, which leaves the
        // cell's image empty instead of failing.
        viewHolder.imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setOnDeleteListener is called is ignored.
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(position);
                }
            }
        });
    }
}

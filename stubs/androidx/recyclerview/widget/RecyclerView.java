/*
 * Stand-in for AndroidX RecyclerView, which no registry here serves: only the members this app
 * calls. It is the platform's GridView, in as many columns as the GridLayoutManager says, and
 * each item's view is framed with the padding that the item decorations ask for.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView here; in AndroidX RecyclerView is a ViewGroup that recycles ViewHolders itself.
 */
public class RecyclerView extends GridView {
    private final List<ItemDecoration> decorations = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setNumColumns(layoutManager.spanCount);
    }

    /**
     * Ignored; AndroidX animates item changes with the animator given.
     */
    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public int getChildAdapterPosition(View child) {
        // Takes an item view whose parent frame carries the holder; in AndroidX the item view is
        // itself the direct child.
        return ((ViewHolder) ((View) child.getParent()).getTag()).position;
    }

    private void decorate(ViewGroup frame, View itemView) {
        Rect offsets = new Rect();
        Rect sum = new Rect();
        for (ItemDecoration decoration : decorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, itemView, this, new State());
            sum.left += offsets.left;
            sum.top += offsets.top;
            sum.right += offsets.right;
            sum.bottom += offsets.bottom;
        }
        frame.setPadding(sum.left, sum.top, sum.right, sum.bottom);
    }

    public abstract static class Adapter<VH extends ViewHolder> extends BaseAdapter {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyItemRemoved(int position) {
            // Rebinds every item; AndroidX updates only the affected positions.
            notifyDataSetChanged();
        }

        @Override
        public final int getCount() {
            return getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout frame = (FrameLayout) convertView;
            if (frame == null) {
                frame = new FrameLayout(parent.getContext());
                VH holder = onCreateViewHolder(parent, 0);
                frame.setTag(holder);
                frame.addView(holder.itemView);
            }
            VH holder = (VH) frame.getTag();
            holder.position = position;
            onBindViewHolder(holder, position);
            ((RecyclerView) parent).decorate(frame, holder.itemView);
            return frame;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }
}

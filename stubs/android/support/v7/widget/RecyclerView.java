// Plain stand-in for the support library's RecyclerView, which no registry serves under this name:
// it shows every item of its adapter in rows of the layout manager's span count, each item with
// its decorations' offsets as margins, and binds them again when the adapter reports a change.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private LayoutManager layoutManager;
    private Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        showItems();
    }

    /** The adapter position of a shown item view, or -1. */
    public int getChildAdapterPosition(View view) {
        return itemViews.indexOf(view);
    }

    private void showItems() {
        removeAllViews();
        itemViews.clear();
        int spanCount = layoutManager == null ? 1 : layoutManager.spanCount;
        LinearLayout row = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (position % spanCount == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            // Every item is asked for view type 0 and gets a new holder, and no view is ever
            // recycled, unlike the library, which asks getItemViewType and reuses holders.
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            adapter.onBindViewHolder(holder, position);
            itemViews.add(holder.itemView);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                // All decorations write into one Rect here, so a decoration that sets rather than
                // adds offsets replaces earlier ones. The library gives each decoration a zeroed
                // Rect and sums the results.
                decoration.getItemOffsets(offsets, holder.itemView, this, new State());
            }
            MarginLayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            row.addView(holder.itemView, params);
        }
    }

    public abstract static class Adapter {
        private RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.showItems();
            }
        }

        /** An item was inserted at the position. */
        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder {
        public final View itemView;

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

    public abstract static class LayoutManager {
        int spanCount = 1;
    }
}

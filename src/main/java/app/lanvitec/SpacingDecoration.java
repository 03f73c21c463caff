/*
 * Adds spacing on the left, right and bottom of every grid cell, and on top only for the item at
 * adapter position 0.
 */
package app.lanvitec;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class SpacingDecoration extends RecyclerView.ItemDecoration {
    final LanviTecView promoView;
    private int spacing;

    SpacingDecoration(LanviTecView promoView, int spacing) {
        super();
        this.promoView = promoView;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This returns NO_POSITION for a view whose position is unknown, and such a view gets no
        // top spacing.
        int position = parent.getChildAdapterPosition(view);
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        if (position == 0) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }
    }
}

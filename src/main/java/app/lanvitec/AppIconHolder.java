/*
 * Wraps an icon cell's root view and image view and remembers the adapter position it is bound to.
 * It tags the image view with itself so AppIconAdapter's shared click handler can find the cell.
 */
package app.lanvitec;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import core.IdRes;

class AppIconHolder extends RecyclerView.ViewHolder {
    final AppIconAdapter adapter;
    ImageView imageView;
    private View rootView;
    private int position;

    AppIconHolder(AppIconAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        this.rootView = rootView;
        this.imageView = rootView.findViewById(IdRes.imageButton);
        imageView.setTag(this);
        // Cells start hidden so that no empty cell shows until bindHolder supplies an icon.
        setVisible(false);
    }

    public void setVisible(boolean visible) {
        // GONE collapses the cell's space, unlike INVISIBLE, so cells without icons take no room
        // in the grid.
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBitmap(Bitmap icon) {
        imageView.setImageBitmap(icon);
    }

    public void setBoundPosition(int position) {
        this.position = position;
    }

    public int getBoundPosition() {
        return position;
    }

}

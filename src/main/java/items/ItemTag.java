package items;

import android.widget.ImageView;

/**
 * Tag of a pager page: its position, its image view and whether it is locked.
 */
public class ItemTag {
    private final int position;
    private final ImageView view;
    /**
     * Fixed at creation; unlocking rebuilds the pager, which gives new tags.
     */
    private final boolean locked;

    public ItemTag(int position, ImageView view, boolean locked) {
        this.position = position;
        this.view = view;
        this.locked = locked;
    }

    public int getPosition() {
        return position;
    }

    public boolean isLocked() {
        return locked;
    }
}

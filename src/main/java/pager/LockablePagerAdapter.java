/*
 * Base ViewPager adapter whose pages show an image plus a lock overlay for every position at or
 * past lockIndex. The constructor registers the adapter as the pager's page-change listener, so
 * currentPage follows the selected page. Each page layout carries an ItemTag with its position,
 * image view and lock state. Clicks go to onItemClick and then to the SelectionListener, locked
 * pages included, while press and release hooks fire only for unlocked pages. Subclasses supply
 * getImageResource and may override the empty hooks.
 */
package pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import selection.SelectionListener;

import items.ItemTag;

public abstract class LockablePagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener, View.OnClickListener, View.OnTouchListener {
    protected SelectionListener<ItemTag> listener;
    /**
     * Pages at this index or above are locked; for example, with lockIndex 3, pages 0 to 2 are
     * open and 3 onward are locked.
     */
    private int lockIndex;
    /**
     * Stays 0 until the first onPageSelected call, which is the only place it changes.
     */
    protected int currentPage;
    public Context context;

    public LockablePagerAdapter(Context context, ViewPager viewPager, int lockIndex) {
        this.context = context;
        this.lockIndex = lockIndex;
        viewPager.addOnPageChangeListener(this);
    }

    protected abstract int getImageResource(int page);

    @Override
    public void onPageSelected(final int position) {
        currentPage = position;
        onPageChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    protected void onPress(ItemTag selected) {
    }

    private LayoutInflater getInflater() {
        return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and added to the container by hand below; the layout
        // itself is returned as the page key, matching isViewFromObject's identity check.
        RelativeLayout layout = (RelativeLayout) getInflater().inflate(LayoutIds.lockable_item_layout, container, false);

        ImageView imageView = layout.findViewById(ViewIds.imageView);
        // onViewCreated runs before bindImage, so subclass setup on the view happens before the
        // image is set.
        onViewCreated(imageView);

        ImageView lockedView = layout.findViewById(ViewIds.lockedView);
        boolean locked = isLocked(position);
        bindImage(imageView, getImageResource(position), position);
        lockedView.setVisibility(locked ? View.VISIBLE : View.INVISIBLE);

        // lockIndex is fixed at construction, so the lock state stored in the tag matches isLocked
        // for this position.
        ItemTag tag = new ItemTag(position, imageView, locked);
        layout.setTag(tag);
        layout.setOnTouchListener(this);
        layout.setOnClickListener(this);

        container.addView(layout);
        return layout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        RelativeLayout layout = (RelativeLayout) object;
        container.removeView(layout);
    }

    protected void onViewCreated(ImageView view) {
    }

    protected void setImage(ImageView viewById, int resId) {
        viewById.setImageResource(resId);
    }

    /**
     * Hook for per-position binding; by default it ignores position and delegates to setImage.
     */
    protected void bindImage(ImageView viewById, int resId, int position) {
        setImage(viewById, resId);
    }

    public void setListener(SelectionListener<ItemTag> listener) {
        this.listener = listener;
    }

    protected void onItemClick(ItemTag selected) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    protected void onRelease(ItemTag selected) {
    }

    public boolean isCurrentLocked() {
        return isLocked(currentPage);
    }

    @Override
    public void onClick(View v) {
        // Views without a tag are ignored. onItemClick runs before the listener, and locked items
        // still reach the listener with locked passed as true.
        ItemTag obj = (ItemTag) v.getTag();
        if (obj != null) {
            onItemClick(obj);
            if (listener != null) {
                listener.onSelected(obj.getPosition(), obj, obj.isLocked());
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ItemTag tag = (ItemTag) view.getTag();
        if (tag != null && !tag.isLocked()) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                    onRelease(tag);
                    break;
                case MotionEvent.ACTION_DOWN:
                    onPress(tag);
                    break;
            }
        }
        // Returning false leaves the touch unconsumed, so the click listener and the pager's own
        // scrolling still get the event.
        return false;
    }

    protected void onPageChanged() {
    }

    public boolean isLocked(int position) {
        // Lock rule shared by page creation and isCurrentLocked: any position not below lockIndex
        // counts as locked.
        return position >= lockIndex;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}

// Stand-in for the support library's ViewPager, which no registry serves under this name: it shows
// one page at a time, made and dropped through its adapter, and tells its listeners of a new page.
// A sideways drag past the touch slop is taken from the page (which gets ACTION_CANCEL) and, on
// release, shows the next page (drag to the left) or the previous one, within the adapter's pages.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private Object page;
    private int currentItem;
    private float downX;
    private boolean dragging;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.destroyItem(this, currentItem, page);
        }
        this.adapter = adapter;
        currentItem = 0;
        page = adapter.instantiateItem(this, currentItem);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        // The old page is dropped at once, where ViewPager keeps neighbouring pages alive.
        adapter.destroyItem(this, currentItem, page);
        currentItem = item;
        page = adapter.instantiateItem(this, item);
        for (OnPageChangeListener listener : listeners) {
            // Only onPageSelected is called; scroll state and offsets never reach listeners,
            // unlike ViewPager.
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drag(event) && event.getActionMasked() == MotionEvent.ACTION_UP) {
            setCurrentItem(currentItem + (event.getX() < downX ? 1 : -1));
        }
        return true;
    }

    /** Notes where a touch went down and whether it has since moved sideways past the touch slop. */
    private boolean drag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            dragging = false;
        } else if (Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    /** Hears of page changes. */
    public interface OnPageChangeListener {
        /** A page was selected. */
        void onPageSelected(int position);

        /** The scroll state changed. */
        void onPageScrollStateChanged(int state);

        /** The pager scrolled. */
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }
}

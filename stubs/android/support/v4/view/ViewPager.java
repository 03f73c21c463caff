// Stand-in for the support library's ViewPager, which no registry serves under this name: it shows
// one page at a time, made and dropped through its adapter, and tells its listeners of a new page.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<qb> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private Object page;
    private int currentItem;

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

    public void ge(qb listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        adapter.destroyItem(this, currentItem, page);
        currentItem = item;
        page = adapter.instantiateItem(this, item);
        for (qb listener : listeners) {
            listener.a_(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }
}

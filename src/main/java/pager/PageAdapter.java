package pager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter whose pages are fragments; each page is added to the pager when it is shown and
 * removed when it is dropped.
 */
public abstract class PageAdapter extends PagerAdapter {
    private final PageManager manager;

    public PageAdapter(PageManager manager) {
        this.manager = manager;
    }

    public abstract PageFragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageFragment fragment = getItem(position);
        // The fragment is added at once, so its view exists when isViewFromObject is asked.
        manager.add(container, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the fragment takes its view out of the container.
        manager.remove((PageFragment) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches a view only once the fragment has created that view.
        return ((PageFragment) object).getView() == view;
    }
}

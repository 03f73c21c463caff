package pager;

import android.app.FragmentManager;
import android.view.ViewGroup;

/**
 * Puts page fragments in a container, in place of what it holds, and removes them, right away.
 */
public class PageManager {
    private final FragmentManager fragmentManager;

    public PageManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void add(ViewGroup container, PageFragment fragment) {
        // replace drops whatever fragment the container held, so the container shows one page.
        fragmentManager.beginTransaction().replace(container.getId(), fragment).commit();
        // Runs the commit now instead of on a later pass of the main loop.
        fragmentManager.executePendingTransactions();
    }

    public void remove(PageFragment fragment) {
        fragmentManager.beginTransaction().remove(fragment).commit();
        fragmentManager.executePendingTransactions();
    }
}

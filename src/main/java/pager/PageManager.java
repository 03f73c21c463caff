package pager;

import android.app.FragmentManager;
import android.view.ViewGroup;

/**
 * Adds page fragments to a container and removes them, right away.
 */
public class PageManager {
    private final FragmentManager fragmentManager;

    public PageManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void add(ViewGroup container, PageFragment fragment) {
        fragmentManager.beginTransaction().add(container.getId(), fragment).commit();
        fragmentManager.executePendingTransactions();
    }

    public void remove(PageFragment fragment) {
        fragmentManager.beginTransaction().remove(fragment).commit();
        fragmentManager.executePendingTransactions();
    }
}

package pager;

import android.app.Fragment;

/**
 * A page of a PageAdapter: a platform fragment that the pager adds and removes through its
 * PageManager.
 */
public class PageFragment extends Fragment {
}

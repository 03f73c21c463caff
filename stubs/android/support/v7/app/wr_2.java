// Stand-in for the support library's compat activity (an obfuscated name no registry serves): a
// platform Activity whose lw() hands its fragment manager on as a PageManager.
package android.support.v7.app;

import android.app.Activity;

import pager.PageManager;

public class wr_2 extends Activity {
    public PageManager lw() {
        return new PageManager(getFragmentManager());
    }
}

// Stand-in for the support library's AppCompatActivity, which no registry serves: a platform
// Activity whose getSupportFragmentManager() hands its fragment manager on as a PageManager.
package android.support.v7.app;

import android.app.Activity;

import pager.PageManager;

public class AppCompatActivity extends Activity {
    public PageManager getSupportFragmentManager() {
        // Wraps anew on each call; the support library returns one manager every time.
        return new PageManager(getFragmentManager());
    }
}

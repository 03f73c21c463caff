// Stand-in for the support library's page-change listener (an obfuscated name no registry serves).
package android.support.v4.view;

public interface qb {
    /** A page was selected. */
    void a_(int position);

    /** The scroll state changed. */
    void cp(int state);

    /** The pager scrolled. */
    void ge(int position, float offset, int offsetPixels);
}

/*
 * Filename filter for BitmapPool.hasPages. It accepts any non-null name that contains the key part
 * anywhere in it, not only at the start.
 */
package app.cache;

import java.io.File;
import java.io.FilenameFilter;

class PageCheckFilter implements FilenameFilter
{
    final BitmapPool cache;

    final String keyPart;

    // ---------------------------------------------------------------------------------
    PageCheckFilter(BitmapPool cache, String keyPart)
    {
        this.cache = cache;
        this.keyPart = keyPart;
    }

    // ---------------------------------------------------------------------------------
    @Override
    public boolean accept(File dir, String name)
    {
        return name != null && name.contains(keyPart);
    }
}

/*
 * Filename filter for BitmapPool.readPages. It accepts any non-null name that contains the key
 * part anywhere in it; readPages then sorts the accepted names by the number after that prefix.
 */
package app.cache;

import java.io.File;
import java.io.FilenameFilter;

class PageFileFilter implements FilenameFilter
{
    final BitmapPool cache;

    final String keyPart;

    // ---------------------------------------------------------------------------------
    PageFileFilter(BitmapPool cache, String keyPart)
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

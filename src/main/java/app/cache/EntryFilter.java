/*
 * Filename filter for BitmapPool.exists. It accepts a name only when it equals the given key
 * exactly, and it accepts nothing when the key is null, which is what keyFor returns if hashing
 * fails.
 */
package app.cache;

import java.io.File;
import java.io.FilenameFilter;

class EntryFilter implements FilenameFilter
{
    final BitmapPool cache;

    final String keyPart;

    // ---------------------------------------------------------------------------------
    EntryFilter(BitmapPool cache, String keyPart)
    {
        this.cache = cache;
        this.keyPart = keyPart;
    }

    // ---------------------------------------------------------------------------------
    @Override
    public boolean accept(File dir, String name) { return keyPart != null && name.equals(keyPart);}
}

/*
 * Joins DiskCacheFactory (metadata rows) and BitmapPool (bitmap files) into one local cache.
 * isCached requires both the row and the icon file. process fills the app from the files first and
 * then from the row. store saves the row first and then the files.
 */
package app.cache;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import app.exception.CacheMissException;
import app.model.AppInfo;

// ---------------------------------------------------------------------------------
// 组合数据库和文件的本地缓存.
public class ImageSource implements AppProcessor
{
    private DiskCacheFactory database;

    public ImageSource(DiskCacheFactory database, BitmapPool fileCache)
    {
        this.database = database;

        this.fileCache = fileCache;
    }

    public boolean isCached(AppInfo app)
    {
        // The && short-circuits, so the files directory is not listed when no row exists.
        return this.database.exists(app) && this.fileCache.exists(app);
    }

    @Override
    public AppInfo process(AppInfo app) throws IOException, NoSuchAlgorithmException, CacheMissException
    {
        // A missing icon or page set throws here, before the database is read.
        app = fileCache.process(app);
        app = database.process(app);
        return app;
    }

    public boolean hasPages(AppInfo app)
    {
        return this.fileCache.hasPages(app);
    }

    public void store(AppInfo app) throws IOException, NoSuchAlgorithmException
    {
        // If writing the files then fails, the saved row stays in the database.
        this.database.save(app);

        this.fileCache.store(app);
    }

    // ---------------------------------------------------------------------------------
    private BitmapPool fileCache;
}

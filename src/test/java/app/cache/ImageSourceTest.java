/*
 * Checks the disk cache end to end on Robolectric. An app stored through ImageSource reads back
 * with its fields and icon, and its icon file is named from the MD5 of its package name plus the
 * icon size. Pages come back only when asked for, a missing icon file counts as not cached, and an
 * older version 1 database does not stop storing or reading.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

import app.model.AppInfo;

/**
 * Native graphics keeps real pixel data, so getPixel below returns the colour the bitmap was
 * erased to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSourceTest
{
    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageSource source = new ImageSource(new DiskCacheFactory(context), new BitmapPool(context));

    private static Bitmap image(int color)
    {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static AppInfo stored(String name)
    {
        AppInfo app = new AppInfo(name);
        // Size 8 matches the 8 by 8 test bitmaps and gives the _ic_x8 suffix of the icon file
        // name.
        app.setIconSize(8);
        return app;
    }

    @Test
    public void storedAppReadsBackWithItsFieldsAndIconUnderItsMd5() throws Exception
    {
        AppInfo app = stored("com.example.one");
        app.setTitle("One");
        app.setDescription("The first app");
        app.setShortDescription("First");
        app.setAgeRestriction(12);
        app.setPriority(3);
        app.setRating(4.5f);
        app.setIcon(image(Color.RED));
        source.store(app);

        // BigInteger(1, ...) reads the digest as positive and %032x pads it to 32 hex digits, so a
        // digest whose first byte is 0x0f prints as 0f rather than losing the leading zero.
        byte[] digest = MessageDigest.getInstance("md5").digest("com.example.one".getBytes());
        assertTrue(new File(context.getFilesDir(), String.format("%032x", new BigInteger(1, digest)) + "_ic_x8").exists());

        AppInfo back = stored("com.example.one");
        assertTrue(source.isCached(back));
        // process returns the app to use, so the result is reassigned before the asserts.
        back = source.process(back);
        assertTrue(back.isLoaded());
        assertEquals("One", back.getTitle());
        assertEquals("The first app", back.getDescription());
        assertEquals("First", back.getShortDescription());
        assertEquals(12, back.getAgeRestriction());
        assertEquals(3, back.getPriority());
        assertEquals(4.5f, back.getRating(), 0f);
        assertEquals(Color.RED, back.getIcon().getPixel(4, 4));
    }

    @Test
    public void missingIconFileIsAMissAndPagesComeBackOnlyWhenNeeded() throws Exception
    {
        AppInfo app = stored("com.example.two");
        app.setIcon(image(Color.BLUE));
        app.addPage(image(Color.GREEN));
        app.addPage(image(Color.YELLOW));
        source.store(app);

        // needsPages defaults to false, so the two stored pages are not read back.
        AppInfo withoutPages = source.process(stored("com.example.two"));
        assertTrue(withoutPages.getPages().isEmpty());

        AppInfo withPages = stored("com.example.two");
        withPages.setNeedsPages(true);
        assertEquals(2, source.process(withPages).getPages().size());

        // Removing just the icon file is enough to turn the cache check into a miss.
        for(File file : context.getFilesDir().listFiles())
            if(file.getName().endsWith("_ic_x8")) file.delete();
        assertFalse(source.isCached(stored("com.example.two")));
    }

    @Test
    public void versionOneDatabaseIsMadeAnewOnUpgrade() throws Exception
    {
        // Creates apps.db at version 1, with a smaller app table, before the source opens it, so
        // the store below has to go through the upgrade.
        SQLiteDatabase old = context.openOrCreateDatabase("apps.db", Context.MODE_PRIVATE, null);
        old.execSQL("create table app(package_name text primary key, title text)");
        old.setVersion(1);
        old.close();

        AppInfo app = stored("com.example.three");
        app.setTitle("Three");
        app.setRating(2.5f);
        app.setIcon(image(Color.BLACK));
        source.store(app);

        AppInfo back = source.process(stored("com.example.three"));
        assertEquals("Three", back.getTitle());
        assertEquals(2.5f, back.getRating(), 0f);
    }
}

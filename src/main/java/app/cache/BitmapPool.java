/*
 * Caches an app's icon and page bitmaps as PNG files in the app's private file storage. Every file
 * name starts with the lowercase hex MD5 of the package name. The icon file adds "_ic_x" and the
 * icon size; page files add "_p_" and the page index. store writes the icon and then the pages.
 * process reads the icon and, when the app needs pages, reads the pages in index order; a missing
 * icon or an empty page set ends in an exception. exists and hasPages only list the files
 * directory through filename filters.
 */
package app.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.exception.CacheMissException;
import app.model.AppInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class BitmapPool implements AppProcessor
{
    private Context context;

    public BitmapPool(Context context)
    {
        this.context = context;
    }

    // ---------------------------------------------------------------------------------
    private void loadFromFile(AppInfo app) throws IOException, CacheMissException
    {
        // openFileInput throws FileNotFoundException, an IOException, when no file has this name.
        // A file that exists but does not decode gives a null bitmap, which becomes
        // CacheMissException below.
        Bitmap bitmap = this.readBitmap(this.keyFor(app));

        if(bitmap != null) app.setIcon(bitmap);

        // 未能顺利读取图片.
        else throw new CacheMissException();
    }

    // ---------------------------------------------------------------------------------
    private String md5(String s) throws NoSuchAlgorithmException
    {
        MessageDigest digest = MessageDigest.getInstance("md5");

        byte[] bytes = digest.digest(s.getBytes());

        StringBuilder hexString = new StringBuilder();

        // Adding 0x100 forces three hex digits, and the substring keeps the last two. For example,
        // byte -1 gives 0x1FF, so "1ff" becomes "ff"; byte 10 gives 0x10A, so "10a" becomes "0a".
        // A 16-byte MD5 digest therefore always yields 32 characters.
        for(byte b : bytes) hexString.append(Integer.toHexString(0x0100 + (b & 0x00FF)).substring(1, 3));

        return hexString.toString();
    }

    // ---------------------------------------------------------------------------------
    /**
     * 从应用程序专用存储读取bitmap文件.
     *
     * @return BitmapFactory.decodeStream(fis)
     * @throws IOException
     */
    private Bitmap readBitmap(String fileName) throws IOException
    {
        // The name is resolved inside the app's private files directory, the same one that
        // writeBitmap and getFilesDir use.
        InputStream fis = this.context.openFileInput(fileName);

        Bitmap bmp = BitmapFactory.decodeStream(fis);

        fis.close();

        return bmp;
    }

    // ---------------------------------------------------------------------------------
    /**
     * 序列化bitmap文件到应用程序专用存储.
     */
    private void writeBitmap(Bitmap bitmap, String fileName) throws IOException
    {
        FileOutputStream fos = this.context.openFileOutput(fileName, Context.MODE_PRIVATE);

        try
        {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        finally
        {
            fos.close();
        }
    }

    // ---------------------------------------------------------------------------------
    /**
     * 序列化页面列表到应用程序专用存储.
     *
     * @param app 应用程序
     */
    private void writeBitmapList(AppInfo app) throws IOException, NoSuchAlgorithmException
    {
        List<Bitmap> bitmaps = app.getPages();

        // Pages are numbered from 0 in list order. A three-page list writes <md5>_p_0, <md5>_p_1
        // and <md5>_p_2.
        String md5 = md5(app.getPackageName()) + "_p_";

        for(int i = 0; i < bitmaps.size(); i++)
        this.writeBitmap(bitmaps.get(i), md5 + i); // 序列化页面集: md5_p_i
    }

    /**
     * Because the size is part of the name, each icon size of one package is a separate file. For
     * example, size 48 gives "_ic_x48".
     */
    private String suffixFor(AppInfo app) { return "_ic_x" + app.getIconSize();}

    public boolean exists(AppInfo app)
    {
        File directory = context.getFilesDir();

        String prefix = keyFor(app);

        // Matches only the exact name, so another icon size is no match. When keyFor returns null,
        // EntryFilter accepts nothing, and the result is false.
        File[] files = directory.listFiles(new EntryFilter(this, prefix));

        return files.length != 0;
    }

    public boolean hasPages(AppInfo app)
    {
        try
        {
            // Any failure while hashing or listing counts as no pages, so this method never
            // throws.
            String prefix = md5(app.getPackageName()) + "_p_";

            File directory = context.getFilesDir();

            File[] files = directory.listFiles(new PageCheckFilter(this, prefix));

            return files.length != 0;
        }
        catch(Exception ex) { return false;}
    }

    public void store(AppInfo app) throws IOException, NoSuchAlgorithmException
    {
        String filename = this.keyFor(app);

        // The icon is written before the pages. If writing the icon throws, no page file is
        // written.
        this.writeBitmap(app.getIcon(), filename);

        this.writeBitmapList(app);
    }

    private String keyFor(AppInfo app)
    {
        // If hashing fails, the exception is swallowed and null is returned. EntryFilter then
        // matches nothing.
        String fileName = null;

        try
        {
            fileName = md5(app.getPackageName()) + this.suffixFor(app);
        }
        catch(Exception ex) {}

        return fileName;
    }

    // ---------------------------------------------------------------------------------
    /**
     * 从应用程序专用存储读取页面列表.
     *
     * @param app 应用程序
     */
    private void readPages(AppInfo app) throws IOException, NoSuchAlgorithmException, CacheMissException
    {
        String prefix = md5(app.getPackageName()) + "_p_";

        File directory = this.context.getFilesDir();

        // listFiles gives no order, so pages are sorted by the index they were written under.
        File[] files = directory.listFiles(new PageFileFilter(this, prefix));

        // Pages are sorted by the number after the prefix, not by file name. For example, "_p_10"
        // comes after "_p_2" here, though it sorts before it as text.
        Arrays.sort(files, Comparator.comparingInt(file -> Integer.parseInt(file.getName().substring(prefix.length()))));

        if(files.length == 0) throw new CacheMissException();
        else for(File file : files)
        {
            Bitmap bitmap = this.readBitmap(file.getName());

            // Pages are appended to the app in ascending index order, which matches the order
            // writeBitmapList saved them in.
            app.addPage(bitmap);
        }
    }

    @Override
    public AppInfo process(AppInfo app) throws IOException, NoSuchAlgorithmException, CacheMissException
    {
        // The icon is loaded first. If it is missing, the exception leaves process before any page
        // is read.
        this.loadFromFile(app);

        if(app.needsPages()) this.readPages(app);

        return app;
    }
}

/*
 * Loads the image for one pager position off the main thread through ImageDownloader.loadBitmap,
 * using the adapter's context. Back on the main thread, it shows the result in the ImageView if
 * that view is still reachable. It then records the bitmap in the adapter's bitmapCache under its
 * position, so that destroyItem can recycle it later.
 */
package ui.bitmap;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import net.ImageDownloader;

// BitmapLoadTask用来调用decodeBitmap()方法解码图片，并调用showBitmap()方法显示图片.
class BitmapLoadTask extends AsyncTask
{
    BitmapLoadTask(BitmapPagerAdapter adapter, int position, ImageView view)
    {
        super();

        this.adapter = adapter;

        this.position = position;

        // A weak reference keeps the task from holding the view alive while decoding runs.
        this.imageRef = new WeakReference<ImageView>(view);
    }

    private WeakReference<ImageView> imageRef;

    private int position;

    final BitmapPagerAdapter adapter;

    // In doInBackground() call your expensive method.
    @Override
    protected Object doInBackground(Object[] params) {

        // calling our method

        return this.decodeBitmap((Integer[])params);
    }

    // ---------------------------------------------------------------------------------
    // 解码图片文件（这里用的图片Id）
    protected Bitmap decodeBitmap(Integer... params)
    {
        // params[0] is the resource id that bindImage passed to execute inside an Integer[].
        // Because that array really is an Integer[], the cast in doInBackground succeeds.
        return ImageDownloader.loadBitmap(this.adapter.context, params[0], 250);
    }

    protected void showBitmap(Bitmap bitmap)
    {
        // If the view has already been collected, the method returns early and the bitmap is
        // neither shown nor cached.
        if (this.imageRef == null || this.imageRef.get() == null) return;

        this.imageRef.get().setImageBitmap(bitmap);

        // 新建Bitmap后需要保存，便于后续回收.
        this.adapter.bitmapCache.put(this.position, bitmap);
    }

    // ---------------------------------------------------------------------------------
    // 回调showBitmap()显示解码后的图片.
    @Override
    protected void onPostExecute(Object bitmap)
    {
        // The cast holds because doInBackground returns the Bitmap from decodeBitmap.
        showBitmap((Bitmap) bitmap);
    }
}

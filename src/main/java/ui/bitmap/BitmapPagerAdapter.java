/*
 * Pager adapter over a list of image resource ids. Each page first shows a bitmap loaded
 * synchronously, then starts a BitmapLoadTask that replaces it. Bitmaps delivered by those tasks
 * are kept in bitmapCache by position and recycled when their page is destroyed. The page count
 * and the current image both come from the id list.
 */
package ui.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import net.ImageDownloader;
import pager.LockablePagerAdapter;

// 从图片资源文件加载图片.
public class BitmapPagerAdapter extends LockablePagerAdapter
{
    private List<Integer> imageIds;// 图片资源编号.

    /**
     * Keyed by adapter position. BitmapLoadTask.showBitmap fills it, and destroyItem empties it.
     */
    final SparseArray<Bitmap> bitmapCache = new SparseArray<Bitmap>();

    // ---------------------------------------------------------------------------------
    public BitmapPagerAdapter(Context context, ViewPager pager, int lockIndex, List<Integer> imageIds)
    {
        super(context, pager, lockIndex);

        this.imageIds = imageIds;
    }

    // ---------------------------------------------------------------------------------
    // 先显示小尺寸的位图，再异步加载较大的位图.
    @Override
    protected void bindImage(ImageView image, int id, int position)
    {
        // This first bitmap is not added to bitmapCache, so destroyItem does not recycle it.
        image.setImageBitmap(ImageDownloader.loadBitmap(this.context, id, 80));
        image.setScaleType(ImageView.ScaleType.FIT_XY);

        // Passing an Integer[] keeps the cast in BitmapLoadTask.doInBackground valid.
        new BitmapLoadTask(this, position, image).execute(new Integer[]{id}); // 运行异步任务加载图片.
    }

    // ---------------------------------------------------------------------------------
    @Override
    protected int getImageResource(int position) { return this.imageIds.get(position);}

    // ---------------------------------------------------------------------------------
    // 销毁非活动页面.
    @Override
    public void destroyItem(ViewGroup container, int positionInAdapter, Object object)
    {
        // A position whose task has not yet delivered a bitmap has no entry here, so nothing is
        // recycled for it.
        Bitmap bitmap = bitmapCache.get(positionInAdapter);

        if((bitmap != null) && !bitmap.isRecycled())
        {
            bitmap.recycle();

            // The entry is removed only when its bitmap is recycled here.
            bitmapCache.delete(positionInAdapter);
        }

        super.destroyItem(container, positionInAdapter, object);
    }

    // ---------------------------------------------------------------------------------
    @Override
    public int getCount()
    {
        // The count is the number of resource ids.
        return this.imageIds.size();
    }

    // ---------------------------------------------------------------------------------
    public int getCurrentImage() { return this.imageIds.get(this.currentPage);}
}

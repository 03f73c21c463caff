package net;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image resources sub-sampled to the size they are shown at.
 */
public class ImageDownloader {

    /**
     * Decodes the drawable resource with the largest power-of-two sample size that keeps its short
     * side no smaller than size pixels.
     */
    public static Bitmap loadBitmap(Context context, int resId, int size) {
        Resources resources = context.getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeResource(resources, resId, options);

        int shortSide = Math.min(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Short side 1000, size 200: sample 4 gives 250, and 8 would give 125, which is below
        // size.
        while (shortSide / (sampleSize * 2) >= size) {
            sampleSize *= 2;
        }

        // Reset, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(resources, resId, options);
    }
}

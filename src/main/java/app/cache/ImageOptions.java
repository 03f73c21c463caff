/*
 * Downloads the app's store web page with Jsoup and passes the parsed document, together with the
 * AppInfo, to SquareImageChecker.checkSquare. The page address is the "store.url" system property,
 * or a built-in default, with the package name appended. The app is marked as fetched once the
 * check returns.
 */
package app.cache;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import app.model.AppInfo;
import image.ImageCompressor;
import image.ImageCropper;
import image.ImageFilter;
import image.ImageLoader;
import image.ImageResizer;
import image.ImageRotator;
import image.ImageStep;
import image.SquareImageChecker;

// 从谷歌商店页面获取应用信息.
public class ImageOptions implements AppProcessor
{
    private List<? extends ImageStep> scrapers = Arrays.asList(
        new ImageCompressor(),
        new SquareImageChecker(),
        new ImageLoader(),
        new ImageResizer(),
        new ImageCropper(),
        new ImageRotator(),
        new ImageFilter());

    // 获取应用的谷歌商店页面的源代码.
    private static Document fetchDocument(AppInfo app) throws IOException
    {
        // Jsoup's get throws an IOException when the connection fails or the server returns an
        // error status. That exception propagates out of process.
        return Jsoup.connect(System.getProperty("store.url", "https://play.google.com/store/apps/details?id=") + app.getPackageName())
            .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
            .get();
    }

    @Override
    public AppInfo process(AppInfo app) throws Exception
    {
        Document doc = fetchDocument(app);

        new SquareImageChecker().checkSquare(doc, app);

        // The fetched flag is set only after both the download and checkSquare complete without an
        // exception.
        app.setFetched(true);

        return app;
    }
}

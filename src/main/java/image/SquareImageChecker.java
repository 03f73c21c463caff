package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

import org.jsoup.nodes.Document;

import app.model.AppInfo;

public class SquareImageChecker implements ImageStep {

    public void checkSquare(Document doc, AppInfo info) throws Exception {
        String image = normalizeUrl(doc.select("img").get(0).attr("src"));
        // request the first image at the wanted size
        if (image.contains("=s")) {
            // Replaces the size suffix and the word characters after it, e.g. "=s96" becomes
            // "=s512" when getIconSize() is 512.
            image = image.replaceAll("(=s)+(\\w)*", "=s" + info.getIconSize());
        } else if (image.contains("=w")) {
            image = image.replaceAll("(=w)+(\\w)*", "=w" + info.getIconSize());
        }

        Bitmap b;
        try (InputStream in = new URL(image).openConnection().getInputStream()) {
            b = BitmapFactory.decodeStream(in);
        }
        // A non-square image throws before info receives it.
        if (b.getHeight() != b.getWidth())
            throw new Exception();

        info.setIcon(b);
    }

    private String normalizeUrl(String url) {
        return url;
    }
}

/*
 * Reads an XML font-family resource into a FontFamilyResult. parse moves to the first start tag,
 * parseFontFamily requires it to be font-family, and parseFamilyChildren branches on the provider
 * attributes: when authority, package and query are all set, it skips every child and returns a
 * FontProviderResult wrapping a FontRequest and the certificates from loadCertificates. Otherwise
 * it collects each font child through parseFontFile into a FontFamilyFiles, or returns null if
 * there are none. Unwanted elements are consumed by skipElement, which leaves the parser on the
 * element's matching end tag so the caller's loop stays aligned.
 */
package font;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import provider.FontRequest;

import resources.FontFamilyAttrs;

public class FontParser {

    /**
     * Expects the parser to be on the font-family start tag; require throws XmlPullParserException
     * for any other event or tag name.
     */
    private static FontFamilyResult parseFontFamily(XmlPullParser parser, Resources resources) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        FontFamilyResult result;
        if (parser.getName().equals("font-family")) {
            result = parseFamilyChildren(parser, resources);
        } else {
            skipElement(parser);
            result = null;
        }
        return result;
    }

    /**
     * Returns an empty list when resourceId is 0 or the typed array has no items. The first item's
     * resource id decides the layout: if it is nonzero, every item is read as a reference to a
     * string array and yields one certificate set; if it is zero, the resource itself is read as a
     * single string array, giving one set.
     */
    public static List<List<byte[]>> loadCertificates(Resources resources, int resourceId) {
        List<List<byte[]>> result = null;
        if (resourceId != 0) {
            TypedArray array = resources.obtainTypedArray(resourceId);
            if (array.length() > 0) {
                result = new ArrayList<>();

                if (array.getResourceId(0, 0) != 0) {
                    // all items are arrays
                    for (int i = 0; i < array.length(); i++) {
                        int itemId = array.getResourceId(i, 0);
                        String[] strings = resources.getStringArray(itemId);
                        result.add(decodeCertificates(strings));
                    }
                } else {
                    // our only item is an array
                    String[] strings = resources.getStringArray(resourceId);
                    result.add(decodeCertificates(strings));
                }
            }
            // The TypedArray is recycled on both the empty and non-empty paths once its values
            // have been read.
            array.recycle();
        }

        // An unset result becomes Collections.emptyList(), which is immutable, so callers never
        // receive null.
        return result != null ? result : Collections.emptyList();
    }

    /**
     * Decodes each string with Base64.DEFAULT and keeps the input order; a malformed string makes
     * Base64.decode throw IllegalArgumentException.
     */
    private static List<byte[]> decodeCertificates(String[] strings) {
        List<byte[]> result = new ArrayList<>();
        for (String str : strings) {
            result.add(Base64.decode(str, Base64.DEFAULT));
        }
        return result;
    }

    /**
     * Discards every event before the first start tag; reaching END_DOCUMENT first throws "No
     * start tag found".
     */
    public static FontFamilyResult parse(XmlPullParser parser, Resources resources) throws IOException, XmlPullParserException {
        int type;
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseFontFamily(parser, resources);
    }


    /**
     * Call this with the parser on a start tag. depth starts at 1 for that tag, rises on each
     * nested start and falls on each end, so the method returns on the matching end tag. Example:
     * from <a> in <a><b/></a>, depth goes 2 at <b>, 1 at </b> and 0 at </a>. Text events leave
     * depth unchanged.
     */
    private static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    /**
     * Provider attributes are read from the font-family tag while the parser is still on it,
     * because Xml.asAttributeSet reflects the current tag. The fetch strategy defaults to 1, the
     * timeout to 500 ms, and a certsId of 0 means no certificates.
     */
    private static FontFamilyResult parseFamilyChildren(XmlPullParser parser, Resources resources) throws IOException, XmlPullParserException {
        TypedArray familyAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontFamilyAttrs.FontFamily);

        final String authority = familyAttrs.getString(FontFamilyAttrs.FontFamily_fontProviderAuthority);
        final String providerPackage = familyAttrs.getString(FontFamilyAttrs.FontFamily_fontProviderPackage);
        final String query = familyAttrs.getString(FontFamilyAttrs.FontFamily_fontProviderQuery);
        final int certsId = familyAttrs.getResourceId(FontFamilyAttrs.FontFamily_fontProviderCerts, 0);
        final int strategy = familyAttrs.getInteger(FontFamilyAttrs.FontFamily_fontProviderFetchStrategy, 1);
        final int timeoutMs = familyAttrs.getInteger(FontFamilyAttrs.FontFamily_fontProviderFetchTimeout, 500);

        // The values are already copied into locals, so the TypedArray can be recycled before the
        // children are read.
        familyAttrs.recycle();
        FontFamilyResult result;
        if (authority != null && providerPackage != null && query != null) {
            // If we have provider attributes, skip over any other tags.
            while (parser.next() != XmlPullParser.END_TAG) {
                skipElement(parser);
            }
            // Certificates are loaded only for provider families; with certsId 0 the request gets
            // an empty list.
            List<List<byte[]>> certs = loadCertificates(resources, certsId);

            result = new FontProviderResult(new FontRequest(authority, providerPackage, query,
                    certs), strategy, timeoutMs);
        } else {
            List<FontFile> fonts = new ArrayList<>();
            int type;
            // Loops until the family's own end tag. Each child is consumed in full by
            // parseFontFile or skipElement, so the next END_TAG seen belongs to font-family; text
            // events fall through untouched.
            while ((type = parser.next()) != XmlPullParser.END_TAG) {
                if (type == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("font")) {
                        fonts.add(parseFontFile(parser, resources));
                    } else {
                        skipElement(parser);
                    }
                }
            }
            // A family without any font child yields null instead of an empty FontFamilyFiles.
            if (fonts.isEmpty()) {
                // no fonts found
                result = null;
            } else {
                result = new FontFamilyFiles(fonts.toArray(new FontFile[fonts.size()]));
            }
        }
        return result;
    }

    /**
     * Each attribute prefers the app-namespace index and falls back to the android: one when the
     * first has no value. Defaults are weight 400, style 0 and resource id 0. italic is true only
     * when the style value equals 1; for example, style 0 or a missing style gives upright.
     */
    private static FontFile parseFontFile(XmlPullParser parser, Resources resources) throws IOException, XmlPullParserException {
        TypedArray styleAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontFamilyAttrs.FontFamilyFont);

        int weightAttr = styleAttrs.hasValue(FontFamilyAttrs.FontFamilyFont_fontWeight)
                ? FontFamilyAttrs.FontFamilyFont_fontWeight
                : FontFamilyAttrs.FontFamilyFont_android_fontWeight;
        int weight = styleAttrs.getInt(weightAttr, 400);
        int styleAttr = styleAttrs.hasValue(FontFamilyAttrs.FontFamilyFont_fontStyle)
                ? FontFamilyAttrs.FontFamilyFont_fontStyle
                : FontFamilyAttrs.FontFamilyFont_android_fontStyle;
        boolean italic = 1 == styleAttrs.getInt(styleAttr, 0);

        final int fontAttr = styleAttrs.hasValue(FontFamilyAttrs.FontFamilyFont_font)
                ? FontFamilyAttrs.FontFamilyFont_font
                : FontFamilyAttrs.FontFamilyFont_android_font;
        // The same font attribute is read twice, as a resource id and as its string value, and
        // FontFile keeps the string as the file name.
        int resId = styleAttrs.getResourceId(fontAttr, 0);
        String fileName = styleAttrs.getString(fontAttr);
        styleAttrs.recycle();
        // Skip unknown tags under <font> tag.
        while (parser.next() != XmlPullParser.END_TAG) {
            skipElement(parser);
        }
        return new FontFile(fileName, weight, italic, resId);
    }
}

/*
 * Reads a TypedArray value only when the parser's current tag carries that attribute in the
 * android namespace. Otherwise each getter returns the caller's default, or null for the string
 * and TypedValue getters. Because the check looks at raw XML attributes, a value supplied only by
 * a theme or style is ignored by these getters. obtainAttributes chooses between theme-styled and
 * unstyled attribute resolution.
 */
package font;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class TypedArrayHelper {
    public static int getColorAttr(TypedArray typedArray, XmlPullParser parser, String attrName, int index, int defaultValue) {
        return !hasAttribute(parser, attrName) ? defaultValue : typedArray.getColor(index, defaultValue);
    }

    public static TypedValue peekTypedValue(TypedArray typedArray, XmlPullParser parser, String attrName, int index) {
        return !hasAttribute(parser, attrName) ? null : typedArray.peekValue(index);
    }

    public static float getFloatAttr(TypedArray typedArray, XmlPullParser parser, String attrName, int index, float defaultValue) {
        return !hasAttribute(parser, attrName) ? defaultValue : typedArray.getFloat(index, defaultValue);
    }

    public static int getIntAttr(TypedArray typedArray, XmlPullParser parser, String attrName, int index, int defaultValue) {
        return !hasAttribute(parser, attrName) ? defaultValue : typedArray.getInt(index, defaultValue);
    }

    /**
     * With a null theme, attributes are resolved without theme lookups. Otherwise they go through
     * the theme with no default style attribute or resource (0, 0).
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
        return theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }

    public static String getStringAttr(TypedArray typedArray, XmlPullParser parser, String attrName, int index) {
        return !hasAttribute(parser, attrName) ? null : typedArray.getString(index);
    }

    public static boolean getBooleanAttr(TypedArray typedArray, XmlPullParser parser, String attrName, int index, boolean defaultValue) {
        return !hasAttribute(parser, attrName) ? defaultValue : typedArray.getBoolean(index, defaultValue);
    }

    /**
     * True when the current start tag has the named attribute in the android namespace, whatever
     * its value; the same name in another namespace does not count.
     */
    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    public static int getResourceIdAttr(TypedArray typedArray, XmlPullParser parser, String attrName, int index, int defaultValue) {
        return !hasAttribute(parser, attrName) ? defaultValue : typedArray.getResourceId(index, defaultValue);
    }
}

package font;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

/**
 * Each getter checks the raw XML for the attribute first and returns the given default when it is
 * absent.
 */
public class TypedArrayHelper {
    public static int getColorAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, int i2) {
        return !hasAttribute(xmlPullParser, str) ? i2 : typedArray.getColor(i, i2);
    }

    public static TypedValue peekTypedValue(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i) {
        return !hasAttribute(xmlPullParser, str) ? null : typedArray.peekValue(i);
    }

    public static float getFloatAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, float f) {
        return !hasAttribute(xmlPullParser, str) ? f : typedArray.getFloat(i, f);
    }

    public static int getIntAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, int i2) {
        return !hasAttribute(xmlPullParser, str) ? i2 : typedArray.getInt(i, i2);
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        // With a theme, attributes resolve against it with no default style; without one, only the
        // raw resource values are used.
        return theme == null ? resources.obtainAttributes(attributeSet, iArr) : theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    public static String getStringAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i) {
        return !hasAttribute(xmlPullParser, str) ? null : typedArray.getString(i);
    }

    public static boolean getBooleanAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, boolean z) {
        return !hasAttribute(xmlPullParser, str) ? z : typedArray.getBoolean(i, z);
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        // Only the android namespace counts; an attribute of the same name in another namespace is
        // treated as absent.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    public static int getResourceIdAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i, int i2) {
        return !hasAttribute(xmlPullParser, str) ? i2 : typedArray.getResourceId(i, i2);
    }
}

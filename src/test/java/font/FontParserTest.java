/*
 * Tests the font XML handling in FontParser against test resources. A family with provider
 * attributes becomes a FontProviderResult holding a FontRequest, a strategy and a timeout. A
 * family of font elements becomes FontFamilyFiles. Certificate arrays load as lists of byte
 * arrays, and malformed input throws XmlPullParserException. It also checks the TypedArrayHelper
 * attribute readers, and that TypefaceCallback delivers its results through a Handler, falling
 * back to the main looper when given none.
 */
package font;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Xml;

import com.talretix.thefighter.otsem.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import provider.FontRequest;
import resources.FontFamilyAttrs;

@RunWith(RobolectricTestRunner.class)
public class FontParserTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Each certificate resource used here holds one set of two certificates, bytes 1, 2, 3 and
     * then 4, 5, 6, so every load path is held to the same expectation.
     */
    private static void assertCertificates(List<List<byte[]>> certificates) {
        assertEquals(1, certificates.size());
        assertArrayEquals(new byte[]{1, 2, 3}, certificates.get(0).get(0));
        assertArrayEquals(new byte[]{4, 5, 6}, certificates.get(0).get(1));
    }

    @Test
    public void parsesAProviderFamilyIntoARequest() throws Exception {
        FontProviderResult result = (FontProviderResult) FontParser.parse(resources.getXml(R.xml.font_provider), resources);
        FontRequest request = result.getRequest();
        assertEquals("com.example.fonts", request.getProviderAuthority());
        assertEquals("com.example.fonts.provider", request.getProviderPackage());
        assertEquals("name=Sample", request.getQuery());
        assertCertificates(request.getCertificates());
        // font_provider gives strategy 1 and a 500 ms timeout, while font_provider_timed below
        // gives 0 and 3000, so both values are read from the XML.
        assertEquals(1, result.getStrategy());
        assertEquals(500, result.getTimeoutMs());
    }

    @Test
    public void familyRulesAndCertificateArrays() throws Exception {
        FontProviderResult timed = (FontProviderResult) FontParser.parse(resources.getXml(R.xml.font_provider_timed), resources);
        assertEquals(0, timed.getStrategy());
        assertEquals(3000, timed.getTimeoutMs());
        assertCertificates(timed.getRequest().getCertificates());

        // Fonts come back in document order: the 700-weight italic first and the 400-weight
        // upright second, and the second reports resource id 0.
        FontFile[] fonts = ((FontFamilyFiles) FontParser.parse(resources.getXml(R.xml.font_files), resources)).getFonts();
        assertEquals(2, fonts.length);
        assertEquals(700, fonts[0].getWeight());
        assertTrue(fonts[0].isItalic());
        assertEquals("sample_bold_italic.ttf", fonts[0].getFileName());
        assertEquals(400, fonts[1].getWeight());
        assertFalse(fonts[1].isItalic());
        assertEquals("sample_regular.ttf", fonts[1].getFileName());
        assertEquals(0, fonts[1].getResourceId());

        assertCertificates(FontParser.loadCertificates(resources, R.array.font_certs));
        // Resource id 0 yields an empty list rather than an exception.
        assertTrue(FontParser.loadCertificates(resources, 0).isEmpty());

        // Both an empty document and a bare font-files element must throw; fail names any input
        // that parsed anyway.
        for (String document : new String[]{"", "<font-files/>"}) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(document));
            try {
                FontParser.parse(parser, resources);
                fail(document);
            } catch (XmlPullParserException expected) {
            }
        }
    }

    @Test
    public void attributeHelpersReadOnlyTheAndroidNamespace() throws Exception {
        XmlResourceParser parser = resources.getXml(R.xml.font_files);
        int fontsSeen = 0;
        // Advances the parser until two font tags have been handled. The android fontWeight
        // attribute reads 700 for the first and 400 for the second, while the font attribute reads
        // null for both.
        while (fontsSeen < 2) {
            if (parser.next() == XmlPullParser.START_TAG && parser.getName().equals("font")) {
                TypedArray attrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontFamilyAttrs.FontFamilyFont);
                int weight = TypedArrayHelper.getIntAttr(attrs, parser, "fontWeight", FontFamilyAttrs.FontFamilyFont_android_fontWeight, 400);
                assertEquals(fontsSeen == 0 ? 700 : 400, weight);
                assertNull(TypedArrayHelper.getStringAttr(attrs, parser, "font", FontFamilyAttrs.FontFamilyFont_font));
                // recycle hands the TypedArray back to the framework, so it must not be read after
                // this.
                attrs.recycle();
                fontsSeen++;
            }
        }
    }

    @Test
    public void callbacksArriveOnTheHandlerOnlyWhenItsLooperRuns() throws Exception {
        List<Object> delivered = new ArrayList<>();
        TypefaceCallback callback = new TypefaceCallback() {
            @Override
            public void onFailed(int reason) {
                delivered.add(reason);
            }

            @Override
            public void onFontRetrieved(Typeface typeface) {
                delivered.add(typeface);
            }
        };

        // With a null Handler, both posts wait on the main looper and run only when it is idled,
        // in the order they were posted.
        callback.postFailed(3, null);
        callback.postFontRetrieved(Typeface.DEFAULT, null);
        assertTrue(delivered.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, delivered.get(0));
        assertEquals(Typeface.DEFAULT, delivered.get(1));

        HandlerThread thread = new HandlerThread("fonts");
        thread.start();
        // Pausing the thread's looper holds the posted failure until idle runs, which shows
        // delivery goes through the given Handler rather than happening inline.
        shadowOf(thread.getLooper()).pause();
        callback.postFailed(7, new Handler(thread.getLooper()));
        assertEquals(2, delivered.size());
        shadowOf(thread.getLooper()).idle();
        assertEquals(7, delivered.get(2));
        thread.quit();
    }
}

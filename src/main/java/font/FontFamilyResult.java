/*
 * Marker type for font parse results, implemented by FontFamilyFiles and FontProviderResult.
 */
package font;

public interface FontFamilyResult {
}

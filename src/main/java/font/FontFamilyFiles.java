/*
 * FontFamilyResult holding the FontFile entries read from a family's font children, returned as
 * given.
 */
package font;

public final class FontFamilyFiles implements FontFamilyResult {
    private final FontFile[] fonts;
    public FontFamilyFiles(FontFile[] fonts) {
        this.fonts = fonts;
    }
    public FontFile[] getFonts() {
        return this.fonts;
    }
}

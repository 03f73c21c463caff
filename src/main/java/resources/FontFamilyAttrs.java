/*
 * Two final arrays of six int attribute values each, plus index constants that name positions in
 * those arrays.
 */
package resources;

public final class FontFamilyAttrs {
  /**
   * Each group of six index constants uses the values 0 to 5 exactly once. For example,
   * FontFamilyFont_fontStyle = 3 selects the fourth FontFamilyFont entry. The declaration order
   * does not follow the index order.
   */
  public static final int FontFamilyFont_android_font = 0;

  public static final int FontFamilyFont_android_fontStyle = 2;

  public static final int FontFamilyFont_android_fontWeight = 1;

  public static final int FontFamilyFont_font = 4;

  public static final int FontFamilyFont_fontStyle = 3;

  public static final int FontFamilyFont_fontWeight = 5;

  public static final int FontFamily_fontProviderAuthority = 0;

  public static final int FontFamily_fontProviderCerts = 3;

  public static final int FontFamily_fontProviderFetchStrategy = 4;

  public static final int FontFamily_fontProviderFetchTimeout = 5;

  public static final int FontFamily_fontProviderPackage = 1;

  public static final int FontFamily_fontProviderQuery = 2;

  /**
   * The array references are final, but their elements can still be reassigned.
   */
  public static final int[] FontFamily = { 2130772152, 2130772153, 2130772154, 2130772155, 2130772156, 2130772157 };

  public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 2130772158, 2130772159, 2130772160 };
}

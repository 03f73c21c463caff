/*
 * Value holder for one parsed font element: the font attribute's string, weight, italic flag and
 * resource id. FontParser supplies weight 400, italic false and resource id 0 when those
 * attributes are absent.
 */
package font;

public final class FontFile  {
    private final String fileName;
    private int weight;
    private boolean italic;
    private int resourceId;

    public FontFile(String fileName, int weight, boolean italic, int resourceId) {
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
        this.resourceId = resourceId;
    }

    public int getWeight() {
        return weight;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isItalic() {
        return italic;
    }

    public int getResourceId() {
        return resourceId;
    }
}

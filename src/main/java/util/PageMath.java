package util;

/**
 * Item counts for a grid whose rows hold pageSize items.
 */
public class PageMath {

    /**
     * The largest multiple of pageSize not above count.
     */
    public static int cutToFullRows(int count, int pageSize) {
        // Integer division drops the partial row: 11 items at 4 per row give 8.
        return count / pageSize * pageSize;
    }

    /**
     * count, at most rows full rows.
     */
    public static int limitRows(int count, int pageSize, int rows) {
        // One row of 4 caps 8 at 4, and 3 stays 3.
        return Math.min(count, rows * pageSize);
    }
}

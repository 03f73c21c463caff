package selection;

/**
 * Told of a tap on an item, with the item's position and whether it is locked.
 */
public interface SelectionListener<T> {
    /**
     * locked lets callers branch without reading the item.
     */
    void onSelected(int position, T item, boolean locked);
}

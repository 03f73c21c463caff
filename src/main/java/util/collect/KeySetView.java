/*
 * Presents a LinkedEntryMap's keys by wrapping its entry iterator and returning each entry's key.
 * size reads the map, so the view follows changes to it.
 */
package util.collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The keys of a LinkedEntryMap as a read-only set, from head to tail.
 */
public class KeySetView<K> extends AbstractSet<K>
{
    private final LinkedEntryMap<K, ?> map;

    KeySetView(LinkedEntryMap<K, ?> map)
    {
        this.map = map;
    }

    @Override
    public Iterator<K> iterator()
    {
        final Iterator<? extends Map.Entry<K, ?>> entries = this.map.nextIterator();

        // There is no remove override, so Iterator's default remove throws
        // UnsupportedOperationException, as AbstractSet's add does.
        return new Iterator<K>()
        {
            @Override
            public boolean hasNext() { return entries.hasNext();}

            @Override
            public K next() { return entries.next().getKey();}
        };
    }

    @Override
    public int size() { return this.map.size();}
}

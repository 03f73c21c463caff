/*
 * Tests KeyedLinkedMap on small maps that the map helper builds from alternating key and value
 * arguments. walk turns an iterator's entries into "key=value" strings so that orders can be
 * compared as lists. The tests check several behaviours. A repeated key keeps its first place but
 * takes the last value. The two iterators run in opposite orders. Entries and the key set refuse
 * changes. Null keys and values take part in equality.
 */
package util.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class KeyedLinkedMapTest
{
    private static KeyedLinkedMap<String, Integer> map(Object... pairs)
    {
        KeyedLinkedMap<String, Integer> map = new KeyedLinkedMap<>();
        // Arguments must come as key then value. An odd count makes pairs[i + 1] throw
        // ArrayIndexOutOfBoundsException, and a null passes through either cast unchanged.
        for(int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], (Integer) pairs[i + 1]);
        return map;
    }

    private static List<String> walk(Iterator<Map.Entry<String, Integer>> iterator)
    {
        List<String> entries = new ArrayList<>();
        while(iterator.hasNext()) entries.add(iterator.next().toString());
        return entries;
    }

    @Test
    public void putKeepsOneNodePerKeyInInsertionOrder()
    {
        KeyedLinkedMap<String, Integer> map = map("a", 1, "b", 2, "a", 3);
        assertEquals(2, map.size());
        assertTrue(map.contains("a"));
        assertFalse(map.contains("z"));
        assertEquals(Arrays.asList("a=3", "b=2"), walk(map.nextIterator()));
        // iterator() runs the other way, from b back to a, and toString on the next line follows
        // that reverse order.
        assertEquals(Arrays.asList("b=2", "a=3"), walk(map.iterator()));
        assertEquals("[b=2, a=3]", map.toString());
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(map.keySet()));
        assertEquals(2, map.keySet().size());
    }

    @Test
    public void emptyMapsEqualityAndReadOnlyEntries()
    {
        KeyedLinkedMap<String, Integer> empty = map();
        assertFalse(empty.nextIterator().hasNext());
        assertFalse(empty.iterator().hasNext());
        assertEquals("[]", empty.toString());

        assertEquals(map("a", 1, "b", 2), map("a", 1, "b", 2));
        assertNotEquals(map("a", 1, "b", 2), map("a", 1, "b", 5));
        assertNotEquals(map("a", 1, "b", 2), map("a", 1));

        assertThrows(UnsupportedOperationException.class, () -> map("a", 1).getHead().setValue(2));
        assertThrows(UnsupportedOperationException.class, () -> map("a", 1).keySet().add("b"));
    }

    @Test
    public void iteratorGivesNullPastTheEndAndEntriesHoldNulls()
    {
        Iterator<Map.Entry<String, Integer>> iterator = map("a", 1, "b", 2).nextIterator();
        walk(iterator);
        // Once walk has used up the iterator, next() is expected to give null rather than throw
        // NoSuchElementException.
        assertNull(iterator.next());

        assertEquals(map("a", null), map("a", null));
        assertNotEquals(map("a", null), map("a", 1));
        assertNotEquals(map(null, 1), map("a", 1));
        assertEquals(map("a", 1).getHead().hashCode(), map("a", 1).getHead().hashCode());
    }
}

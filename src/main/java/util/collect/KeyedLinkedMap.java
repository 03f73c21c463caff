package util.collect;

import java.util.HashMap;

public class KeyedLinkedMap<K, V> extends LinkedEntryMap<K, V>
{
    private HashMap<K,EntryNode<K,V>> index = new HashMap<>();

    /**
     * Answers from the index alone, without walking the list.
     */
    public boolean contains(K key)
    {
        return this.index.containsKey(key);
    }
}

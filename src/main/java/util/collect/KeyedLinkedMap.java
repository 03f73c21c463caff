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

    /**
     * A key already there gets the new value in its node; a new key gets a node at the tail.
     */
    public void put(K key, V value)
    {
        EntryNode<K,V> node = this.index.get(key);

        if(node != null) node.value = value;
        else this.index.put(key, this.link(key, value));
    }
}

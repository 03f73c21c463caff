/*
 * Insertion-ordered map held as a doubly linked list of EntryNode, with head, tail and a size
 * count. link appends a node without checking for an existing key; the same key linked twice gives
 * two nodes, which is why KeyedLinkedMap looks up its index first. nextIterator walks from head to
 * tail. iterator walks from tail to head, and for-each loops, equals and toString all use it.
 */
package util.collect;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

// 以双向链表保存键值对的映射.
public class LinkedEntryMap<K,V> implements Iterable<Map.Entry<K, V>>
{
    // 记录活动的迭代器，使用弱引用以免阻止它们被回收.
    private WeakHashMap<Object,Boolean> activeIterators = new WeakHashMap<>();

    private EntryNode<K,V> head;

    EntryNode<K,V> tail;

    /**
     * Only link changes this count, so it never decreases.
     */
    private int size = 0;

    // 返回一个从头到尾遍历的迭代器
    public Iterator<Map.Entry<K,V>> nextIterator()
    {
        // The iterator keeps the head and tail that exist now. Nodes linked afterwards are not
        // visited.
        NextIterator<K,V> result = new NextIterator<>(head, tail);

        activeIterators.put(result, false);

        return result;
    }

    // ---------------------------------------------------------------------------------
    // 相等性判断
    @Override
    public boolean equals(Object o)
    {
        if(o == this) return true;
        else if(o instanceof LinkedEntryMap)
        {
            LinkedEntryMap<K, V> other = (LinkedEntryMap<K, V>) o;

            // Maps of different sizes are unequal without walking either list.
            if(this.size() == other.size())
            {
                Iterator<Map.Entry<K,V>> iterator = this.iterator();
                Iterator<Map.Entry<K,V>> otherIterator = other.iterator();

                while(iterator.hasNext() && otherIterator.hasNext())
                {
                    Map.Entry<K, V> x = iterator.next();
                    Map.Entry<K, V> y = otherIterator.next();

                    // Entries are compared pairwise in tail-to-head order, so equal maps must hold
                    // equal entries in the same insertion order.
                    if(x == null && y != null || x != null && !x.equals(y)) return false;
                }

                return !iterator.hasNext() && !otherIterator.hasNext();
            }
            else return false;
        }
        else return false;
    }

    // 与equals一致: 按相同顺序的节点散列值计算.
    @Override
    public int hashCode()
    {
        int hash = 1;

        // An empty map hashes to 1. Each node is mixed in from head to tail, so maps with the same
        // entries in a different order usually hash differently.
        for(EntryNode<K,V> node = head; node != null; node = node.next) hash = 31 * hash + node.hashCode();

        return hash;
    }

    // 在链表尾部链接一个新节点.
    EntryNode<K,V> link(K key, V value)
    {
        EntryNode<K,V> node = new EntryNode<>();

        node.key = key;
        node.value = value;
        // The new node points back to the old tail. When the list was empty, the node also becomes
        // the head.
        node.prev = tail;

        if(tail == null) head = node;
        else tail.next = node;

        tail = node;
        size++;

        return node;
    }

    // 元素数量.
    public int size()
    {
        return this.size;
    }

    // 创建一个键集合视图并记录它.
    public KeySetView keySet()
    {
        KeySetView keys = new KeySetView(this);

        this.activeIterators.put(keys, false);

        return keys;
    }

    // ---------------------------------------------------------------------------------
    // 返回一个迭代器，从而可以按照相反的顺序遍历该链表
    @Override
    public Iterator<Map.Entry<K, V>> iterator()
    {
        // Iteration starts at the tail and ends at the head.
        PreviousIterator<K,V> result = new PreviousIterator<>(tail, head);

        activeIterators.put(result, false);

        return result;
    }

    // ---------------------------------------------------------------------------------
    public Map.Entry<K,V> getHead() { return this.head;}

    /**
     * Returns null when the map is empty, as getHead does.
     */
    public Map.Entry<K,V> getTail() { return tail;}

    // ---------------------------------------------------------------------------------
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();

        builder.append("[");

        // The output is in reverse insertion order. For example, linking a=1 and then b=2 prints
        // "[b=2, a=1]".
        Iterator<Map.Entry<K,V>> it = this.iterator();

        while(it.hasNext())
        {
            builder.append(it.next().toString());

            if(it.hasNext()) builder.append(", ");
        }

        return builder.append("]").toString();
    }
}

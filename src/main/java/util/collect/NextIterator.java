/*
 * Iterator that walks LinkedEntryMap from head to tail through each node's next link.
 */
package util.collect;

class NextIterator<K, V> extends LinkedIterator<K, V>
{
    NextIterator(EntryNode<K, V> head, EntryNode<K, V> tail)
    {
        super(head, tail);
    }

    // 获取下一个元素的直接引用.
    @Override
    EntryNode<K,V> step(EntryNode<K,V> entry) { return entry.next;}
}

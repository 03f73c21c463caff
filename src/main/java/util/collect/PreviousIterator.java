/*
 * Iterator that walks LinkedEntryMap from tail to head through each node's prev link.
 */
package util.collect;

class PreviousIterator<K, V> extends LinkedIterator<K, V>
{
    PreviousIterator(EntryNode<K, V> first, EntryNode<K, V> last)
    {
        super(first, last);
    }

    // 获取前一个元素的直接引用.
    @Override
    EntryNode<K,V> step(EntryNode<K,V> entry) { return entry.prev;}
}

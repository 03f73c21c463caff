package util.collect;

/**
 * Follows prev links. iterator() passes tail first, so it walks back to head.
 */
class PreviousIterator<K, V> extends LinkedIterator<K, V>
{
    PreviousIterator(EntryNode<K, V> head, EntryNode<K, V> tail)
    {
        super(head, tail);
    }

    // 获取前一个元素的直接引用.
    @Override
    EntryNode<K,V> step(EntryNode<K,V> entry) { return entry.prev;}
}

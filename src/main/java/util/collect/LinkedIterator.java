/*
 * Base for walking the list from a first node to an end node, where step picks the direction.
 * Every node from first to end is returned once, the end node included, and then hasNext turns
 * false. For example, with nodes A, B and C walked from A to C, the calls return A, B and C, after
 * which current becomes null.
 */
package util.collect;

import java.util.Iterator;
import java.util.Map;

// ---------------------------------------------------------------------------------
// 先定义一个抽象类, 通过重写step()方法构造一个序列迭代器
abstract class LinkedIterator<K, V> implements Iterator
{
    /**
     * Iteration stops right after this node is returned. When it is null, as in an empty map, only
     * the first node is returned.
     */
    EntryNode<K,V> end; // 迭代器的尾节点.
    EntryNode<K,V> current; // 当前迭代器位置.

    // ---------------------------------------------------------------------------------
    LinkedIterator(EntryNode<K,V> first, EntryNode<K, V> last)
    {
        // 结束哨兵
        this.end = last;

        // first是链表头或尾, 而current指向下一个要返回的位置.
        this.current = first;
    }

    // ---------------------------------------------------------------------------------
    private EntryNode<K, V> advance()
    {
        // 检测是否已到链表的尾部.
        if(current == null || current == this.end || this.end == null) return null;
        else return step(current); // 步进一个元素.
    }

    // 使用该方法构造一个向前或向后迭代器.
    abstract EntryNode<K,V> step(EntryNode<K,V> node);

    // ---------------------------------------------------------------------------------
    // 返回元素并固定列表的位置.
    public Map.Entry<K,V> nextEntry()
    {
        // After the end has been reached, this returns null rather than throwing.
        EntryNode<K,V> entry = current;

        current = this.advance();

        return entry;
    }

    @Override
    public boolean hasNext() { return current != null;}

    // 与nextEntry()方法重复.
    @Override
    public Object next() { return this.nextEntry();}
}

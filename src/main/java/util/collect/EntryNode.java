/*
 * Node of LinkedEntryMap's doubly linked list, exposed as a read-only Map.Entry. Code in this
 * package sets the key, value, prev and next fields directly.
 */
package util.collect;

import java.util.Map;
import java.util.Objects;

/**
 * 链表节点.
 * <p/>
 * 节点类实现了Map.Entry接口，从而可以作为映射的键-值对元素返回
 * (它们各自的方法返回节点的成员)
 */
class EntryNode<K, V> implements Map.Entry<K, V>
{
    EntryNode<K, V> prev, next;

    V value;

    K key;

    // 检查相等性.
    @Override
    public boolean equals(Object o)
    {
        if(o == this) return true;
        else if(o instanceof EntryNode)
        {
            EntryNode<K, V> node = (EntryNode<K, V>) o;

            // Objects.equals treats two nulls as equal. Only another EntryNode can match, never
            // some other Map.Entry.
            return Objects.equals(this.key, node.key) && Objects.equals(this.value, node.value);
        }
        else return false;
    }

    // 与equals一致的散列值.
    @Override
    public int hashCode()
    {
        // A null key or value hashes to 0. Equal nodes always get equal hashes.
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    // 获取键.
    @Override
    public K getKey()
    {
        return key;
    }

    // 获取值.
    @Override
    public V getValue()
    {
        return value;
    }

    // 不支持修改值.
    @Override
    public V setValue(V value)
    {
        // Values change only by writing the field directly, as KeyedLinkedMap.put does.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    // 转换为一个格式为键=值的字符串.
    @Override
    public String toString()
    {
        return key + "=" + value;
    }
}

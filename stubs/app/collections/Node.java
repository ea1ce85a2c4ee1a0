// Stand-in for androidx.arch.core SafeIterableMap's entry (a linked Map.Entry); dead LinkedNodeMap/HashLinkedMap.
package app.collections;

import java.util.Map;

/**
 * Equality is by identity here, while SafeIterableMap's entries compare key and value.
 */
public class Node implements Map.Entry {

    public final Object key;
    public final Object value;
    public Node next;
    public Node prev;

    public Node(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}

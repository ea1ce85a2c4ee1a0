// Stand-in for androidx.arch.core SafeIterableMap's iterator (kind 0 = ascending); dead LinkedNodeMap.
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class LinkedNodeIterator implements Iterator, NodeListener {

    public LinkedNodeIterator(Node head, Node tail, int kind) {
    }

    @Override
    public boolean hasNext() {
        // Always empty, unlike SafeIterableMap's iterator.
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public void onRemoved(Node node) {
    }
}

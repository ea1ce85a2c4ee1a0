// Stand-in for androidx.arch.core SafeIterableMap's iterator (kind 0 = ascending); dead LinkedNodeMap.
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class LinkedNodeIterator implements Iterator, NodeListener {

    public final int kind;
    private Node nextNode;
    private Node last;

    /** Walks from head to tail along next; a node removed meanwhile is stepped over. */
    public LinkedNodeIterator(Node head, Node tail, int kind) {
        this.nextNode = head;
        this.last = tail;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public Object next() {
        Node node = nextNode;
        if (node == null) {
            throw new NoSuchElementException();
        }
        nextNode = node == last ? null : node.next;
        return node;
    }

    @Override
    public void onRemoved(Node node) {
        if (node == nextNode) {
            nextNode = node == last ? null : node.next;
        }
        if (node == last) {
            last = node.prev;
        }
    }
}

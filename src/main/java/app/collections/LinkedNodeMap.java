/*
 * Doubly linked list of keyed Node entries with head, tail and a size count, where lookups scan
 * from head comparing keys with equals unless a subclass overrides getNode. Every iterator handed
 * out is registered in a WeakHashMap, and remove passes the leaving node to each registered entry,
 * as a NodeListener, before unlinking it. equals, hashCode and toString all walk the list through
 * iterator().
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedNodeMap implements Iterable {

    /**
     * Weak keys let iterators no longer referenced elsewhere drop out without explicit
     * unregistering.
     */
    public final WeakHashMap iterators;
    public int size;
    public Node head;
    public Node tail;

    public LinkedNodeMap() {
        this.iterators = new WeakHashMap();
        this.size = 0;
    }

    public Node getNode(Object key) {
        Node n = this.head;
        while (n != null && !n.key.equals(key))
            n = n.next;
        return n;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LinkedNodeMap)) return false;
        LinkedNodeMap obj2 = (LinkedNodeMap) obj;
        // Cheap size check first; after it, elements are compared pairwise in order, so the same
        // entries in another order are unequal.
        if (size != obj2.size) return false;
        return equals(iterator(), obj2.iterator());
    }

    private boolean equals(Iterator it1, Iterator it2) {

        while (it1.hasNext() && it2.hasNext()) {
            Object v1 = it1.next();
            Object v2 = it2.next();
            if (v1 == null && v2 != null || v1 != null && !v1.equals(v2))
                return false;
        }
        return !(it1.hasNext() || it2.hasNext());
    }

    public Object remove(Object key) {
        Node n = getNode(key);

        if (n == null) return null;
        size--;
        // Listeners are told while n still has its prev and next links.
        if (!iterators.isEmpty()) {
            Iterator it = iterators.keySet().iterator();
            while (it.hasNext()) {
                NodeListener nl = ((NodeListener) it.next());
                nl.onRemoved(n);
            }
        }

        Node rightN = n.next;
        Node leftN = n.prev;

        if (leftN != null)
            leftN.next = rightN;
        else
            head = rightN;

        if (n.next != null)
            n.next.prev = leftN;
        else
            tail = leftN;

        // Clears the removed node's links so it no longer points into the list.
        n.next = n.prev = null;
        return n.value;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        // Sums each element's hash, with each element cast to Map.Entry.
        for (final Iterator it = this.iterator(); it.hasNext(); h += ((Map.Entry) it.next()).hashCode()) ;
        return h;
    }

    @Override
    public final Iterator iterator() {
        LinkedNodeIterator l = new LinkedNodeIterator(head, tail, 0);
        iterators.put(l, false);
        return l;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            Object v = it.next();
            sb.append(v.toString());
            if (it.hasNext())
                sb.append(", ");
        }
        sb.append("]");
        return sb.toString();
    }
}

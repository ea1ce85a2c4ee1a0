/*
 * Adds a HashMap index from key to Node over the inherited linked list, so getNode avoids a scan;
 * put and remove keep list and index in step.
 */
package app.collections;

import java.util.HashMap;

public final class HashLinkedMap extends LinkedNodeMap {

    public final HashMap nodes;

    public HashLinkedMap() {
        this.nodes = new HashMap();
    }

    @Override
    public final Node getNode(Object key) {
        return (Node) this.nodes.get((key));
    }

    @Override
    public final Object remove(Object key) {
        // Runs first because the superclass finds the node through the overridden getNode, which
        // needs the index entry.
        Object value = super.remove(key);
        this.nodes.remove(key);
        return value;
    }

    public final Object put(Object key, Object value) {
        Node n = this.getNode(key);
        // For an existing key the old value is returned and not replaced.
        if (n != null)
            return n.value;
        n = new Node(key, value);
        this.size++;
        if (this.tail == null) {
            this.head = n;
        } else {
            Node node = this.tail;
            node.next = n;
            n.prev = node;
        }
        this.tail = n;
        this.nodes.put(key, n);
        return null;
    }

}

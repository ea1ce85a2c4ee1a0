// Stand-in for androidx.arch.core SafeIterableMap's removal listener; dead LinkedNodeMap.
package app.collections;

public interface NodeListener {

    void onRemoved(Node node);
}

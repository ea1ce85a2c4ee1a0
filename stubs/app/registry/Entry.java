// Stand-in for a library registry entry; dead CompositeHandler case.
package app.registry;

public class Entry {

    public Entry(Holder holder) {
    }
}

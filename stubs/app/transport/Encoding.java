// Stand-in for a data-transport encoding (by name); dead CompositeHandler case.
package app.transport;

public class Encoding {

    public Encoding(String name) {
    }
}

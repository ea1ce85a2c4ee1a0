// Stand-in for a library value holder (field value); dead CompositeHandler case.
package app.registry;

public class Holder {

    public Object value;
}

// Stand-in for a data-transport priority; dead CompositeHandler case.
package app.transport;

public enum Priority {
    DEFAULT
}

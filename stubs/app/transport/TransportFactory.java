// Stand-in for a data-transport factory (type only); dead CompositeHandler case.
package app.transport;

public interface TransportFactory {
}

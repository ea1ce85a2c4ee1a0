// Stand-in for a dependency-injection Provider (get); dead CompositeHandler case.
package app.inject;

public interface LazyProvider {

    Object get();
}

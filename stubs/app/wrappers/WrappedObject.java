// Stand-in for a Play services object wrapper (type only); dead CompositeHandler case.
package app.wrappers;

public class WrappedObject {
}

// Stand-in for a Glide model loader (type only; Glide loader internals under merged names); dead CompositeHandler case.
package app.loaders;

public interface Loader {
}

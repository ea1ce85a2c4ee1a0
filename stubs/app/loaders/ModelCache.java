// Stand-in for a Glide model cache (Glide loader internals under merged names); dead CompositeHandler case.
package app.loaders;

public class ModelCache {

    public ModelCache(int kind, long size) {
    }
}

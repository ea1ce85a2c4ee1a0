// Stand-in for the Glide model-loader registry (Glide loader internals under merged names); dead CompositeHandler case.
package app.loaders;

public class LoaderRegistry {

    public Loader loaderFor(Class modelClass, Class dataClass) {
        return null;
    }
}

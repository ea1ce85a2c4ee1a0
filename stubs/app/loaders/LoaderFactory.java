// Stand-in for a Glide model-loader factory (Glide loader internals under merged names; implemented by CompositeHandler).
package app.loaders;

public interface LoaderFactory {

    Loader build(LoaderRegistry registry);
}

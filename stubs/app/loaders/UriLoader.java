// Stand-in for the Glide uri loader (Glide loader internals under merged names); dead CompositeHandler case.
package app.loaders;

import app.network.CompositeHandler;

public class UriLoader implements Loader {

    public UriLoader(CompositeHandler factory) {
    }
}

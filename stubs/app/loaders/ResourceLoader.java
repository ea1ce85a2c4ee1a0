// Stand-in for the Glide asset and resource loaders (two merged into one name); dead CompositeHandler case.
package app.loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

import app.network.CompositeHandler;

public class ResourceLoader implements Loader {

    public ResourceLoader(AssetManager manager, int kind, CompositeHandler factory) {
    }

    public ResourceLoader(Resources resources, Loader uriLoader) {
    }
}

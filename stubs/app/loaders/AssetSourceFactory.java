// Stand-in for a Glide asset fetcher factory (Glide loader internals under merged names; implemented by CompositeHandler).
package app.loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

public interface AssetSourceFactory {

    e_2 fetcherForAsset(AssetManager manager, String path);
}

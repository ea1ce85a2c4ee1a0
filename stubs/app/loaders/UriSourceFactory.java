// Stand-in for a Glide uri fetcher factory (Glide loader internals under merged names; implemented by CompositeHandler).
package app.loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface UriSourceFactory {

    e_2 fetcherForUri(Uri uri);
}

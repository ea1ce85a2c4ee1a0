// Stand-in for Lottie's network-cache directory provider (field context); dead CompositeHandler case.
package app.loaders;

import android.content.Context;

public class CacheDirProvider {

    public Context context;
}

// Stand-in for Glide's asset-path fetchers; dead CompositeHandler case.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j implements e_2 {

    public j(AssetManager manager, String path, int kind) {
    }
}

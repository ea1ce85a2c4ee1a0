// Stand-in for Glide's local-uri fetchers; dead CompositeHandler case.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 implements e_2 {

    public a_2(ContentResolver resolver, Uri uri, int kind) {
    }
}

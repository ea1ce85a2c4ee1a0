// Stand-in for an ads SDK internal (ad-info url signals); dead ArchiveLoadTask default case.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class T4_2 {

    public static T4_2 b;

    public static Uri d(Uri uri, String signals) throws U4_2 {
        return uri;
    }

    public String e(Context context) {
        return null;
    }
}

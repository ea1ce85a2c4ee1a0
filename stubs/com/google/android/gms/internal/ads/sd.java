// Stand-in for FragmentManager's private fragment store (find by who); dead fragment-result cases.
package com.google.android.gms.internal.ads;

import androidx.fragment.app.Fragment;

public class sd {

    public Fragment j(String who) {
        return null;
    }
}

// Stand-in for FragmentManager's private fragment store (find by who); dead fragment-result cases.
package com.google.android.gms.internal.ads;

import androidx.fragment.app.Fragment;

public class FragmentStore {

    public Fragment findFragmentByWho(String who) {
        return null;
    }
}

// Stand-in for an ads SDK internal flag (value t()); dead ArchiveLoadTask default case.
package com.google.android.gms.internal.ads;

public class Y7 {

    public static Y7 d;

    public Object t() {
        return null;
    }
}

// Stand-in for an ads SDK internal exception; dead ArchiveLoadTask default case.
package com.google.android.gms.internal.ads;

public class U4_2 extends Exception {
}

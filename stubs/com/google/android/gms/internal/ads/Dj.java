// Stand-in for an ads SDK internal (an oE); dead CompositeHandler case.
package com.google.android.gms.internal.ads;

public class Dj extends oE {
}

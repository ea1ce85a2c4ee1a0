// Stand-in for an ads SDK internal (a SettableResult); dead CompositeHandler case.
package com.google.android.gms.internal.ads;

public class Dj extends SettableResult {
}

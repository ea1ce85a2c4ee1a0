// Stand-in for FragmentManager's private activity-result queue and fragment store; dead a_2 case A2-d.
package fragments;

import com.google.android.gms.internal.ads.sd;

import java.util.Deque;

public class FragmentManagerState {
    public Deque pendingResults;
    public sd fragmentStore;
}

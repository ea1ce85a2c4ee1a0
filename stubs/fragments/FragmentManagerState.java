// Stand-in for FragmentManager's private activity-result queue and fragment store; dead MultiPurposeCallback code.
package fragments;

import com.google.android.gms.internal.ads.FragmentStore;

import java.util.Deque;

public class FragmentManagerState {
    public Deque pendingResults;
    public FragmentStore fragmentStore;
}

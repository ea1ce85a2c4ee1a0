// Stand-in for FragmentManager's private launch queue and fragment store; dead MultiDispatcher kind 12.
package fragments;

import com.google.android.gms.internal.ads.FragmentStore;

import java.util.Deque;

public class FragmentRegistry {
    public Deque pendingLaunches;
    public FragmentStore fragmentStore;
}

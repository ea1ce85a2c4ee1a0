// Stand-in for FragmentManager's private permission-request queue and fragment store; dead CallbackAdapter kind 11.
package fragments;

import com.google.android.gms.internal.ads.FragmentStore;

import java.util.Deque;

public class FragmentHost {
    public Deque pendingPermissionRequests;
    public FragmentStore fragmentStore;
}

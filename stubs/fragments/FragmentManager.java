// Stands in for androidx.fragment FragmentManager under an invented name (wraps the real one).
package fragments;

import androidx.fragment.app.Fragment;

public final class FragmentManager {
    public final androidx.fragment.app.FragmentManager manager;

    public FragmentManager(androidx.fragment.app.FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment findByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }
}

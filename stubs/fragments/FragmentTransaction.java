// Stands in for androidx.fragment FragmentTransaction under an invented name (wraps the real one).
package fragments;

import androidx.fragment.app.Fragment;

public final class FragmentTransaction {
    public final androidx.fragment.app.FragmentTransaction transaction;

    public FragmentTransaction(FragmentManager manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** Called as addOperation(0, fragment, tag, 1): no container, op 1 = add, i.e. add(fragment, tag). */
    public void addOperation(int containerViewId, Fragment fragment, String tag, int opCode) {
        transaction.add(fragment, tag);
    }

    public int commit(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}

// Stand-in for a FragmentManager private pending operation; dead CallbackAdapter case CA-e.
package fragments;

public class PendingAction {

    public void execute() {
    }
}

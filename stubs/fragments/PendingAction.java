// Stand-in for a FragmentManager private pending operation; dead CallbackAdapter code.
package fragments;

public class PendingAction {

    public void execute() {
    }
}

// Stand-in for a fragment's private child FragmentManager state; dead MultiDispatcher code.
package fragments;

public class ChildHost {
    public ChildManager childManager;

    public static class ChildManager {
        public void flush() {
        }
    }
}

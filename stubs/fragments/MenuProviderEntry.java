// Stand-in for a menu-provider entry of the private menu host state; dead MultiDispatcher menu cases.
package fragments;

public class MenuProviderEntry {
    public Owner owner;

    public static class Owner {
        public void dispatchMenuClosed() {
        }

        public boolean dispatchItemSelected() {
            return false;
        }
    }
}

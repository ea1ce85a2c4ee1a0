// Stand-in for FragmentManager's private launched-intent record (fragment id, request code); dead MultiDispatcher kind 12.
package fragments;

public class LaunchRecord {
    public String fragmentWho;
    public int requestCode;
}

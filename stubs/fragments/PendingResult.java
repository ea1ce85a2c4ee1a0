// Stand-in for FragmentManager's private launched-for-result record; dead a_2 case A2-d.
package fragments;

public class PendingResult {
    public String fragmentId;
    public int requestCode;
}

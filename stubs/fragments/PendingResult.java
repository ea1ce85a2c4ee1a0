// Stand-in for FragmentManager's private launched-for-result record; dead MultiPurposeCallback code.
package fragments;

public class PendingResult {
    public String fragmentId;
    public int requestCode;
}
